/*
 * Runnable that opens the menu screen for a category from the home page's nav controller. Kind 0
 * only posts a kind 1 copy on the main thread 200 ms later. Kind 1 may log a view event, then
 * navigates only when the current destination has a menuFragment action whose target exists in the
 * graph.
 */
package app.newmenu.ordertype

import com.ixravel.R

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.NavGraph as L_2
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory
import app.tracking.DateFormatter
import app.sections.AppHelper
import app.flags.FeatureFlags
import java.util.Collections
import java.util.HashSet

class MenuCategoryTask(val fragment: NewMenuHomePageFragment, val category: MenuCategory, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 re-posts itself as kind 1 after a short delay.
            0 -> Handler(Looper.getMainLooper()).postDelayed(MenuCategoryTask(fragment, category, 1), 200)
            else -> {
                if (HashSet<Any?>(Collections.EMPTY_LIST).contains(FeatureFlags.getActiveFlag())) {
                    DateFormatter.eventLogger?.takeIf { !it.isDisabled() }?.logEvent(null, "view_menu")
                }
                val nav = AppHelper.findNavControllerOrNull(fragment)
                val categoryId = category.id
                if (nav != null) {
                    nav.currentDestination?.let { current ->
                        current.getAction(R.id.menuFragment)?.let { action ->
                            val id = action.destinationId
                            // A destination that is itself a graph is searched directly; otherwise
                            // its parent graph is used to look up the action's target.
                            val currentGraph = if (current is L_2) current else current.parent
                            // Navigation is skipped when the action has no destination id or its
                            // target is not in that graph.
                            if (id != 0 && currentGraph != null && currentGraph.findNode(id) != null) {
                                // The category id goes under the key that
                                // NewMenuFragmentArgs.fromBundle reads back.
                                val navArgs = Bundle().apply { putString("menu_category_id", categoryId) }
                                nav.navigate(R.id.menuFragment, navArgs, null)
                            }
                        }
                    }
                }
            }
        }
    }
}
