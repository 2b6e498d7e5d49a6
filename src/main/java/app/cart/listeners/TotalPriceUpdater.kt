/*
 * Pushes precomputed price figures into the cart layout: tax, discount, subtotal net of discount,
 * charge rows and the total. It stores the total on the fragment and posts CartFragmentTask mode 3
 * to hide the progress view. The first time a positive total is shown, it invokes CartActions mode
 * 1 on the host BaseActivity. All values are fixed at construction.
 */
package app.cart.listeners

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChargeAllergenAdapter
import app.util.CommonUtils
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.cart.views.CartLinearLayoutManager
import com.ixravel.solosdk.api.models.objects.MenuItem

class TotalPriceUpdater(
    val subtotal: Double,
    val totalPrice: Double,
    val fragment: CartFragment,
    val taxAmount: Double,
    val isTaxInclusive: Boolean,
    val discount: Double,
    val items: ArrayList<MenuItem>
) : Runnable {
    override fun run() {
        // A local copy, so the clamp below changes only the displayed total; fragment.totalPrice
        // keeps the unclamped value stored on the next line.
        var totalPrice = totalPrice
        fragment.totalPrice = totalPrice
        fragment.binding.layout.apply {
            taxText.text = CommonUtils.formatCurrencySpanned(
                taxAmount,
                true,
                isTaxInclusive
            )
            if (discount > 0.0) {
                var textDiscount = CommonUtils.formatCurrencySimple(
                    discount,
                    true
                ).toString()
                // Example: a discount formatted as 5.00 is shown as -5.00, while a result of
                // exactly "0" or one already signed is left as it is.
                if ("0" != textDiscount) if (!textDiscount.startsWith("-")) textDiscount =
                    "-$textDiscount"
                discountText.text = textDiscount
                discountLayout.visibility = View.VISIBLE
            } else {
                discountLayout.visibility = View.GONE
            }
            // Example: subtotal 20.0 with discount 5.0 shows 15.0, and a net of exactly 0.0 hides
            // the subtotal row.
            var totalExclusiveDeliveryFees = subtotal - discount
            deliveryFeeLayout.visibility = View.GONE
            if (
                totalExclusiveDeliveryFees == 0.0
            ) {
                subtotalLayout.visibility = View.GONE
            } else {
                subtotalLayout.visibility = View.VISIBLE
                subtotalText.text = CommonUtils.formatCurrencySpanned(
                    totalExclusiveDeliveryFees, true, isTaxInclusive,
                    totalExclusiveDeliveryFees > 0.0
                )
                subtotalText.visibility = View.VISIBLE
            }
            var chargeAllergenAdapter: ChargeAllergenAdapter
            // Each run gets a fresh layout manager and adapter, but only while the fragment is
            // attached; when detached, the list keeps its previous state.
            if (items.size > 0) {
                if (fragment.activity != null) {
                    val layoutManager = CartLinearLayoutManager(LinearLayoutManager.VERTICAL)
                    chargesList.visibility = View.VISIBLE
                    chargesList.setLayoutManager(layoutManager)
                    chargeAllergenAdapter = ChargeAllergenAdapter(items)
                    chargesList.setAdapter(chargeAllergenAdapter)
                }
            } else {
                chargesList.setAdapter(null)
                chargesList.visibility = View.GONE
            }
            // Example: a total of -3.0 is shown as 0 and, since it is not above 0, does not
            // trigger the one-time check below.
            if (totalPrice < 0) totalPrice = 0.0
            // An empty cart shows zero whatever totalPrice holds, and it hides the subtotal row.
            if (fragment.cartPresenter.items.size == 0) {
                subtotalLayout.visibility = View.GONE
                totalText.text = CommonUtils.formatCurrencySimple(0.0, true)
            } else {
                totalText.text = CommonUtils.formatCurrencySpanned(
                    totalPrice,
                    true,
                    isTaxInclusive
                )
            }
            // Queued rather than run inline, so the progress view hides when the main looper
            // reaches this task.
            Handler(Looper.getMainLooper()).post(
                CartFragmentTask(
                    this@TotalPriceUpdater.fragment,
                    3
                )
            )
            totalText.visibility = View.VISIBLE
            // totalPriceChecked makes this fire once per fragment. It is set before the activity
            // check, so a detached fragment still uses up the one chance.
            if (!fragment.totalPriceChecked && totalPrice > 0) {
                fragment.totalPriceChecked = true
                if (fragment.activity != null) {
                    val action =
                        CartActions(
                            fragment,
                            1
                        )
                    (fragment.activity as? BaseActivity)?.let {
                        action.invoke(it)
                    }
                }
            }
        }
    }
}
