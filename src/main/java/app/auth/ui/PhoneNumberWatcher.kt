package app.auth.ui

import android.text.Editable
import android.text.TextWatcher
import app.analytics.util.NumberFormatter

/**
 * Keeps a phone number field in the app's digits as the customer types (the sign-in and guest
 * screens' number fields); target and kind name the screen and field that it serves.
 */
class PhoneNumberWatcher(val target: Any?, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val formatted = NumberFormatter.formatPhoneNumber(text)
        // Rewriting the text calls this again; the second call finds nothing to change.
        if (formatted != text) {
            s.replace(0, s.length, formatted)
        }
    }
}
