package app.loyalty.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.cart.AppPrefs

/** The text inputs of a form view. */
class ViewForm(private val inputs: List<EditText>) {
    /** True when every shown input has text. */
    fun isOK(): Boolean = inputs.all { it.visibility != View.VISIBLE || it.text.toString().isNotBlank() }
}

/** The form made of the text inputs under this view. */
fun View.viewForm(): ViewForm {
    val inputs = ArrayList<EditText>()
    fun collect(view: View) {
        if (view is EditText) inputs.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(this)
    return ViewForm(inputs)
}

/** The translation of this key. */
fun String.translate(): String = AppPrefs.getInstance().translate(this)

/** Hides the soft keyboard shown for this view. */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}
