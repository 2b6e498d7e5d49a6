package focus

import android.view.View
import app.newmenu.ordertype.MenuHomeClickListener
import com.ixravel.newmenu.views.NewMenuHomePageFragment

/** Opens the home's search, as its search button does, once the search field takes the focus. */
class SearchFocusListener(val fragment: NewMenuHomePageFragment, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            MenuHomeClickListener(fragment, 6).onClick(view)
        }
    }
}
