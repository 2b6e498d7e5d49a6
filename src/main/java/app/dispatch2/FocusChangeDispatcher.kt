/*
 * Routes focus changes for several screens through one listener, with the constructor's kind
 * choosing how target handles each event. Kinds 2 and 3 show the keyboard when their fragment's
 * input field gains focus and close it when the field loses focus; events from any other view are
 * ignored. Kind 4 and every higher kind pass the event to static methods on
 * CardCredentialsViewHolder.
 */
package app.dispatch2

import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.NewMenuHomePageFragment

import company.tap.gosellapi.internal.viewholders.CardCredentialsViewHolder

import O5.d_2
import O5.k_2

class FocusChangeDispatcher(val target: Any, val kind: Int) :
        View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val delegate = target as d_2
                delegate.s(delegate.t())
                return
            }
            1 -> {
                val delegate = target as k_2
                // The focus flag l is stored and p() is called before the blur-only steps, so p()
                // sees the new value; on blur, s(false) runs and m is reset.
                delegate.l = hasFocus
                delegate.p()
                if (!hasFocus) {
                    delegate.s(false)
                    delegate.m = false
                }
                return
            }
            2 -> {
                val binding = (target as NewMenuFragment).binding
                val inputField = (binding.inputField as AppCompatEditText)
                if (v === inputField) {
                    if (hasFocus) {
                        (target as NewMenuFragment).showKeyboard(inputField)
                        return
                    }
                    if (!hasFocus) {
                        (target as NewMenuFragment).closeKeyboard(inputField)
                        return
                    }
                }
                return
            }
            3 -> {
                val binding = (target as NewMenuHomePageFragment).binding
                val inputField = (binding.inputField)
                if (v === inputField) {
                    if (hasFocus) {
                        (target as NewMenuHomePageFragment).showKeyboard(inputField)
                        return
                    }
                    if (!hasFocus) {
                        (target as NewMenuHomePageFragment).closeKeyboard(inputField)
                        return
                    }
                }
                return
            }
            4 -> {
                CardCredentialsViewHolder.s((target as CardCredentialsViewHolder), v, hasFocus)
                return
            }
            else -> {
                // Any kind other than 0 through 4 treats target as a View.
                CardCredentialsViewHolder.G((target as View), v, hasFocus)
                return
            }
        }
    }
}
