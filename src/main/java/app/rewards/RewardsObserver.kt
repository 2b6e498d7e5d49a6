/*
 * Turns each observed value of the rewards screen into UI updates, with the kind fixed at
 * construction deciding how the untyped payload is cast and handled. Kinds 0 to 6 toggle the QR
 * image, report an error, load the reward list, refresh after loading, confirm redemptions, show
 * the points balance and pass work to the view lifecycle's scope. Any other kind treats the
 * payload as a menu item the user picked. Every branch reads or writes the fragment's binding,
 * adapter or dialogs.
 */
package app.rewards

import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import ui.ViewUtils
import app.cart.AppPrefs
import app.pdfviewer.CoroutineAction
import app.tasks.MultiTaskRunnable
import app.ui3.ComponentInvoker
import com.ixravel.rewards.view.RewardsFragment
import com.ixravel.solosdk.api.models.objects.Loyalty
import com.ixravel.solosdk.api.models.objects.MenuItem
import nortavik.DispatchFunction
import Nd.H_2
import errors.ErrorEvent
import databinding.RewardsBinding

// Callbacks of RewardsFragment, the one to run chosen by kind.
class RewardsObserver(
    val fragment: RewardsFragment,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(fragObj: Any?): Any? {

        when (kind) {
            0 -> {
                val bool = fragObj as Boolean
                val ivQr = (fragment.binding as RewardsBinding).ivQr
                // Visibility is written only when it would change: true while GONE becomes
                // VISIBLE, while true on an already VISIBLE image is skipped.
                val notAlreadyVisible = !(bool == true && ivQr.visibility == View.VISIBLE)
                val notAlreadyGone = !(bool == false && ivQr.visibility == View.GONE)
                val show = bool != false
                if (notAlreadyVisible && notAlreadyGone) {
                    val visibility = if(show) View.VISIBLE else View.GONE
                    ivQr.visibility = visibility
                }
            }
            // Hides the spinner, then shows the failure with a translated title that falls back to
            // "ERROR".
            1 -> {
                val error = fragObj as ErrorEvent
                (fragment.binding as RewardsBinding).progressBar.visibility = View.GONE
                val title = AppPrefs.getInstance().translateOrDefault("error_caps", "ERROR")
                val message = error.message
                val activity = fragment.activity
                // When the fragment has no activity, the call is skipped and no error is shown.
                activity?.runOnUiThread(MultiTaskRunnable(fragment, title, message, 11))
            }
            2 -> {
                val rewards = fragObj as List<MenuItem>
                val binding = (fragment.binding as RewardsBinding)
                (fragment.binding as RewardsBinding).progressBar.visibility = View.GONE
                val adapter = fragment.adapter
                // The list is replaced wholesale, so an empty payload clears every row.
                adapter.items.clear()
                adapter.items.addAll(rewards)
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val bool = fragObj as Boolean
                // A false payload does nothing, leaving the spinner as it is.
                if(bool) {
                    (fragment.binding as RewardsBinding).progressBar.visibility = View.GONE
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            4 -> {
                val names = fragObj as ArrayList<*>
                // An empty list of redeemed names skips the whole confirmation.
                val hasNames = !names.isEmpty()
                if(hasNames) {
                    val itemDialog = fragment.itemDialog
                    // The item dialog is dismissed only while it is showing.
                    if(itemDialog != null && itemDialog.isVisible){
                        val itemDialog = fragment.itemDialog
                        itemDialog?.dismiss()
                    }
                    val adapter = fragment.adapter
                    adapter.notifyDataSetChanged()
                    val builder = StringBuilder()
                    // Names are joined with ", ", so ["A", "B"] gives "A, B"; an element that is
                    // not a String throws on the cast.
                    for ((i, name) in names.withIndex()) {
                        if (i != 0) builder.append(", ")
                        builder.append(name as String)
                    }
                    val template = ViewUtils.translate("you_successfully_redeemed", "You have successfully redeemed (x)", "getTranslations(...)")
                    // Every "(x)" in the translated template is replaced by the joined names.
                    val message = template.replace("(x)", builder.toString())
                    Toast.makeText(fragment.requireContext(), message, 0).show()
                }
            }
            5 -> {
                val loyalty = fragObj as Loyalty
                val rewardsBinding = (fragment.binding as RewardsBinding)
                rewardsBinding.pointsNumber.text = loyalty.attributes.currentBalance.toString()
                val adapter = fragment.adapter
                // The adapter keeps the balance so its rows can be redrawn against the new points.
                adapter.pointsBalance = loyalty.attributes.currentBalance
                adapter.notifyDataSetChanged()
            }
            6 -> {
                // The payload is only cast and its value is unused; a non-String payload throws.
                fragObj as String
                val lifecycleOwner = fragment.viewLifecycleOwner
                H_2.y(lifecycleOwner.lifecycleScope, null,
                    null, CoroutineAction(fragment, null, 9), 3)
            }
            else -> {
                val rewardItem = fragObj as MenuItem
                val prefs = AppPrefs.getInstance()
                val rewardsMenuItems = prefs.rewardMenuItems
                val isEmpty = rewardsMenuItems.isEmpty()
                // With no stored reward menu items, the picked item goes straight to the item
                // dialog; otherwise a conflict dialog decides first.
                if (isEmpty) {
                    fragment.showItemDialog(rewardItem)
                } else {
                    val changedCallback = DispatchFunction(28, fragment, rewardItem)
                    val keepCallback = ComponentInvoker(24)
                    val conflictDialog: DialogFragment = ConflictDialogFragment()
                    (conflictDialog as ConflictDialogFragment).onChange = changedCallback
                    conflictDialog.onKeep = keepCallback
                    // The dialog is stored on the fragment before it is shown, then shown through
                    // that stored reference.
                    fragment.itemListener = conflictDialog
                    // Not cancelable, so it can only close through the change or keep choice.
                    conflictDialog.isCancelable = false
                    val listener = fragment.itemListener
                    listener?.show(fragment.childFragmentManager,
                        ConflictDialogFragment::class.java.simpleName)
                }
            }
        }
        // Every kind returns Unit.
        return Unit
    }
}
