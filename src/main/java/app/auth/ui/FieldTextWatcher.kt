/*
 * Text watcher whose role is set by action: 0 keeps the password field and its icons in step with
 * typing, and any other value forwards events to an AfterTextChanged delegate and an
 * InverseBindingListener target. What target and delegate must be depends on the code, so a
 * mismatched pair fails with ClassCastException, while null is skipped on the forwarding path.
 */
package app.auth.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged as AfterTextChangedListener
import databinding.AuthFormBinding

class FieldTextWatcher(
    private val action: Int,
    private val target: Any?,
    private val delegate: Any?,
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        when (action) {
            0 -> {
                val binding = (delegate as AuthFormFragment).binding
                val passwordField = binding?.passwordField
                // Detaches itself before setText so rewriting the field does not call back into
                // this method without end, then reattaches; the cursor goes to the end, so "abc"
                // leaves it at 3.
                passwordField?.removeTextChangedListener(this)
                passwordField?.setText(passwordField.text.toString())
                passwordField?.setSelection(s.length)
                passwordField?.addTextChangedListener(this)
            }
            else -> (delegate as AfterTextChangedListener?)?.afterTextChanged(s)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        when (action) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        when (action) {
            0 -> {
                (target as AuthFormBinding).apply {
                    // Both icons show only while there is text: "" hides them, "a" shows them.
                    clearIcon.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                    toggleIcon.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
            else -> (target as InverseBindingListener?)?.onChange()
        }
    }
}
