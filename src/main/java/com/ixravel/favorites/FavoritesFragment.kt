/*
 * Shows the signed-in user's favourites in a searchable list and lets them open an item's details
 * screen. onCreate makes the presenter, onCreateView binds the layout, and onViewCreated sets up
 * views and text, logs a view event, shows the loading placeholders and asks ApiClient for
 * favourites with a callback built on the presenter. showFavorites then hides the placeholders and
 * picks between the list and the empty state. The binding, adapter and presenter are shared by
 * these steps, so the binding must exist before setupViews, and setupViews must run before
 * showFavorites. Every use of the host activity casts it to BaseActivity.
 */
package com.ixravel.favorites

import navigation.NavigationUtils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.NavGraph as L_2
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import app.sections.AppHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.R
import com.ixravel.base.BaseActivity
import com.ixravel.fulladdress.view.TaskRunnable
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import app.analytics2.ApiClient
import app.cart.AppPrefs
import app.cart.UserSession
import app.constants.CardConstants
import app.glide.visibility.FavoritesAdapter
import app.loyalty.ui.DeferredAction
import app.menu.item.EditorActionListener
import app.base.BaseFragment
import helpers.ViewUtils
import callbacks.AlertDialogBuilder
import text.watchers.MultiTextWatcher
import bindings.FavoritesBinding
import favoritesmvp.FavoritesClickListener
import favoritesmvp.FavoritesErrorRunnable
import favoritesmvp.FavoritesPresenter
import favoritesmvp.FavoritesView
import java.util.ArrayList
import java.util.HashMap

class FavoritesFragment : BaseFragment(), FavoritesView {

    /**
     * Stays null until setupViews runs, so showFavorites, which dereferences it with !!, needs
     * setupViews to have run first.
     */
    var adapter: FavoritesAdapter? = null
    /**
     * Created in onCreate and replaced whenever setPresenter is called.
     */
    lateinit var favoritesPresenter: FavoritesPresenter
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FavoritesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        favoritesPresenter = FavoritesPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.favorites, container, false)
        binding = FavoritesBinding.bind(rootView)
        return binding.root
    }

    override fun setupViews() {
        // Only a MainActivity or NavigationActivity host gets a close handler; any other host gets
        // none.
        activity?.let {
            when (it) {
                is MainActivity -> it.setCloseButton(FavoritesClickListener(this, 0))
            }
        }

        activity?.let {
            when (it) {
                is NavigationActivity -> it.binding.toolbar.closeButton.setOnClickListener(FavoritesClickListener(this, 1))
            }
        }

        // The adapter is built on the presenter, so list data and item clicks go through it rather
        // than through this fragment.
        adapter = FavoritesAdapter(favoritesPresenter)
        binding.favoritesList.layoutManager = LinearLayoutManager(context)
        binding.favoritesList.adapter = adapter
        binding.searchInput.addTextChangedListener(MultiTextWatcher(this, 11))
        binding.searchInput.setOnEditorActionListener(EditorActionListener(this, 4))
    }

    override fun setupFonts() {

    }

    override fun setupTranslations() {
        binding.noFavoritesText.text = AppPrefs.getInstance().translate("no_favorites_available")
        binding.searchInput.hint = AppPrefs.getInstance().translateOrDefault("search_through_your_favorites",
                "Search through your favorites")
        ViewUtils.setTranslatedText("no_item_found_description",
                "Sorry, we were unable to find something that matches your search.",
                binding.noItemText
        )
    }

    override fun setCartExpiry() {

    }

    override fun setPresenter(presenter: Any?) {
        // Any object that is not a FavoritesPresenter makes this cast throw ClassCastException.
        favoritesPresenter = presenter as FavoritesPresenter
    }

    override fun logEvent(eventName: String?, eventAttributes: HashMap<String, String>?, screenName: String?, runningTime: Double) {
        activity?.let {
            (it as BaseActivity).logEventAttributesMetric(eventName, eventAttributes, screenName, runningTime)
        }
    }

    override fun showLoadingDialog() {
        activity?.let {
            (it as BaseActivity).showLoadingDialog()
        }
    }

    override fun showMessage(message: String) {
        // Inside run, this is the activity, so the UI work is posted to the activity's main thread
        // with the message.
        activity?.run {
            (activity as BaseActivity).runOnUiThread(DeferredAction(this as BaseActivity, this@FavoritesFragment, this, message, 7))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view wiring and translations run before the request below, so the adapter and
        // listeners exist by the time results reach showFavorites.
        favoritesPresenter.view.run {
            setupViews()
            setupTranslations()
        }
        val eventAttributes = HashMap<String, String>()
        eventAttributes["User ID"] = UserSession.getInstance().getUser().id
        logEvent("MyFavoritesView",
                eventAttributes,
                "", 0.0)
        // The loading view and shimmer stay visible until showFavorites hides them.
        binding.loadingView.visibility = View.VISIBLE
        binding.shimmer.visibility = View.VISIBLE
        // The request passes the user id and the page value "1". The AlertDialogBuilder callback
        // holds the presenter, which is how results get back to this fragment.
        ApiClient.getInstance().getFavorites(
                ViewUtils.getUserId(), 1.toString(),
                AlertDialogBuilder(favoritesPresenter,
                        1,
                        17))

    }

    override fun showError(error: String) {
        activity?.run {
            (activity as BaseActivity).runOnUiThread(FavoritesErrorRunnable(this as BaseActivity, this@FavoritesFragment, error, 0))
        }
    }
    @OnClick
    fun blocker() {

    }

    override fun showFavorites(favorites: ArrayList<*>) {
        activity?.let {
            (it as BaseActivity).dismissDialogs()
        }
        // Clears the presenter's loading flag once results arrive, before the list is refreshed.
        favoritesPresenter.isLoading = false
        binding.loadingView.visibility = View.GONE
        binding.shimmer.visibility = View.GONE
        adapter!!.notifyDataSetChanged()
        // With 0 favourites the empty-state view shows and the list is hidden. With 3 favourites
        // the list shows and the empty state is hidden.
        if (favorites.size > 0) {
            binding.emptyState.visibility = View.GONE
            binding.favoritesList.visibility = View.VISIBLE
        } else {
            binding.emptyState.visibility = View.VISIBLE
            binding.favoritesList.visibility = View.GONE
        }
    }

    override fun onFavoriteClick(item: MenuItem?, view: ImageView) {
        activity?.let {
            val baseActivity = it as BaseActivity
            baseActivity.dismissDialogs()
            // Dismisses any open dialogs first, then posts the follow-up work to the UI thread.
            // The clicked item and image view are not passed on.
            baseActivity.runOnUiThread(TaskRunnable(18, this, baseActivity))
        }
    }

    fun navigateToItemDetails(categoryId: String, menuItemId: String) {
        activity?.let {
            (it as BaseActivity).dismissDialogs()
        }
        val currentNavController = NavigationUtils.findNavController(this)
        currentNavController?.let { navController ->
            val currentDestination = navController.currentDestination
            currentDestination?.let { destination ->
                destination.getAction(R.id.itemDetailsFragment)?.let {
                    val currentDestinationId = it.destinationId
                    // If the destination is itself a graph (L_2), the target is looked up in it;
                    // otherwise it is looked up in its parent graph.
                    val currentNavGraph = if (destination is L_2) destination else destination.parent
                    // A zero target id, a missing graph or a target the graph can't find ends the
                    // call without navigating.
                    if (currentDestinationId == 0 || currentNavGraph == null || currentNavGraph.findNode(currentDestinationId) == null) {
                        // The action's target is not reachable from the current graph
                    } else {
                        // Besides the two ids, the details screen gets fixed defaults: position -1
                        // and the promo, edit and upsell flags all false.
                        val bundle = Bundle()
                        bundle.putString("menu_category_id", categoryId)
                        bundle.putString("menu_item_id", menuItemId)
                        bundle.putInt("cart_menu_item_position", -1)
                        bundle.putBoolean("is_promo", false)
                        bundle.putBoolean("is_edit", false)
                        bundle.putBoolean("from_upsell", false)
                        navController.navigate(R.id.itemDetailsFragment, bundle, null)
                    }
                }
            }
        }
    }

    fun logAddToCartEvent() {
        // Logs only while the fragment is attached and CardConstants.extras is set; extras is sent
        // to Firebase as the event's parameters.
        if (activity != null && CardConstants.extras != null) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity as Context)
            mFirebaseAnalytics.logEvent("add_to_cart_event", CardConstants.extras)
        }
    }

}
