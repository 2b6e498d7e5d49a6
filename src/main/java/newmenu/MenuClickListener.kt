package newmenu

import android.view.View
import app.newmenu.ordertype.NewMenuClickListener
import com.ixravel.newmenu.views.NewMenuFragment

/**
 * The menu screen's buttons. Its numbers (0 closes search, 1 the bag, 2 the rewards' See All, 3 the
 * order-type row, 4 opens search) are NewMenuClickListener's in reverse order.
 */
class MenuClickListener(fragment: NewMenuFragment, actionId: Int) :
    View.OnClickListener by NewMenuClickListener(fragment, 4 - actionId)
