/*
 * Each time the cart notes text changes, its full new text goes to a_2.u together with the app's
 * SharedPreferences under the key "CartNotes"; the two earlier callbacks do nothing.
 */
package app.cart.listeners

import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher

import androidx.compose.ui.semantics.a_2

import app.cart.AppPrefs

class CartNotesWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val prefs = AppPrefs.getInstance()
        a_2.u(prefs.preferences as SharedPreferences, "CartNotes", s.toString())
    }
}
