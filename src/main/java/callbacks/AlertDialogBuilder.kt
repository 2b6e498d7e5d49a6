package callbacks

import app.solo.util.ResponseCallback
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.util.handler.ErrorHandler
import favoritesmvp.FavoritesPresenter
import org.json.JSONObject

/**
 * The answer to the request for the customer's favourites (kind 1): they become the presenter's
 * list and the screen shows them; an error is shown as such.
 */
class AlertDialogBuilder(val presenter: FavoritesPresenter, val kind: Int, val requestCode: Int) : ResponseCallback {
    override fun onSuccess(response: Any?) {
        val data = (response as? JSONObject)?.optJSONArray("data")
        val favorites = ArrayList<Any?>()
        for (i in 0 until (data?.length() ?: 0)) {
            favorites.add(Favorite.parseFavorites(data!!.getJSONObject(i)))
        }
        presenter.favorites = favorites
        presenter.view.showFavorites(presenter.getShown())
    }

    override fun onError(error: Any?) {
        presenter.isLoading = false
        presenter.view.showError(ErrorHandler.getErrorMessage(error, "", ""))
    }
}
