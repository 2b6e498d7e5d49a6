package favoritesmvp

import android.view.View
import com.ixravel.favorites.FavoritesFragment

/** The close button over the favourites: back to the screen before (kind 0, in the main screen) or out of the screen that hosts them (kind 1). */
class FavoritesClickListener(val fragment: FavoritesFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.activity ?: return
        if (kind == 0) {
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            activity.finish()
        }
    }
}
