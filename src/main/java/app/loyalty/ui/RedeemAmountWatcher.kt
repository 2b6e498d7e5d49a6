/*
 * Debounces edits to the redeem dialog's amount field. Each text change cancels the DeferredAction
 * held in the dialog's pendingUpdate, and afterTextChanged replaces it with a new one posted on
 * the dialog's handler, so an action runs only once typing pauses.
 */
package app.loyalty.ui

import android.text.Editable
import android.text.TextWatcher

class RedeemAmountWatcher(private val dialog: RedeemLoyaltyDialog) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Cancelling here as well keeps a queued action from firing while the edit is still being
     * applied.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val pendingUpdate = dialog.pendingUpdate
        if (pendingUpdate != null) {
            dialog.handler.removeCallbacks(pendingUpdate)
        }
    }

    override fun afterTextChanged(editable: Editable) {
        val handler = dialog.handler
        val pendingUpdate = dialog.pendingUpdate

        if (pendingUpdate != null) {
            handler.removeCallbacks(pendingUpdate)
        }

        // Debounce: the update only runs 500 ms after the last edit
        dialog.pendingUpdate = DeferredAction(dialog, editable, dialog.loyalty, this, 0)

        handler.postDelayed(dialog.pendingUpdate!!, 500)
    }
}
