/*
 * Reacts to edits by mode: 0 shows the comment length over 100, and any other mode rewrites the
 * phone field through NumberFormatter.formatPhone and stores the result in the activity's
 * phoneText.
 */
package feedback.listeners

import android.text.Editable
import android.text.TextWatcher
import com.ixravel.feedback.FeedbackActivity
import app.analytics.util.NumberFormatter

class FeedbackTextWatcher(
    private val activity: FeedbackActivity,
    private val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> { // comment length counter
                // A null editable shows 0/100.
                activity.binding.commentCounter.setText("${editable?.length ?: 0}/100")
            }
            else -> { // phone number formatting
                editable!!
                with(activity) {
                    // The watcher detaches itself before setText and reattaches afterwards, since
                    // setText would otherwise call afterTextChanged again and loop; the cursor is
                    // then moved to the end of the formatted text.
                    binding.phoneInput.removeTextChangedListener(this@FeedbackTextWatcher)
                    binding.phoneInput.setText(NumberFormatter.formatPhone(binding.phoneInput.text.toString()))
                    phoneText = binding.phoneInput.text.toString()
                    binding.phoneInput.setSelection(binding.phoneInput.text.length)
                    binding.phoneInput.addTextChangedListener(this@FeedbackTextWatcher)
                }
            }
        }
    }
}
