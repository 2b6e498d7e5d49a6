/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance holds a
 * captured object and an integer kind, and invoke casts both the captured value and its input to
 * the types that kind expects before acting. The kinds cover Compose helpers, order-status
 * messages from Ably, QR styling, Koin module wiring, serializer descriptor building, and cart and
 * adapter updates. Instances share no state except through singletons that several branches read,
 * such as AppPrefs, ApiClient, ApiConfig and OrderRatingService. A mismatch between kind and
 * captured or input type fails with a ClassCastException when invoke runs, not at construction.
 * Kinds 5, 8, 9, 12, 17, 20, 21 and 24 return Unit and do nothing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch

import app.config.ApiConfig

import qrstyle.ColorProfile
import qrstyle.EyeShape
import qrstyle.FillPaint
import qrstyle.FrameShape
import qrstyle.OutlineShape
import qrstyle.OutlineStyle
import qrstyle.PixelShape
import qrstyle.ShadowStyle
import qrstyle.ColorStyle

import qrbuilder.QrOptionsHolder

import app.main.OrderResponseCallback

import app.cart.AppPrefs

import app.data.OrderCallback
import app.data.StoreSelectionPresenter
import app.data.OrderDetailsView

import app.adapters.MultiTypeAdapter

import app.cart3.CheckoutPresenter

import app.cart4.TaskHolder as OrderTracker

import app.api.OrderApi

import app.analytics2.ApiClient

import app.orders.OrderRatingService

import app.ui2.BaseBindingFragment

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.unit.Density
import androidx.core.content.ContextCompat

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.kmp.rememberme.di.createConfigModule
import com.garvatro.components.kmp.rememberme.shared.model.RememberMeConfig
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import com.ixravel.fulladdress.model.AddressLabel
import com.ixravel.fulladdress.view.FullAddressFragment
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderData
import com.ixravel.solosdk.api.models.objects.OrderHistory
import com.ixravel.solosdk.api.models.objects.OrderStatusType

import codec.AnnotatedCodec
import codec.StringCodec
import codec.TripleCodec

import io.ably.lib.types.Message

import java.util.ArrayList

import kotlinx.serialization.descriptors.SerialDescriptor

import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinApplication

import kotlinx.coroutines.Job
import kotlinx.coroutines.DisposableHandle

import formatting.DateFormatter
import polymorphism.SerialDescriptorHolder
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind

/**
 * A single [Function1] whose behaviour is selected by [kind]; [captured] is the value
 * the chosen callback works on.
 */
class LambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    /**
     * The DisposableHandle argument is ignored; this constructor always fixes kind 11, so invoking the
     * instance cancels the job.
     */
    constructor(job: Job, other: DisposableHandle) : this(job, 11)

    /**
     * Every branch returns directly. Any kind above 28, or below 0, falls to the else branch,
     * which treats the captured value as a TripleCodec.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> return AnimationSearch.AnimateContentSizeSearch.a(captured as AnimationSearch.AnimateContentSizeSearch, input as Modifier.Element)
            // Returns whatever update returns. A non-String input throws on the cast.
            1 -> return (captured as PrimitiveStateFlowRepository<String>).update(input as String)
            2 -> {
                // Kind 2 ignores its input and returns the result of the captured zero-argument
                // function, so a Function0 can be used where a Function1 is needed.
                val source = captured as Function0<*>
                return source.invoke()
            }
            3 -> {
                val holder = captured as OrderTracker
                val message = input as Message
                try {
                    // Parses the message payload as JSON and reads its order object. Malformed
                    // JSON or a missing order key throws a JSONException, which is caught below,
                    // so the callback returns Unit with no rating or event work done.
                    val order = OrderData.parse(JSONObject(message.data.toString()).getJSONObject("order"))
                    // Nothing happens until the order's status sequence has reached
                    // ARRIVED_AT_CUSTOMER. An earlier status skips both the feedback request and
                    // the event notification.
                    if (order.getOrderStatus().getSequence() >= OrderStatusType.ARRIVED_AT_CUSTOMER.value) {
                        // Feedback topics are requested only while the sequence is also at most
                        // FINISHED. A status past FINISHED still notifies listeners but fetches
                        // nothing.
                        if (order.getOrderStatus().getSequence() <= OrderStatusType.FINISHED.value) {
                            // The OrderRatings preference defaults to true, so a missing key still
                            // allows the request.
                            if ((AppPrefs.getInstance().prefs as SharedPreferences).getBoolean("OrderRatings", true)) {
                                // Without a selected order there is no id to send, so the request
                                // is skipped.
                                val selectedOrder = holder.secondary as OrderHistory?
                                if (selectedOrder != null) {
                                    val apiClient = ApiClient.getInstance()
                                    // The request runs asynchronously. Its reply goes to an
                                    // OrderResponseCallback built from the holder and 0.
                                    apiClient.enqueue((apiClient.service as OrderApi).getFeedbackTopics(ApiConfig.instance.getToken(), selectedOrder.getId()), OrderResponseCallback(holder, 0))
                                }
                            }
                        }
                        // Listeners are notified for every status at or after ARRIVED_AT_CUSTOMER,
                        // whatever the preference or the upper bound.
                        OrderRatingService.instance.getOrderEvents().notifyChanged()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return Unit
            }
            4 -> {
                val appPrefs = captured as AppPrefs
                val builder = input as QrOptionsHolder
                val options = builder.options
                // Kind 4 edits the holder's options in place and returns Unit. It fixes the scale
                // at 0.125, then replaces the shadow, outline, colours and shapes.
                options.scale = 0.125f
                val context = appPrefs.prefs as Context
                val drawable = ContextCompat.getDrawable(context, 2131230879)
                // The existing shadow scale and colour are kept, and only the drawable is swapped.
                val shadow = options.shadow
                val scale = shadow.scale
                val color = shadow.color
                options.shadow = ShadowStyle(drawable, scale, color)
                val drawable1 = ContextCompat.getDrawable(context, 2131755008)
                // Each copy starts from the outline produced by the previous line, so later calls
                // build on earlier ones and reordering them changes the result. The trailing
                // integer differs per call and is passed to copy as written.
                options.outline = OutlineStyle.copy(options.outline, drawable1, null, 62)
                options.outline = OutlineStyle.copy(options.outline, null, null, 61)
                options.outline = OutlineStyle.copy(options.outline, null, OutlineShape(), 59)
                options.outline = OutlineStyle.copy(options.outline, null, null, 55)
                // The same colour resource fills the first slot of ColorProfile.copy here and the
                // second slot two lines below.
                var colorStyle = ColorStyle(ContextCompat.getColor(context, 2131099691))
                options.colorProfile = ColorProfile.copy(options.colorProfile, colorStyle, null, 14)
                colorStyle = ColorStyle(ContextCompat.getColor(context, 2131099691))
                options.colorProfile = ColorProfile.copy(options.colorProfile, null, colorStyle, 11)
                // The fill paint is then rebuilt in sequence. Each copy starts from the previous
                // result, setting the pixel shape, then the eye shape, then the frame shape.
                options.fillPaint = FillPaint.copy(options.fillPaint, null, null, null, 15)
                val pixelShape = PixelShape()
                options.fillPaint = FillPaint.copy(options.fillPaint, pixelShape, null, null, 30)
                val eyeShape = EyeShape()
                options.fillPaint = FillPaint.copy(options.fillPaint, null, eyeShape, null, 27)
                options.fillPaint = FillPaint.copy(options.fillPaint, null, null, FrameShape(), 23)
                return Unit
            }
            5 -> return Unit // the remember-me sheet's navigation options: its wrapper moves by route and sets none
            6 -> return (captured as WalletScreenViewModel).onSelect(input as String)
            // Copies the current angle from the captured State into the layer's rotationZ each
            // time the layer block runs.
            7 -> return (input as GraphicsLayerScope).run { rotationZ = (captured as State<Float>).value }
            8 -> return Unit // a lambda of the payment SDK's own screens, which build their own; nothing in the app builds this kind
            9 -> return Unit // a lambda of the payment SDK's own screens, which build their own; nothing in the app builds this kind
            10 -> {
                val state = captured as BaseBindingFragment<*, *>
                // A null input counts as false and takes the dismiss path.
                if (input as Boolean? == true) {
                    // The dialog is shown only if it exists and is not already showing, so
                    // repeated true inputs do not show it twice. Touching outside it cancels it.
                    if (state.progressDialog != null && !state.progressDialog!!.isShowing) {
                        state.progressDialog?.setCanceledOnTouchOutside(true)
                        state.progressDialog?.show()
                    }
                } else if (state.progressDialog != null && state.progressDialog!!.isShowing) {
                    state.progressDialog?.dismiss()
                }
                return Unit
            }
            11 -> {
                val job = captured as Job
                // Cancels the job with no cause. The input is ignored.
                job.cancel(null)
                return Unit
            }
            12 -> return Unit // a lambda of the payment SDK's own screens, which build their own; nothing in the app builds this kind
            13 -> {
                val presenter = captured as StoreSelectionPresenter
                val message = input as Message
                val view = presenter.view
                // loadOrderStatus runs before the payload is parsed, so it runs even when the
                // payload is malformed.
                presenter.loadOrderStatus()
                try {
                    val order = OrderData.parse(JSONObject(message.data.toString()).getJSONObject("order"))
                    // The parsed status is stored on the presenter first, and the driver check
                    // below reads this stored value.
                    presenter.orderStatus = order.getOrderStatus()
                    (view as OrderDetailsView).updateOrderStatus(order.getOrderStatus())
                    // The presenter's items are cast, unchecked, to a list of Rating.
                    view.showRatings(order.getOrderStatus(), presenter.items as ArrayList<com.ixravel.solosdk.api.models.objects.Rating>)

                    // Drivers are fetched only when no employee is known yet and the sequence lies
                    // between DELIVERY_IN_PROGRESS and ARRIVED_AT_CUSTOMER inclusive. Once an
                    // employee is set, later messages stop requesting.
                    if (presenter.employee == null && presenter.orderStatus != null &&
                        presenter.orderStatus.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.value &&
                        presenter.orderStatus.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.value
                    ) {
                        val apiClient = ApiClient.getInstance()
                        // Asks for the order's employees with the role driver. The reply goes to
                        // an OrderCallback built from the presenter and 4.
                        apiClient.enqueue((apiClient.service as OrderApi).getOrderEmployees(ApiConfig.instance.getToken(), presenter.orderDetails.getId(), "driver"), OrderCallback(presenter, 4))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return Unit
            }
            // Opens the context menu at the offset passed as input.
            14 -> return (captured as ContextMenuState).run { status = ContextMenuState.Status.Open(input as Offset) }
            // Returns the captured span for every item, whatever the input.
            15 -> return captured as StaggeredGridItemSpan
            // Scrolls the grid by the raw delta and returns the amount that dispatchRawDelta
            // reports as consumed.
            16 -> return (captured as LazyStaggeredGridState).dispatchRawDelta(input as Float)
            17 -> return Unit // the observer records its reads itself; its recorder is private to it
            // Formats a variation setting as the quoted axis name followed by its value resolved
            // with the captured density. For example, axis wght at 700 gives 'wght' 700.0.
            18 -> return (input as FontVariation.Setting).let { "'${it.axisName}' ${it.toVariationValue(captured as Density)}" }
            19 -> {
                val serializerHolder = captured as SerialDescriptorHolder<*>
                val builder = input as ClassSerialDescriptorBuilder
                // Describes a polymorphic value as two elements: a type string, then a contextual
                // value. The value's serial name embeds the base class's simple name, so a base
                // class Shape gives kotlinx.serialization.Polymorphic<Shape>.
                builder.element("type", StringCodec.descriptor)
                val value = "kotlinx.serialization.Polymorphic<" + serializerHolder.baseClass.simpleName + ">"
                // The contextual descriptor is built with an empty array of type-parameter
                // descriptors.
                val descriptors = arrayOf<SerialDescriptor>()
                builder.element("value", DateFormatter.buildDescriptor(value, SerialKind.CONTEXTUAL, descriptors))
                // The holder's annotations are copied onto the class descriptor after both
                // elements are added.
                builder.annotations = serializerHolder.annotations
                return Unit
            }
            20 -> return Unit // a lambda of the payment SDK's own screens, which build their own; nothing in the app builds this kind
            21 -> return Unit // a lambda of the payment SDK's own screens, which build their own; nothing in the app builds this kind
            // Adds the captured module to the input Koin application and returns what modules
            // returns.
            22 -> return (input as KoinApplication).modules(captured as org.koin.core.module.Module)
            // Includes a config module, built from the captured RememberMeConfig, in the input
            // module.
            23 -> return (input as org.koin.core.module.Module).includes(createConfigModule(captured as RememberMeConfig))
            24 -> return Unit // the address screen's label choice: the screen hands its labels a lambda of its own
            25 -> {
                val holder = captured as MultiTypeAdapter
                // The input is the index of the chosen size.
                holder.selectedIndex = input as Int
                return Unit
            }
            26 -> {
                val presenter = captured as CheckoutPresenter
                // Kind 26 sets the presenter's cart from the input list, then appends promotion
                // items to presenter.cartItems.
                presenter.cartItems = input as ArrayList<MenuItem>
                try {
                    // Each promotion item is marked as promo before it is appended, and a null
                    // item is skipped. Any exception here is caught and printed, so the cart
                    // assignment above still stands.
                    if (AppPrefs.getInstance().getCouponMenuItem() != null) {
                        val menuItem = AppPrefs.getInstance().getCouponMenuItem()
                        menuItem.setPromo(true)
                        presenter.cartItems.add(menuItem)
                    }
                    if (AppPrefs.getInstance().getCampaignPromotionMenuItem() != null) {
                        val menuItem = AppPrefs.getInstance().getCampaignPromotionMenuItem()
                        menuItem.setPromo(true)
                        presenter.cartItems.add(menuItem)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Unlike the other branches, this kind returns null rather than Unit.
                return null
            }
            27 -> {
                val adapter = captured as MultiTypeAdapter
                // The input is cast, unchecked, to a mutable list before it is handed to the
                // adapter.
                adapter.updateItems(input as MutableList<Any>)
                return Unit
            }
            28 -> {
                val state = captured as AnnotatedCodec
                val builder = input as ClassSerialDescriptorBuilder
                // Copies only the codec's annotations onto the descriptor and adds no elements.
                builder.annotations = state.annotations
                return Unit
            }
            else -> {
                val serializer = captured as TripleCodec
                val builder = input as ClassSerialDescriptorBuilder
                // Describes a triple as three elements, first, second and third, each taking the
                // descriptor of the matching component serializer.
                builder.element("first", serializer.firstSerializer.descriptor)
                builder.element("second", serializer.secondSerializer.descriptor)
                builder.element("third", serializer.thirdSerializer.descriptor)
                return Unit
            }
        }
    }
}
