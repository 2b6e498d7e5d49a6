package ui

import android.view.View

/** A tap on a view handed to a function of the view (the screens' click actions). */
class LanguageChangeListener(private val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = action(v)
}
