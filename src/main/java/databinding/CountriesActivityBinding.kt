package databinding

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixravel.R

/** The views of the country screen (layout activity_countries): its top bar and the navigation host. */
class CountriesActivityBinding private constructor(val root: View) {
    val toolbar = Toolbar(root)

    /** The top bar: start and back buttons, title and close. */
    class Toolbar(root: View) {
        val startButton: View = ViewCompat.requireViewById(root, R.id.start_button)
        val back: View = ViewCompat.requireViewById(root, R.id.back)
        val title: TextView = ViewCompat.requireViewById(root, R.id.title)
        val close: TextView = ViewCompat.requireViewById(root, R.id.close)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CountriesActivityBinding =
            CountriesActivityBinding(inflater.inflate(R.layout.activity_countries, parent, attach))
    }
}
