/*
 * Dismisses a dialog once its animation ends, then passes that dialog to the fragment's
 * onDismissCompat.
 */
package com.ixravel.fulladdress.view

import android.content.DialogInterface
import android.view.animation.Animation

class OnDismissAnimationListener(private val dialog: DialogInterface, private val fragment: FullAddressFragment) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) { /*Not used*/ }

    override fun onAnimationEnd(animation: Animation) {
        // Dismiss comes first, so the fragment is notified after the dialog is closed.
        dialog.dismiss()
        fragment.onDismissCompat(dialog)
    }

    override fun onAnimationStart(animation: Animation) { /*Not used*/ }
}
