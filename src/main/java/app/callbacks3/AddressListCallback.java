package app.callbacks3;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.solo.util.ResponseCallback;
import support.ErrorLogger;

/**
 * The signed-in customer's saved addresses for the pre-made subscription screen: they are added to
 * the list the screen shows, which it gets empty when the request fails.
 */
public final class AddressListCallback implements ResponseCallback {
    public final MultiTypeHandler handler;
    public final ArrayList addresses;

    public AddressListCallback(MultiTypeHandler handler, ArrayList addresses) {
        this.handler = handler;
        this.addresses = addresses;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object response) {
        try {
            JSONArray data = new JSONObject(response.toString()).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                addresses.add(Address.parseAddress(data.getJSONObject(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((PreMadeStep1Activity) handler.view).setAddressList(addresses);
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.logError(error);
        ((PreMadeStep1Activity) handler.view).setAddressList(addresses);
    }
}
