/*
 * Runs one menu fragment UI step, chosen by step. Step 0 prepares the view and either reloads the
 * menu or redraws the cached categories and slides. It also decides whether to fetch stores. When
 * a popup is stored, it preloads the popup image and opens the asset loader screen. Step 1 hides
 * the loading placeholders and shows the menu. Step 2 delays step 4, which attaches the scroll
 * listener.
 */
package app.newmenu.ordertype

import navigation.NavigationUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.NavGraph
import app.cart.AppPrefs
import app.results.AssetJsonLoader
import app.sections.AppHelper
import com.bumptech.glide.Glide
import com.ixravel.R
import com.ixravel.newmenu.views.NewMenuFragment

class MenuFragmentRefresher(private val fragment: NewMenuFragment, private val step: Int) : Runnable {
    override fun run() {
        when (step) {
            0 -> {
                fragment.menuPresenter.initView()

                // A first load shows placeholders and fetches content. On later visits, cached
                // categories are redrawn only when no reload is pending and the user is not
                // returning from an item.
                if (fragment.firstLoad && !fragment.awaitingReload) {
                    fragment.showLoadingPlaceholders()
                    fragment.refreshMenuContent()
                } else if (!fragment.awaitingReload && !fragment.returnedFromItem) {
                    val filtered = fragment.menuPresenter.filterCategoriesByLocation(
                        fragment.menuPresenter.categories
                    )
                    fragment.showCategoryGroups(filtered, false)
                    // Cached slides are shown only when some exist and the fragment is attached.
                    // In every other case they are requested again.
                    if (fragment.sliderPresenter.sliders.size > 0 && fragment.isAdded) {
                        fragment.showSlides(fragment.sliderPresenter.sliders)
                    } else {
                        fragment.sliderPresenter.loadSliders()
                    }
                }

                val app = AppPrefs.getInstance().application
                // The preselected-branch flag is cleared when forceLocation is non-zero and either
                // a store is selected or the home design is not "default". In every other case
                // stores are loaded.
                if (app.attributes.forceLocation != 0 &&
                    (AppPrefs.getInstance().selectedStore != null ||
                            app.attributes.forceLocation == 0 ||
                            app.attributes.homeScreenDesign != "default")
                ) {
                    AppPrefs.getInstance().isPreselectedBranch = false
                } else {
                    fragment.menuPresenter.loadStores()
                }

                val popup = AppPrefs.getInstance().popup
                if (popup != null) {
                    Glide.with(fragment.requireContext()).load(popup.imageUri).preload()

                    // The listener is set before navigation. MenuActionHandler index 0 then
                    // consumes the returned bundle and acts on it.
                    AssetJsonLoader.setResultListener(fragment,
                        MenuActionHandler(fragment, 0))

                    val navController = NavigationUtils.findNavController(fragment)
                    val args = Bundle()
                    if (navController != null) {
                        val graph = navController.currentDestination
                        if (graph != null) {
                            // The action is looked up on the current destination. A NavGraph
                            // serves as its own root, and any other destination uses its parent
                            // graph to find the target node.
                            val rootDest = graph.getAction(R.id.assetLoaderFragment)
                            if (rootDest != null) {
                                val root: NavGraph? = if (graph is NavGraph) {
                                    graph
                                } else {
                                    graph.parent
                                }
                                // Navigate only when the action's destination can be found
                                if (rootDest.destinationId != 0 && root != null &&
                                    root.findNode(rootDest.destinationId) != null
                                ) {
                                    navController.navigate(R.id.assetLoaderFragment, args, null)
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val b = fragment.binding
                b.shimmerFirst.visibility = View.GONE
                b.shimmerSecond.visibility = View.GONE
                b.shimmerThird.visibility = View.GONE
                b.placeholder.visibility = View.GONE
                b.shimmerFourth.visibility = View.GONE
                b.shimmerFifth.visibility = View.GONE
                b.tabLayout.visibility = View.VISIBLE
                b.recyclerView.visibility = View.VISIBLE
                b.noResults.visibility = View.GONE
                if (fragment.returnedFromItem && fragment.isAdded) {
                    fragment.showSlides(fragment.sliderPresenter.sliders)
                }
            }
            // Posts step 4 to the main looper 250 ms later, so the scroll listener is attached
            // after a short delay.
            2 -> Handler(Looper.getMainLooper()).postDelayed(
                MenuFragmentRefresher(fragment, 4), 250)
            3 -> {
                fragment.showLoadingPlaceholders()
                fragment.refreshMenuContent()
            }
            4 -> {
                val b = fragment.binding
                b.recyclerView.addOnScrollListener(fragment.scrollListener)
            }
            5 -> fragment.showLoadingPlaceholders()
            6 -> {
                fragment.showLoadingPlaceholders()
                fragment.refreshMenuContent()
            }
            else -> fragment.setupViews()
        }
    }
}
