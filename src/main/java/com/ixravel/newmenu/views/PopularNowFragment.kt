/*
 * Shows a two-column grid of menu items that arrive as a JSON list in the navigation arguments,
 * and acts as the MenuView for a MenuPresenter. onCreate decodes the list and creates the
 * presenter, onCreateView inflates the layout and builds the binding, and onViewCreated asks the
 * presenter to initialise the view. setupViews hands the decoded list to a PopularMenuItemAdapter
 * on a grid. Most view callbacks are empty. The others do four things: post item openings to
 * MultiTaskRunnable on the UI thread, read and write cached values through CommonUtils, send cart
 * expiry and unavailable-item toasts to the hosting MainActivity, and hand analytics work to
 * AnalyticsTracker.
 */
package com.ixravel.newmenu.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.util.ConversionUtils
import app.base.BaseFragment
import app.common.CommonUtils
import app.main.CartToastRunnable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixravel.R
import com.ixravel.main.MainActivity
import com.ixravel.newmenu.adapter.PopularMenuItemAdapter
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.Store
import layouts.PopularNowBinding
import app.menu.MenuPresenter
import app.menu.MenuView
import app.newmenu.ordertype.PopularNowViewModel
import app.cart.AppPrefs
import app.cart.UserSession
import app.tasks.MultiTaskRunnable
import analytics.AnalyticsTracker
import app.analytics.SchedulerRunnable
import androidx.viewbinding.ViewBindings

@StabilityInferred(parameters = 0)
class PopularNowFragment : BaseFragment(),MenuView {
    /**
     * Decoded item list, set once in onCreate and read by setupViews when the adapter is built, so
     * setupViews has to run after onCreate.
     */
    private var cachedItems: ArrayList<*>? = null
    /**
     * Navigation-arguments delegate whose cachedList holds the JSON text decoded in onCreate.
     */
    private val viewModel : PopularNowViewModel by navArgs()
    private lateinit var menuPresenter : MenuPresenter
    /**
     * Stays null until setupViews creates it.
     */
    private var adapter : PopularMenuItemAdapter? = null
    /**
     * Assigned in onCreateView and dereferenced by setupViews, so setupViews must not run before
     * the view exists.
     */
    private lateinit var binding: PopularNowBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Type of the serialized item list passed in the navigation arguments
        val type = object : TypeToken<ArrayList<MenuItem>>() {}.type
        // Gson needs the TypeToken so that the elements are built as MenuItem objects rather than
        // generic maps.
        cachedItems = Gson().fromJson(viewModel.cachedList,type)
        // The presenter is created before any view exists; it is first asked to act on the view in
        // onViewCreated.
        menuPresenter = MenuPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.popular_now, container, false)
        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.popularItems) as RecyclerView?
        if (recyclerView == null) {
            // Fails at once, naming the resource, when the layout has no popularItems view.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.popularItems))
        }
        // The layout root must be a ConstraintLayout, otherwise this cast throws.
        val constraintLayout = view as ConstraintLayout
        binding = PopularNowBinding(constraintLayout, recyclerView)
        return constraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, so any presenter callback into setupViews
        // finds it initialised.
        menuPresenter.initView()
    }

    override fun openItem(category: MenuCategory?, item: MenuItem?) {
       // The call is dropped when either argument is null. It is also dropped when the fragment is
       // detached and activity is null.
       if(category!=null && item!=null){
          activity?.runOnUiThread(MultiTaskRunnable(this, category, item, 10))
        }
    }

    /** A tapped row's item, read from the local menu (MenuSyncTask), opens on the item screen. */
    override fun showItemDetails(category: MenuCategory, item: MenuItem) = openItem(category, item)

    override fun openItemById(categoryId: String, menuItemId: String) {
        // Same path as openItem but keyed by ids, passing 9 instead of 10; both ids are non-null
        // Strings, so no null check is needed.
        activity?.runOnUiThread(MultiTaskRunnable(this, categoryId, menuItemId, 9))
    }

    override fun refreshMenu() {}
    override fun loadItemImage(menuItem: MenuItem, view: ImageView) {
        // No image is loaded here; the call only leads to the unavailable-item toast.
        showItemUnavailable(menuItem)
    }

    override fun showFavorites(favorites: ArrayList<*>, z: Boolean) {}
    override fun showItemAddons(menuItem: MenuItem) {}
    override fun showCategoryList(latestOffers: List<*>) {}
    override fun showCategory(menuCategory: MenuCategory) {}
    override fun showCategoryGroups(list: ArrayList<*>?, z: Boolean) {}
    override fun showModifierGroups(list: ArrayList<*>?) {}
    override fun showMenuItems(menuItems: ArrayList<*>) {}
    override fun showItemInCategory(
        menuCategory: MenuCategory,
        menuItem: MenuItem
    ) {
    }

    override fun showCategoryAt(i: Int, menuCategory: MenuCategory) {}
    override fun showEmpty() {}
    override fun showTotal(price: Double) {}
    override fun showComboJson(json: String?) {}
    override fun formatPrice(key: String): String? {
        // Reads the cached value stored under key, the counterpart of the write in showPromotion;
        // returns null while the fragment is detached.
        return if(null != activity) CommonUtils.readJsonFromCache(activity!!, key) else null
    }
    override fun showComponents(componentModifierItems: ArrayList<*>, parentIndex: Int, componentIndex: Int) {}
    override fun updateComponentSelection(
        position: Int,
        componentModifierItems: ArrayList<*>,
        isSelected: Int,
        shouldTrack: Int
    ) {
    }
    override fun showCombos(menuCategories: ArrayList<*>) {}
    override fun showItemDetail(menuItem: MenuItem) {
        val context = requireContext()
        if (context != null) {
            val tracker = AnalyticsTracker.getInstance()
            // The analytics work runs on the tracker's executor rather than on the calling thread.
            tracker.getExecutor().execute(SchedulerRunnable(tracker, menuItem, context))
        }
    }
    override fun setCartExpiry() {
        try {
            // A host that is not a MainActivity makes this cast throw, and the catch below only
            // logs it.
            val mainActivity: MainActivity? = activity as MainActivity?
            if (null != mainActivity) {
                mainActivity.setCartExpiry();
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun showItemOptions(menuItem: MenuItem){ }
    override fun showLocationMessage(message: String, flag: Boolean) {
    }
    override fun showItemUnavailable(menuItem: MenuItem) {
        try {
            val mainActivity: MainActivity? = activity as MainActivity?
            if (null != mainActivity) {
                // CartToastRunnable is posted to the host activity's UI thread.
                mainActivity.runOnUiThread(CartToastRunnable(mainActivity, 1))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun showSearchResults(searchedMenuItems: ArrayList<*>) {}
    override fun showItemCount(i: Int) {}
    override fun onItemAddedToCart(
        menuItem: MenuItem?,
        category: MenuCategory?,
        cost: Double,
        quantity: Int
    ) {
        // menuItem must be non-null at this point; category may be null and is passed on
        // unchanged.
        ConversionUtils.logAddToCart(
            this.context,
            menuItem!!,
            category,
            cost,
            quantity
        )
    }
    override fun setItemEnabled(
        position: Int,
        enabled: Boolean
    ) {
    }

    override fun showStore(store: Store) {}
    override fun showAddress(address: String) {}
    override fun showPromotion(key: String,value: String) {
        // Stores the value under key, where formatPrice can later read it back.
        CommonUtils.writeJsonToCache(requireContext(), key, value);
    }

    override fun logEvent(s: String?, map: HashMap<String, String>?, str: String?, d: Double) {
    }
    override fun showMessage(message: String) {
    }

    override fun showError(error: String) {}

    override fun showLoading() {
    }
    override fun showCampaign(digitalCoupon: Campaign) {
    }
    override fun clearItems() {
    }
    override fun hideLoading() {
    }

    override fun setupViews() {
        try{
            val mainActivity: MainActivity? = activity as MainActivity?
            if(null!= mainActivity){
               // The adapter receives four things: the list decoded in onCreate (which may be
               // null), the host activity, the presenter for item callbacks and the current
               // settings.
               adapter = PopularMenuItemAdapter(cachedItems, mainActivity,menuPresenter,AppPrefs.getInstance().getSettings())
                // Two items per row.
                val layoutManager = GridLayoutManager(context, 2)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = adapter
                // Forces a full redraw once the adapter is attached.
                adapter!!.notifyDataSetChanged()
            }
        } catch (e:Exception){
            // Any failure here, including a host that is not a MainActivity, leaves the grid
            // without an adapter and is only logged.
            e.printStackTrace()
        }
    }

    override fun setupFonts() {
    }

    override fun setupTranslations() {
    }

    override fun setPresenter(presenter: Any?) {
    }
}
