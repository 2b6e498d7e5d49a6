package tasks

import com.ixravel.base.BaseActivity
import com.ixravel.newmenu.views.NewMenuHomePageFragment

/**
 * Work posted to the main thread by the menu home: opens an item of a category, by their ids
 * (kind 7), or shows an error and ends the loading (8).
 */
class TripleRunnable(val fragment: NewMenuHomePageFragment, val first: Any?, val second: Any?, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 7) {
            val presenter = fragment.menuPresenter
            val category = presenter.allCategories.firstOrNull { it.id == first } ?: return
            val item = presenter.allItems.firstOrNull { it.id == second } ?: return
            fragment.addItemToCategory(category, item)
        } else {
            val activity = first as BaseActivity
            fragment.resetViews()
            activity.dismissDialogs()
            activity.showAlertDialog("", second as String?)
        }
    }
}
