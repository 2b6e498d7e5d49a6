// Stand-ins for Material's text field end-icon delegates (package-private in the library, so not reachable): the
// clear-text icon (PhoneInputField), the password toggle (PasswordField) and the drop-down icon (InputValidator),
// each with the field it acts on and the icon state it refreshes.
package app.dispatch2

import android.widget.EditText

open class PhoneInputField(@JvmField var input: EditText?) {
    /** Called after the text changed, to show or hide the icon. */
    open fun refreshState() {}
}

open class PasswordField(@JvmField var textView: EditText?) {
    /** Called after the transformation changed, to show the icon checked or not. */
    open fun refreshState() {}
}

open class InputValidator(@JvmField val field: EditText?) {
    /** Opens or closes the drop-down of the field. */
    open fun handleClick() {
        field?.performClick()
    }
}
