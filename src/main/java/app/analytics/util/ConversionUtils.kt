package app.analytics.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.T_2
import androidx.navigation.U_2

import app.cart.AppPrefs
import app.cart.LocaleManager
import app.components.Component
import app.components.ComponentProvider
import app.components.Dependency
import app.context.AppService
import app.context.CombineOperation
import app.context.Element
import app.context.EmptyContext
import app.context.Key
import app.crash.CrashReporter
import app.debug.DebugLog
import app.dispatch3.ViewModelHolder
import app.events.EventStore
import app.factory.ContextFactory
import app.flags.FlagState
import app.functions.ComposableContent
import app.json.JsonArrays
import app.logging.DateParsing
import app.logging.EventLogger
import app.presenter.CartPresenter
import app.tasks.DispatchingCallback
import app.telemetry.ActionEvent
import app.telemetry.ActivityEvent
import app.telemetry.ConfigEvent
import app.telemetry.ExceptionDetails
import app.telemetry.ExceptionEvent
import app.telemetry.FragmentEvent
import app.telemetry.LogLevel2
import app.telemetry.MessageEvent
import app.telemetry.OrderedEvent
import app.telemetry.Orientation
import app.telemetry.ScreenEvent
import app.telemetry.ThreadInfo

import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

import java.util.Date

import org.json.JSONObject

abstract class ConversionUtils : ComponentProvider {

  /**
   * Returns null when getProvider has nothing for the class.
   */
  override fun getService(c: Class<*>): Any? {
    return getProvider(c)?.get()
  }

  override fun getSet(c: Class<*>): Set<*> {
    return getSetProvider(c).get() as Set<*>
  }

  abstract fun onDraw(presenter: CartPresenter, startAngle: Float, sweepAngle: Float)

  companion object {

    // Both persist methods lock the companion object, so they never run at the same time. Every
    // Throwable is passed to CrashReporter and never reaches the caller.
    @JvmStatic
    @Synchronized
    fun persistEvent(event: CartView, helper: CompositionHelper) {
      // Nothing is recorded while CrashReporter has this class disabled.
      if (CrashReporter.isDisabled(ConversionUtils::class.java)) return

      try {
        val presenter = PresenterPool.acquire()
        presenter.addEvent(event, helper.value)
        PresenterPool.release(presenter)
      } catch (t: Throwable) {
        CrashReporter.handleError(t, ConversionUtils::class.java)
      }
    }

    @JvmStatic
    @Synchronized
    fun persistEvents(eventsToPersist: EventStore) {
      if (CrashReporter.isDisabled(ConversionUtils::class.java)) return

      try {
        val presenter = PresenterPool.acquire()
        // A key with no stored value fails checkNotNull. The IllegalStateException goes to
        // CrashReporter, and the remaining events are not added.
        for (event in eventsToPersist.keys()) {
          val helper = checkNotNull(eventsToPersist.get(event))
          presenter.addEvent(event, helper.value)
        }
        PresenterPool.release(presenter)
      } catch (t: Throwable) {
        CrashReporter.handleError(t, ConversionUtils::class.java)
      }
    }

    @JvmStatic
    fun Element.foldContext(initial: Any?, operation: ComposableContent): Any? {
      return operation.invoke(initial, this)
    }

    @JvmStatic
    infix fun Element.plusContext(context: AppService): AppService {
      // Adding to EmptyContext yields this element alone.
      if (context === EmptyContext) return this
      return context.fold(this, CombineOperation(1)) as AppService
    }

    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
      // Fraction 0 gives start and 1 gives stop; values outside 0..1 extrapolate. For example,
      // lerp(10, 20, 0.25) = 7.5 + 5 = 12.5.
      return (1 - fraction) * start + fraction * stop
    }

    // Cubic ease-in/out starting at zero: `change` is the total change, `duration` the total time.
    @JvmStatic
    fun easeInOutCubic(time: Float, change: Float, duration: Float): Float {
      // t counts half-durations and runs from 0 to 2. With change 10 and duration 2, time 0.5
      // gives 5 * 0.125 = 0.625, time 1 gives 5, and time 2 gives 10.
      var t = time / (duration / 2f)
      val c = change / 2f
      if (t < 1f) return c * t * t * t + 0f
      t -= 2f
      return (t * t * t + 2f) * c + 0f
    }

    @JvmStatic
    fun TextInputLayout.tintEndIcon(
      iconView: CheckableImageButton,
      colorStateList: ColorStateList?
    ) {
      val endIconDrawable = iconView.drawable
      val endIconItemView: TextInputLayout = this
      // Does nothing unless both a drawable and a stateful colour list are present.
      if (iconView.drawable != null && colorStateList != null) {
        if (colorStateList.isStateful) {
          // Layout and icon states are merged, so the colour follows, for example, the layout's
          // focus together with the icon's checked state.
          val states =
            endIconItemView.drawableState.plus(elements = iconView.drawableState)
          val endIconColor = colorStateList.getColorForState(
            states,
            colorStateList.defaultColor
          )
          // mutate keeps the tint from reaching other drawables that share this one's constant
          // state.
          val tintedDrawable = DrawableCompat.wrap(endIconDrawable).mutate()
          tintedDrawable.setTintList(ColorStateList.valueOf(endIconColor))
          iconView.setImageDrawable(tintedDrawable)
        }
      }
    }

    @JvmStatic
    fun TextInputLayout.setEndIconTint(
      iconView: CheckableImageButton,
      endIconColorStateList: ColorStateList?, mode: PorterDuff.Mode?
    ) {
      var endIconDrawable = iconView.drawable
      if (endIconDrawable != null) {
        endIconDrawable = DrawableCompat.wrap(endIconDrawable).mutate()
        if (endIconColorStateList != null && endIconColorStateList.isStateful) {
          val states =
            drawableState.plus(elements = iconView.drawableState)
          val endIconColor = endIconColorStateList.getColorForState(
            states,
            endIconColorStateList.defaultColor
          )
          endIconDrawable.setTintList(ColorStateList.valueOf(endIconColor))
        } else {
          // A null list clears the tint, and a non-stateful list is applied as it is.
          endIconDrawable.setTintList(endIconColorStateList)
        }

        // A null mode leaves the current tint mode in place.
        if (mode != null)
          endIconDrawable.setTintMode(mode)
      }

      // The image is reset only when wrapping produced a new object.
      if (iconView.drawable !== endIconDrawable) {
        iconView.setImageDrawable(endIconDrawable)
      }
    }

    @JvmStatic
    fun CheckableImageButton.setupClickableIcon(onLongClickListener: View.OnLongClickListener?) {
      val onClickListener = hasOnClickListeners()
      // Only the presence of the listener matters here; it is not attached.
      val onLongClickListener1 = onLongClickListener != null
      val shouldBeFocusable = onClickListener || onLongClickListener1
      // The icon is focusable if either listener exists, but clickable and pressable only with a
      // click listener. With neither, it is hidden from accessibility services.
      isFocusable = shouldBeFocusable
      isClickable = onClickListener
      setPressable(onClickListener)
      isLongClickable = onLongClickListener1
      importantForAccessibility = if (shouldBeFocusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES
      else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    @JvmStatic
    fun Drawable.applyTint(color: Int?) {
      color?.let {
        DrawableCompat.setTintList(DrawableCompat.wrap(this), ColorStateList.valueOf(it))
      }
    }

    @JvmStatic
    fun Drawable.toBitmapDrawable(context: Context, width: Int?, height: Int?): Drawable {
      // Unless both sizes are given, the receiver itself is returned.
      return if (width != null && height != null) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The receiver keeps these bounds after the call. createBitmap throws
        // IllegalArgumentException when width or height is zero or less.
        setBounds(0, 0, width, height)
        draw(canvas)

        BitmapDrawable(context.resources, bitmap)
      } else this
    }

    @JvmStatic
    fun toScaleType(intValue: Int): ImageView.ScaleType {
      // Index 4 and any unknown value map to CENTER. MATRIX is never returned.
      return when (intValue) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
      }
    }

    // Three-state encoding: true is 1, false is 0, null is -1. toBoolean reverses it.
    @JvmStatic
    fun Boolean?.toByte(): Byte = when (this) {
      true -> 1
      false -> 0
      null -> -1
    }

    // Every byte other than 0 or 1 decodes to null, not only -1.
    @JvmStatic
    fun Byte.toBoolean(): Boolean? = when (this.toInt()) {
      1 -> true
      0 -> false
      else -> null
    }

    @JvmStatic
    fun String.containsLetters(): Boolean {
      for (char in this.toCharArray()) {
        // Any character at code 128 or above counts, letter or not. So "12€" returns true, while
        // "123" and an empty string return false.
        if (char.code >= 128 || char.isLetter()) return true
      }
      return false
    }

    // The second flag is set when bit 0x40 is clear.
    @JvmStatic
    fun createFlagState(flags: Int, enabled: Boolean): FlagState {
      return FlagState(enabled, (flags and 0x40) == 0)
    }

    @JvmStatic
    fun logAddPaymentInfo(context: Context, menuItems: List<MenuItem>, subtotal: Double) {
      val menuItemsBundle = ArrayList<Bundle>()
      // Each item gets one bundle. An empty list still logs the event, with an empty items list.
      menuItems.forEach { menuItem ->
        val menuItemBundle = Bundle()
        menuItemBundle.putString("item_id", menuItem.id)
        menuItemBundle.putString("item_name", menuItem.getName(LocaleManager.getInstance().language))
        menuItemBundle.putDouble("price", menuItem.attributes.price)
        menuItemBundle.putLong("quantity", menuItem.attributes.quantity.toLong())
        menuItemsBundle.add(menuItemBundle)
      }

      val bundle = Bundle()
      bundle.putString("currency", AppPrefs.getInstance().concept.currencyCode)
      bundle.putDouble("value", subtotal)
      bundle.putString("payment_type", AppPrefs.getInstance().orderPayment.value)
      bundle.putParcelableArrayList("items", menuItemsBundle)
      FirebaseAnalytics.getInstance(context).a(bundle, "add_payment_info")
    }

    @JvmStatic
    fun logAddToCart(context: Context?, menuItem: MenuItem, subCategory: MenuCategory?, price: Double, currentQuantity: Int) {
      // With a null context nothing is logged. A null subCategory stores a null item_category.
      context?.let {
        val menuItemBundle = Bundle()
        val bundle = Bundle()
        menuItemBundle.putString("item_id", menuItem.id)
        menuItemBundle.putString("item_name", menuItem.getName(LocaleManager.getInstance().language))
        menuItemBundle.putString("item_category", subCategory?.getName(LocaleManager.getInstance().language))
        menuItemBundle.putDouble("price", price)
        bundle.putLong("quantity", currentQuantity.toLong())
        bundle.putString("currency", AppPrefs.getInstance().concept.currencyCode)
        bundle.putString("value", price.toString())
        bundle.putParcelableArray("items", arrayOf<Parcelable>(menuItemBundle))
        FirebaseAnalytics.getInstance(it).a(bundle, "add_to_cart")
      }
    }

    @JvmStatic
    fun logSelectItem(context: Context?, menuItem: MenuItem, itemCategory: MenuCategory?, price: Double) {
      // With a null context nothing is logged. A null itemCategory leaves item_category,
      // item_list_id and item_list_name null.
      context?.let {
        val itemBundle = Bundle()
        val bundle = Bundle()
        itemBundle.putString("item_id", menuItem.id)
        itemBundle.putString("item_name", menuItem.getName(LocaleManager.getInstance().language))
        itemBundle.putString("item_category", itemCategory?.getName(LocaleManager.getInstance().language))
        itemBundle.putDouble("price", price)
        bundle.putString("item_list_id", itemCategory?.id)
        bundle.putString("item_list_name", itemCategory?.getName(LocaleManager.getInstance().language))
        bundle.putParcelableArray("items", arrayOf<Parcelable>(itemBundle))
        FirebaseAnalytics.getInstance(it).a(bundle, "select_item")
      }
    }

    @JvmStatic
    infix fun Element.shouldHaveItem(key: Key<*>): Element? {
      // Returns this element only for an equal key, otherwise null.
      return if (this.key == key) this else null
    }

    @JvmStatic
    fun parseEvent(json: JSONObject): OrderedEvent {
      val type = json.optString("type")
      // orderId, threadInfo, threadId and isMain are required. getInt, getJSONObject, getLong and
      // getBoolean throw JSONException when they are absent.
      val orderId: Int = json.getInt("orderId")
      val timeString: String = json.optString("time")
      // A missing or unparseable time is logged and then fails the `!!` with a
      // NullPointerException. optString returns an empty string when "time" is absent, so that
      // case fails here too.
      val time: Date = (try {
        DateParsing.parser.parse(timeString)
      } catch (e: Exception) {
        DebugLog.error(DateParsing.logTag, e, "error in the parse")
        null
      })!!
      val threadInfoJSON: JSONObject = json.getJSONObject("threadInfo")
      val threadName: String = threadInfoJSON.optString("threadName")
      val id = threadInfoJSON.getLong("threadId")
      val isMain = threadInfoJSON.getBoolean("isMain")
      val threadInfo = ThreadInfo(id, threadName, isMain)


      return when (type) {
        "activityEvent" -> ActivityEvent(
          json.optString("name"), json.optString("event"), json.optString("title"),
          orderId, time, threadInfo
        )
        "fragmentEvent" -> FragmentEvent(
          json.optString("name"), json.optString("event"), orderId, time, threadInfo
        )
        "screenEvent" -> ScreenEvent(
          json.optString("name"), orderId, time, threadInfo
        )
        "configEvent" -> ConfigEvent(
          Orientation.valueOf(json.optString("orientation")), orderId, time, threadInfo
        )
        "message" -> {
          val tag = json.optString("tag")
          // valueOf throws IllegalArgumentException for a missing or unknown severity name. The
          // same holds for orientation in configEvent.
          val severity = LogLevel2.valueOf(json.optString("severity"))
          val message: String = json.optString("message")
          // The stack trace is optional for a message, but an "exception" entry must carry one, as
          // must an exception event.
          val stackTrace = json.optJSONArray("stackTrace")?.let { JsonArrays.parseStackTrace(it) }
          val exception = if (json.has("exception")) {
            val exceptionJSON: JSONObject = json.optJSONObject("exception")
            ExceptionDetails(
              exceptionJSON.optString("name"),
              exceptionJSON.optString("reason"),
              JsonArrays.parseStackTrace(exceptionJSON.getJSONArray("stackTrace"))
            )
          } else null
          // A missing lineNumber becomes 0.
          MessageEvent(
            severity,
            message,
            tag,
            stackTrace,
            json.optString("function"),
            json.optString("fileName"),
            json.optInt("lineNumber"),
            json.optString("className"),
            exception,
            orderId,
            time,
            threadInfo
          )
        }
        "exception" -> ExceptionEvent(
          json.optString("name"),
          json.optString("reason"),
          JsonArrays.parseStackTrace(json.getJSONArray("stackTrace")),
          orderId,
          time,
          threadInfo
        )
        "actionEvent" -> ActionEvent(
          json.optString("action"), json.optString("sender"), json.optString("senderTitle"),
          json.optString("target"), orderId, time, threadInfo
        )
        else -> {
          // This throws Error, not Exception, so callers that catch only Exception will not stop
          // it.
          throw(Error("There doesn't exist this type"))
        }
      }
    }

    @JvmStatic
    fun getStringOrNull(jsonObject: JSONObject, key: String): String? {
      // A missing key gives null instead of the JSONException that getString would throw.
      return if (jsonObject.has(key)) {
        jsonObject.getString(key)
      } else null
    }

    // ("orders", "INSERT") gives `room_table_modification_trigger_orders_INSERT` wrapped in
    // backticks, so it can be used directly as a quoted SQLite identifier.
    @JvmStatic
    fun getTriggerName(tableName: String, triggerType: String) =
      "`room_table_modification_trigger_${tableName}_$triggerType`"

    @JvmStatic
    fun logInfo(info: String) {
      EventLogger.log(info, LogLevel2.Info)
    }

    @JvmStatic
    fun logError(error: String) {
      EventLogger.log(error, LogLevel2.Error)
    }

    @JvmStatic
    fun createComponent(key: String, context: String): Component {
      val holder = ViewModelHolder(key, context)
      val builder = Component.builder(ViewModelHolder::class.java)
      builder.priority = 1
      builder.factory = androidx.lifecycle.viewmodel.compose.b_2(holder)
      return builder.build()
    }

    @JvmStatic
    fun createContextComponent(key: String, contextFactory: ContextFactory): Component {
      val builder = Component.builder(ViewModelHolder::class.java)
      builder.priority = 1
      builder.addDependency(Dependency(1, 0, Context::class.java))
      builder.factory = DispatchingCallback(24, key, contextFactory)
      return builder.build()
    }

    @JvmStatic
    fun buildNavOptions(optionsBuilder: (U_2) -> Unit): T_2 {
      val optionsState = U_2()
      optionsBuilder.invoke(optionsState)
      val launchSingleTop = optionsState.b
      val builder = optionsState.a
      // The caller's block runs first. Fields a to e of the builder are then overwritten from the
      // state, so only f to i keep values set on the builder itself.
      builder.a = launchSingleTop
      builder.b = optionsState.c
      val popUpToId = optionsState.d
      val popUpToInclusive = optionsState.e
      val restoreState = optionsState.f
      builder.c = popUpToId
      builder.d = popUpToInclusive
      builder.e = restoreState

      return T_2(
        builder.a,
        builder.b,
        builder.c,
        builder.d,
        builder.e,
        builder.f,
        builder.g,
        builder.h,
        builder.i
      )
    }

    @JvmStatic
    infix fun Element.minusKey(key: Key<*>): AppService {
      // Removing this element's own key leaves EmptyContext. Any other key leaves the element
      // unchanged.
      return if (this.key == key) EmptyContext else this
    }
  }
}
