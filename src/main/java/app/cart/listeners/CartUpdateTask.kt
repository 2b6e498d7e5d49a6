/*
 * Reports the result of a cart update on screen. Both modes enable checkout only when the cart has
 * items and dismiss open dialogs. Mode 0 shows the message as a short toast. Other modes also
 * clear processing, hide the progress view and show the message in an alert with an empty title.
 */
package app.cart.listeners

import android.widget.Toast
import app.sections.AppHelper
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment

class CartUpdateTask(val fragment: CartFragment, val message: String, val mode: Int) : Runnable {
        override fun run() {
            if (mode == 0) {
                fragment.binding.layout.checkoutButton.isEnabled = fragment.cartPresenter.cartCount > 0
                // Nothing is shown when the host is not a BaseActivity.
                if (fragment.activity != null) (fragment.activity as? BaseActivity)?.let {
                    it.dismissDialogs()
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                }
            } else {
                fragment.isProcessing = false
                fragment.binding.layout.checkoutButton.isEnabled = fragment.cartPresenter.cartCount > 0
                AppHelper.hide(fragment.binding.layout.progressView)
                if (fragment.activity != null) (fragment.activity as? BaseActivity)?.let {
                    it.dismissDialogs()
                    it.showAlertDialog("", message)
                }
            }
        }
    }
