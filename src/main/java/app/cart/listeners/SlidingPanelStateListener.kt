/*
 * Implements the panel listener d_2, but neither override changes any state or view, whatever
 * panel state arrives.
 */
package app.cart.listeners

import android.view.View

import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.d_2

class SlidingPanelStateListener : d_2 {
    public override fun b(
        slidingPanel: SlidingUpPanelLayout?,
        oldState: SlidingUpPanelLayout.PanelState,
        newState: SlidingUpPanelLayout.PanelState
    ) {
        if (newState != SlidingUpPanelLayout.PanelState.COLLAPSED && newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
        }
    }

    public override fun a(slidingPanel: View) {
    }
}
