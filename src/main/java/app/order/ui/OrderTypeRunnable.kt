/*
 * Runs one deferred UI step on the order-type fragment, picked by type: collapsing or hiding the
 * sliding panel, closing the screen, or opening the cart dialog. Types 0, 5 and any unknown type
 * all collapse the panel directly, while type 1 calls the fragment's collapsePanel.
 */
package app.order.ui

import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartDialogFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.order.views.OrderTypeFragment
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class OrderTypeRunnable(private val listenerReference: OrderTypeFragment, private val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0-> listenerReference.binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            1-> listenerReference.collapsePanel()
            2-> {
                (listenerReference.activity as? MainActivity)?.let {
                    it.forceLocation = false
                    it.wasBackPressedFromCart = true
                    // On MainActivity the back-from-cart flags are set before the fragment closes.
                    OrderTypeFragment.closeFragment(listenerReference)
                }

                (listenerReference.activity as? NavigationActivity)?.let {
                    // Coming from the cart outside the checkout flow only closes this fragment;
                    // otherwise the whole activity finishes.
                    if (listenerReference.args.fromCart && !listenerReference.isCheckoutFlow) {
                        OrderTypeFragment.closeFragment(listenerReference)
                    } else
                        it.finish()
                }
            }
            3-> {
                (listenerReference.activity as? BaseActivity)?.let { activity ->
                    if (!activity.isFinishing && !activity.isDestroyed && listenerReference.isAdded && listenerReference.isVisible) {
                        activity.dismissDialogs()
                        val presenter = listenerReference.orderPresenter
                        CartDialogFragment().apply {
                            cart = presenter
                        }.show(activity.supportFragmentManager, "CartDialogFragment")
                    }
                }
            }
            4-> listenerReference.binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            5 -> listenerReference.binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            else ->  listenerReference.binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    }

}
