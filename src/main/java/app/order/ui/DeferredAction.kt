/*
 * Wraps one piece of deferred work as a no-argument function, and kind decides both how target is
 * cast and what runs. Kinds 2 and 3 schedule ComboRunnable work on the main thread after half a
 * second. Kind 4 switches to the UI thread, kinds 7 and 8 return iterators over target, and kind 9
 * builds a campaign adapter. Kinds that only have side effects return Unit.
 */
package app.order.ui

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.combo.ComboActivityRunnable
import app.combo.ComboMealContract
import app.menu.item2.ComboMealController
import app.combo.ComboRunnable
import app.databinding.ComboSheetBinding as ItemPanelBinding
import app.databinding.ComboSheetBinding as OptionsPanelBinding
import serialization.SwitchFunction
import app.promo.CampaignAdapter
import app.requests.OptionsRequest
import app.dispatch.LambdaDispatcher
import com.ixravel.base.BaseActivity
import com.ixravel.promotions.views.PromotionsFragment
import com.ixravel.solosdk.api.models.objects.Campaign

class DeferredAction(private val target: Any, private val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                ((target as FragmentActivity) as? BaseActivity)?.showLoadingDialog()
                return Unit
            }
            1 -> {
                throw UnsupportedOperationException("a Compose state holder's initial state")
            }
            2 -> {
                val panel = target as OptionsPanelBinding
                // The 500 ms delay runs on a new main-looper Handler, so this works even when
                // invoked off the main thread. Mode 0 here and mode 1 in kind 3 select what
                // ComboRunnable does.
                Handler(Looper.getMainLooper()).postDelayed(ComboRunnable(panel, 0), 500)
                return Unit
            }
            3 -> {
                val panel = target as ItemPanelBinding
                Handler(Looper.getMainLooper()).postDelayed(ComboRunnable(panel, 1), 500)
                return Unit
            }
            4 -> {
                val activity = (target as ComboMealController).activity
                activity.runOnUiThread(ComboActivityRunnable(activity, 0))
                return Unit
            }
            5 -> throw UnsupportedOperationException("the card components' expiry date validator")
            6 -> {
                val request = target as OptionsRequest
                val contract = request.contract as ComboMealContract
                val options = request.options as List<Nothing>
                val position = request.position
                // Results from applyVisibilityRules are forwarded to a LambdaDispatcher built over
                // the same request with mode 27.
                val dispatcher = LambdaDispatcher(request, 27)
                (contract as ComboMealController).applyVisibilityRules(options, position) { dispatcher(it) }
                return Unit
            }
            7 -> return (target as Array<Any?>).iterator()
            8 -> return (target as Iterable<*>).iterator()
            9 -> {
                val fragment = target as PromotionsFragment
                // The adapter starts with no campaigns, and selection goes to the fragment through
                // SwitchFunction mode 4.
                val data: Array<Campaign> = emptyArray()
                val function = SwitchFunction(fragment, 4)
                return CampaignAdapter().apply {
                    campaigns = data
                    onCampaignSelected = function
                }
            }
            10 -> throw UnsupportedOperationException("the card components' checkout components")
            11 -> throw UnsupportedOperationException("Koin's scope")
            12 -> throw UnsupportedOperationException("the card components' 3-D Secure executor")
            else -> throw UnsupportedOperationException("the card components' flow component")
        }
    }
}
