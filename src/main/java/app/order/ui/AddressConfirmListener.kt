/*
 * When the full-address form confirms, shows the fragment's loading dialog and sends the address,
 * with the current language, to the create-customer-address API, routing the response to an
 * OrderCallback bound to the fragment's order presenter.
 */
package app.order.ui

import app.analytics2.ApiClient
import app.data.OrderCallback
import app.util.ViewUtils
import com.ixravel.fulladdress.view.FullAddressFragment
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody

class AddressConfirmListener(
    val fragment: OrderTypeFragment
) : FullAddressFragment.OnAction {
    override fun onConfirm(address: CreateCustomerAddressBody) {
        fragment.showLoadingDialog()
        val presenter = fragment.orderPresenter
        ApiClient.getInstance().createCustomerAddress(
            address,
            ViewUtils.getLanguage(),
            OrderCallback(presenter, 8)
        )
    }
}
