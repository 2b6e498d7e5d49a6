/*
 * Runs deferred updates on the menu home fragment. taskType 0 shows the loading dialog and then
 * loads home content. Any other value gives the adapter the presenter's categories filtered by
 * location and redraws the list, and a null adapter skips that refresh.
 */
package app.newmenu.ordertype

import com.ixravel.newmenu.views.NewMenuHomePageFragment

class MenuHomeUpdateTask(
    val fragment: NewMenuHomePageFragment,
    val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                fragment.showLoadingDialog()
                fragment.loadHomeContent()
            }
            else -> {
                val adapter = fragment.menuAdapter
                if (adapter != null) {
                    val presenter = fragment.menuPresenter
                    adapter.categories = presenter
                        .filterCategoriesByLocation(
                            presenter.categories
                        )
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
