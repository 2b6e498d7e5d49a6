package favoritesmvp

import android.view.View
import com.ixravel.base.BaseActivity
import com.ixravel.favorites.FavoritesFragment

/** Shows an error of the favourites screen on the main thread and ends its loading. */
class FavoritesErrorRunnable(val activity: BaseActivity, val fragment: FavoritesFragment, val error: String, val kind: Int) : Runnable {
    override fun run() {
        activity.dismissDialogs()
        if (fragment.isAdded) {
            fragment.binding.loadingView.visibility = View.GONE
            fragment.binding.shimmer.visibility = View.GONE
        }
        activity.showAlertDialog("", error)
    }
}
