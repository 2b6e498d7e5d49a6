/*
 * Rebuilds the cart's charges block from scratch on each run. First comes one row for each
 * ServiceCharge in charges, skipping elements of other types. Then come a service charge row and a
 * tips row for amounts above zero. The block hides when no row was added, and the total is set
 * last only when showTotal is set.
 */
package cart

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.cart.AppPrefs
import app.util.CommonUtils
import com.ixravel.cart.views.CartFragment
import com.ixravel.solosdk.api.models.objects.ServiceCharge

/**
 * Shows the cart's charges on the main thread: one row for each service charge, the service
 * charge and the tips when above zero, and the total when showTotal is set.
 */
class ChargesTask(
    private val serviceCharge: Double,
    private val tipsValue: Double,
    private val fragment: CartFragment,
    private val total: Double,
    private val showTotal: Boolean,
    private val tipsPercentage: Double,
    private val charges: ArrayList<*>,
) : Runnable {
    override fun run() {
        val layout = fragment.binding.content.chargesLayout
        layout.removeAllViews()
        for (charge in charges) {
            if (charge is ServiceCharge) {
                // A null name shows a blank label, and a null amount shows as zero.
                addRow(layout, charge.name ?: "", charge.amount ?: 0.0)
            }
        }
        if (serviceCharge > 0.0) {
            addRow(layout, AppPrefs.getInstance().translateOrDefault("service_charge", "Service charge"), serviceCharge)
        }
        if (tipsValue > 0.0) {
            val label = AppPrefs.getInstance().translateOrDefault("tips", "Tips")
            // A positive percentage goes in parentheses after the label, followed by %; zero or
            // less leaves the bare label.
            addRow(layout, if (tipsPercentage > 0.0) "$label (${CommonUtils.formatNumber(tipsPercentage, true)}%)" else label, tipsValue)
        }
        // For example, no ServiceCharge and both amounts at 0.0 leave no child, so the block is
        // GONE.
        layout.visibility = if (layout.childCount > 0) View.VISIBLE else View.GONE
        if (showTotal) {
            fragment.setTotal(total, false)
        }
    }

    private fun addRow(layout: LinearLayout, name: String, amount: Double) {
        val row = LinearLayout(layout.context)
        val label = TextView(layout.context)
        label.text = name
        // Width 0 with weight 1 gives the name all the room the amount leaves, pushing the amount
        // to the row's end.
        row.addView(label, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        val value = TextView(layout.context)
        value.text = CommonUtils.formatCurrencySimple(amount, true)
        row.addView(value)
        layout.addView(row)
    }
}
