package app.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import app.loyalty.ui.Themes
import com.google.android.material.snackbar.Snackbar

/** The theme's primary colour. */
fun Context.primary(): Int {
    val value = TypedValue()
    theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
    return value.data
}

/** Shows the message in a snackbar on the view, red for an error. */
fun error(message: String, theme: Themes, duration: Int, view: View) {
    val snackbar = Snackbar.make(view, message, duration)
    if (theme == Themes.ERROR) {
        snackbar.setBackgroundTint(Color.rgb(0xB3, 0x26, 0x1E))
    }
    snackbar.show()
}
