/*
 * Confirms an address deletion: dismisses the dialog, shows a loading dialog, and looks up the
 * tapped address by id, first in the presenter's addresses and then in its locations. When found,
 * it sends the delete request with a JsonElementReader carrying the presenter, which list held the
 * address and its index. The event must carry a LocationViewHolder as owner and an Address as
 * data.
 */
package account.view;

import app.config.ApiConfig;

import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.cart.AppPrefs;
import app.menu.actions.MultiActionClickListener2;

import app.helpers.ViewUtils;

import com.ixravel.account.AccountPresenter;
import com.ixravel.account.LocationViewHolder;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;

import android.content.DialogInterface;

import java.util.Iterator;

public final class DeleteAddressClickListener implements DialogInterface.OnClickListener {
    public final MultiActionClickListener2 pending;

    public DeleteAddressClickListener(MultiActionClickListener2 event) {
        pending = event;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MultiActionClickListener2 event = pending;
        dialogInterface.dismiss();
        LocationViewHolder holder = (LocationViewHolder) event.getOwner();
        ((BaseActivity) holder.itemView.getContext()).showLoadingDialog();
        AccountPresenter presenter = holder.presenter;
        Address address = (Address) event.getData();

        Address foundAddress = null;
        int position = -1;
        // Set to false once the search moves on to locations. position stays -1 only when nothing
        // matches, and in that case no request is sent.
        boolean isResidence = true;

        Iterator<Address> iterator = presenter.addresses.iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            Address accountAddress = iterator.next();
            // Ids match case-insensitively, and the first match ends the search; since addresses
            // is searched first, an id present in both lists is taken from addresses.
            if (accountAddress.getId().equalsIgnoreCase(address.getId())) {
                position = presenter.addresses.indexOf(accountAddress);
                foundAddress = accountAddress;
                break;
            }
        }

        if (foundAddress == null) {
            isResidence = false;
            iterator = presenter.locations.iterator();
            while (true) {
                if (!iterator.hasNext()) break;
                Address accountAddress = iterator.next();
                if (accountAddress.getId().equalsIgnoreCase(address.getId())) {
                    position = presenter.locations.indexOf(accountAddress);
                    foundAddress = accountAddress;
                    break;
                }
            }
        }

        if (foundAddress != null) {
            ApiClient apiClient = ApiClient.getInstance();
            String customerId = ViewUtils.getCustomerId();
            String id = foundAddress.getId();

            JsonElementReader callback = new JsonElementReader(presenter, isResidence, position);

            apiClient.enqueue(((CustomerApi) apiClient.service).deleteCustomerAddress(ApiConfig.instance.getHeaders(), customerId, id), callback);

            return;
        }
        ((AccountView) presenter.view).showDeleteAddressError(AppPrefs.getInstance().translate("deleting_address_error"));
    }
}
