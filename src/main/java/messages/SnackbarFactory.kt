package messages

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Short messages at the bottom of a screen. */
object SnackbarFactory {
    @JvmStatic
    fun make(view: View, text: CharSequence): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
}
