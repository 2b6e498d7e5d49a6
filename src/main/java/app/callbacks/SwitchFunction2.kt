/*
 * Routes a two-argument call to one of several fixed targets chosen by kind. The two values
 * captured at construction are passed ahead of the two call arguments. Most kinds cast the four
 * values to the types their target expects and forward them to a function or method elsewhere,
 * while kinds 8 and 9 run their logic inline. Each cast is checked only when it runs, so a kind
 * paired with values of other types throws ClassCastException on invoke. Every kind above 9 falls
 * to the checkout target.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.e as textFieldSelectionE
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.b as composerB
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.b as serializableSaverB
import app.analytics2.ApiClient
import app.assets.AssetJsonLoader
import app.cart.AppPrefs
import app.cart4.MultiTask
import app.components.ActivityComponent
import app.components.AppService
import app.compose.ComposableContent
import kotlinx.coroutines.CoroutineScope
import app.features.FeatureFlags
import app.format.DateFormatter
import app.serialization.SaverConfiguration
import com.garvatro.address.model.AddressEditState
import com.garvatro.address.ui.edit.AddressEditActivity
import com.garvatro.components.card.ui.component.base.h as inputComponentH
import garvatro.CheckoutUpdates as InternalCheckoutComponents
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.model.ComponentResult
import com.garvatro.components.kmp.rememberme.utils.LocaleStateRepository
import com.garvatro.components.kmp.rememberme.view.ui.a as environmentProviderA
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle
import com.garvatro.components.ui.view.a as screenHeaderA
import com.garvatro.components.ui.view.d as screenHeaderD
import com.ixravel.promotions.views.PromotionsFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import java.util.Collections
import java.util.HashSet
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer

// Two-argument callback whose behaviour is selected by kind.
class SwitchFunction2(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : ComposableContent {

    /**
     * The result is whatever the chosen target returns, and the inline kinds return Unit. p1 is
     * ignored by kinds 8 and 9.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // p2 is forwarded uncast, so any value is accepted in that position.
            0 -> serializableSaverB(firstArg as KSerializer<*>, secondArg as SaverConfiguration, p1 as SaverScope, p2)
            1 -> environmentProviderA(firstArg as LocaleStateRepository, secondArg as ComposableContent, p1 as Composer, p2 as Int)
            2 -> screenHeaderA(firstArg as TextLabelViewStyle, secondArg as TextLabelState, p1 as Composer, p2 as Int)
            3 -> screenHeaderD(firstArg as MutableState<*>, secondArg as TopAppBarScrollBehavior, p1 as Composer, p2 as Int)
            4 -> AddressEditActivity.M(firstArg as AddressEditActivity, secondArg as AddressEditState, p1 as Composer, p2 as Int)
            5 -> {
                val state = firstArg as TextFieldSelectionState
                val scope = secondArg as CoroutineScope
                val builder = p1 as TextContextMenuBuilderScope
                // This target takes the Context before the builder, so p2 is passed third and p1
                // last, unlike the order every other kind uses.
                textFieldSelectionE(state, scope, p2 as Context, builder)
            }
            // p1 must be an Int, and p2 is forwarded uncast.
            6 -> composerB(firstArg as RememberManager, secondArg as SlotWriter, p1 as Int, p2)
            7 -> inputComponentH(firstArg as List<*>, secondArg as CardScheme, p1 as Composer, p2 as Int)
            8 -> {
                // Collects each element into the array at the running index.
                val services = firstArg as Array<AppService>
                val index = secondArg as Ref.IntRef
                val element = p2 as ActivityComponent
                // The post-increment writes at the current index and then advances it, so
                // successive calls fill slots 0, 1, 2 in order. For example, with the counter at 3
                // the element lands in slot 3 and the counter becomes 4. The array needs a free
                // slot for each call.
                services[index.element++] = element
                Unit
            }
            9 -> {
                val fragment = firstArg as PromotionsFragment
                val campaign = secondArg as Campaign
                val bundle = p2 as Bundle
                // The fragment result is handed on before the bundle is read, so it happens even
                // when the bundle has no action key. In that case nothing else is done.
                AssetJsonLoader.onFragmentResult(fragment)
                if (bundle.containsKey("action")) {
                    // Only the exact action value avail applies the campaign. Any other action
                    // opens branch selection with false.
                    if (bundle.getString("action") == "avail") {
                        val contains = HashSet<Any?>(Collections.EMPTY_LIST).contains(FeatureFlags.getCurrentKey())
                        var type: String? = null
                        if (contains) {
                            val tracker = DateFormatter.tracker
                            if (tracker != null && !tracker.isDisabled()) {
                                tracker.logEvent(null, "apply_promo")
                            }
                        }
                        // Both the campaign and its promotion are stored before the promotion type
                        // is checked, so they are saved on every avail path, whether or not the
                        // type is item.
                        AppPrefs.getInstance().setCampaignPromo(campaign)
                        AppPrefs.getInstance().setCampaignPromotion(campaign.promotion)
                        val promotion = campaign.promotion
                        if (promotion != null) {
                            val attributes = promotion.attributes
                            if (attributes != null) {
                                type = attributes.type
                            }
                        }
                        // type stays null when the promotion or its attributes are missing. The
                        // ignore-case equals on a null receiver returns false, so such campaigns
                        // go to branch selection with true. Only a type matching item in any case,
                        // such as ITEM, takes the menu item route.
                        if (type.equals("item", true)) {
                            // The loading dialog is shown before the menu item request is made.
                            // The request's result is handled by the MultiTask built from the
                            // promotion, the campaign, the fragment and kind 10.
                            fragment.showLoadingDialog()
                            val itemPromotion = campaign.promotion
                            if (itemPromotion != null) {
                                ApiClient.getShared()
                                    .getMenuItem(itemPromotion.attributes.itemId, MultiTask(itemPromotion, campaign, fragment, 10))
                            }
                        } else {
                            fragment.openBranchSelection(true)
                        }
                    } else {
                        fragment.openBranchSelection(false)
                    }
                }
                Unit
            }
            else -> InternalCheckoutComponents.b(
                firstArg as InternalCheckoutComponents,
                secondArg as ComponentCallback,
                p1 as ComponentResult,
                p2 as Boolean
            )
        }
    }
}
