/*
 * Shows a dialog whose title, message and button texts come from the app's translations, each with
 * a built-in English default. Both buttons close the dialog before running their callback, and a
 * callback left null means the button only closes it.
 */
package app.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.cart.AppPrefs
import com.google.android.material.button.MaterialButton
import com.ixravel.R

/**
 * Asked when the cart already holds a reward: change it for the new one (onChange) or keep it
 * (onKeep). Either answer closes the dialog.
 */
class ConflictDialogFragment : DialogFragment() {
    /**
     * Read at click time, so a callback set after the dialog is shown still takes effect.
     */
    var onChange: (() -> Any?)? = null
    var onKeep: (() -> Any?)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_reward_conflict, container, false)
        val prefs = AppPrefs.getInstance()
        view.requireViewById<TextView>(R.id.conflictTitle).text = prefs.translateOrDefault("reward_in_cart", "You already have a reward")
        view.requireViewById<TextView>(R.id.conflictMessage).text =
            prefs.translateOrDefault("reward_change_message", "Only one reward can be redeemed per order. Change it for this one?")
        view.requireViewById<MaterialButton>(R.id.conflictChangeButton).apply {
            text = prefs.translateOrDefault("change_caps", "CHANGE")
            setOnClickListener {
                // Dismissing first closes the dialog even when the callback is missing or throws.
                dismiss()
                onChange?.invoke()
            }
        }
        view.requireViewById<MaterialButton>(R.id.conflictKeepButton).apply {
            text = prefs.translateOrDefault("keep_caps", "KEEP")
            setOnClickListener {
                dismiss()
                onKeep?.invoke()
            }
        }
        return view
    }
}
