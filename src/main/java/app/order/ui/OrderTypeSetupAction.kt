/*
 * Runs one of two setup steps on the order-type fragment's views when invoked with the hosting
 * BaseActivity, the kind from construction choosing which; other input types throw
 * ClassCastException. Kind 0 switches the screen to its alternate layout and closes the activity's
 * dialogs. Other kinds build both address lists and the three store adapters that
 * OrderTypeCallbacks.onStoreSelected compares by storeId, then wire the action button.
 */
package app.order.ui

import com.ixravel.R
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixravel.base.BaseActivity
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.views.CustomLinearLayoutManager
import app.addresses.adapter.AddressAdapter
import app.menu.actions.MultiActionClickListener2
import stores.DeliveryAdapter

class OrderTypeSetupAction(
    val fragment: OrderTypeFragment,
    val kind: Int
) :
    (Any) -> Unit {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                val activity = input as BaseActivity
                val binding = fragment.binding
                // The content background turns transparent and, of the four layouts changed here,
                // only alternateLayout stays visible.
                binding.contentLayout.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                binding.primaryLayout.visibility = View.GONE
                binding.secondaryLayout.visibility = View.GONE
                binding.tertiaryLayout.visibility = View.GONE
                binding.alternateLayout.visibility = View.VISIBLE

                activity.dismissDialogs()
            }
            else -> {
                val activity = input as BaseActivity

                val binding = fragment.binding

                binding.addressRecycler.layoutManager = LinearLayoutManager(fragment.getActivity())
                // The two AddressAdapter instances differ only in their first flag, true for
                // addressRecycler and false for deliveryAddressRecycler; each is stored on the
                // fragment, then attached.
                fragment.addressAdapter = AddressAdapter(fragment.getActivity(), fragment.orderPresenter, true, false)
                binding.addressRecycler.adapter = fragment.addressAdapter
                binding.deliveryAddressRecycler.layoutManager = LinearLayoutManager(fragment.getActivity())
                fragment.deliveryAddressAdapter =
                    AddressAdapter(fragment.getActivity(), fragment.orderPresenter, false, false)
                binding.deliveryAddressRecycler.adapter = fragment.deliveryAddressAdapter

                // The three DeliveryAdapters differ only in their flags, true/false, false/false
                // and false/true; storeRecycler gets only a layout manager here.
                fragment.deliveryAdapter = DeliveryAdapter(fragment.orderPresenter, true, false)
                fragment.storeAdapter = DeliveryAdapter(fragment.orderPresenter, false, false)
                fragment.pickupAdapter = DeliveryAdapter(fragment.orderPresenter, false, true)
                val layoutManager = CustomLinearLayoutManager(fragment.getActivity())
                binding.storeRecycler.layoutManager = layoutManager

                binding.actionButton.setOnClickListener(MultiActionClickListener2(7, activity, fragment))
            }
        }
    }
}
