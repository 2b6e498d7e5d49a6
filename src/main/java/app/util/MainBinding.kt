package app.util

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.ixravel.R
import layouts.MenuBinding
import layouts.ToolbarBinding

/** The main screen's views (the drawer layout with its toolbar and side menu), set by MainActivity.onCreate. */
class MainBinding {
    lateinit var appBarLayout: AppBarLayout
    lateinit var contentLayout: ConstraintLayout
    lateinit var drawerLayout: DrawerLayout
    lateinit var mainLayout: ConstraintLayout
    lateinit var toolbar: ToolbarBinding
    lateinit var navigationView: NavigationView
    lateinit var scheduleOrderText: TextView
    lateinit var sideMenu: MenuBinding

    // The same views under the names that the listeners read them by.
    val appBar: AppBarLayout get() = appBarLayout
    val menu: MenuBinding get() = sideMenu
    val drawerMenu: MenuBinding get() = sideMenu

    /** The "added to cart" note over the content. */
    val toastLayout: View get() = drawerLayout.requireViewById(R.id.toast_layout)
    val tooltip: View get() = toastLayout
}
