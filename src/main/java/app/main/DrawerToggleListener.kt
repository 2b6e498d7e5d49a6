/*
 * Drives the toolbar's drawer arrow and slides the main content sideways as the navigation drawer
 * moves. The constructor takes the activity's toggle delegate, builds a DrawerArrowDrawable from
 * the delegate's themed context and installs it as the up indicator. The drawer callbacks then set
 * the arrow's progress and update the accessibility description when the drawer fully opens or
 * closes.
 */
package app.main

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.drawerlayout.widget.DrawerLayout
import app.cart.LocaleManager
import com.ixravel.R
import com.ixravel.main.MainActivity
import kotlin.math.max
import kotlin.math.min

class DrawerToggleListener(private val activity: MainActivity, layout: DrawerLayout) :
    DrawerLayout.DrawerListener {

    private var drawerToggleDelegate: ActionBarDrawerToggle.Delegate? = null
    private var openRes = 0
    private var closeRes = 0
    private var arrowDrawable: DrawerArrowDrawable? = null

    init {
        drawerToggleDelegate = activity.drawerToggleDelegate
        openRes = R.string.notification_channel
        closeRes = R.string.notification_channel
        // The activity must supply a delegate before this listener is built, or these non-null
        // assertions throw during construction.
        arrowDrawable = DrawerArrowDrawable(drawerToggleDelegate!!.actionBarThemedContext)
        drawerToggleDelegate!!.themeUpIndicator
        drawerToggleDelegate!!.setActionBarUpIndicator(arrowDrawable!!, closeRes)
    }

    override fun onDrawerOpened(view: View) {
        setToggleProgress(1.0f)
        drawerToggleDelegate!!.setActionBarDescription(openRes)
    }

    override fun onDrawerClosed(view: View) {
        setToggleProgress(0.0f)
        drawerToggleDelegate!!.setActionBarDescription(closeRes)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // The offset is clamped to 0..1 for the arrow. The content shift uses the raw offset times
        // the drawer width, so 0.5 on a 600 px drawer moves the content 300 px: positive in RTL,
        // negative otherwise.
        setToggleProgress(min(1.0f, max(0.0f, slideOffset)))

        val moveFactor: Float = slideOffset * drawerView.width

        if (LocaleManager.get().isRtl || LocaleManager.get()
                .isLocaleRtl
        ) {
            activity.binding.contentLayout.translationX = moveFactor
        } else {
            activity.binding.contentLayout.translationX = -moveFactor
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    fun setToggleProgress(progress: Float) {
        // The mirror flips only at exactly 1 or 0, so while the drawer is partly open the arrow
        // keeps its last orientation.
        if (progress == 1.0f) {
            arrowDrawable!!.setVerticalMirror(true)
        } else if (progress == 0f) {
            arrowDrawable!!.setVerticalMirror(false)
        }
        arrowDrawable!!.progress = progress
    }
}
