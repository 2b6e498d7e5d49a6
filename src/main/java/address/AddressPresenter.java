package address;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Store;

/**
 * A presenter that finds the store serving an address: its screen, the address and store found,
 * and the step that goes on once the store is known.
 */
public interface AddressPresenter {
    Object getView();

    Store getStore();

    void setStore(Store store);

    Address getAddress();

    void setAddress(Address address);

    void continueWithStore();
}
