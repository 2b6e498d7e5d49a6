package watchers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.base.BaseFragment
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.NewMenuHomePageFragment

/**
 * Searches the menu as the customer types: on the new menu (kind 3) or the menu home (kind 4). An
 * empty field clears the results.
 */
class SearchTextWatcher(val fragment: BaseFragment, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()?.trim() ?: ""
        if (kind == 4) {
            val home = fragment as NewMenuHomePageFragment
            if (text.isEmpty()) {
                home.binding.searchResultsList.visibility = View.GONE
                home.binding.noResultsLayout.visibility = View.GONE
            } else {
                home.binding.shimmerLayout.visibility = View.VISIBLE
                home.menuPresenter.searchItems(text)
            }
        } else {
            val menu = fragment as NewMenuFragment
            if (text.isEmpty()) {
                menu.binding.searchResultsContainer.visibility = View.GONE
            } else {
                // The results show under the search box again (closing the search hides them).
                menu.binding.searchResultsContainer.visibility = View.VISIBLE
                menu.menuPresenter.searchItems(text)
            }
        }
    }
}
