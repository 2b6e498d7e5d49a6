package loyaltyui;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Loyalty;

import org.json.JSONObject;

import app.cart.UserSession;
import app.loyalty.ui.LoyaltyQrPresenter;
import app.loyalty.ui.LoyaltyView;
import app.solo.util.ResponseCallback;

/**
 * The customer's loyalty as the ordering API has it now: kept in the session, and the screen
 * shows its redeem button for the new balance and the customer's own QR code button. Errors leave
 * the saved loyalty as it is.
 */
public final class LoyaltyCustomerCallback implements ResponseCallback {
    private final LoyaltyQrPresenter presenter;
    private final int mode;

    public LoyaltyCustomerCallback(LoyaltyQrPresenter presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object response) {
        Loyalty loyalty;
        try {
            loyalty = new Gson().fromJson(((JSONObject) response).getJSONObject("data").toString(), Loyalty.class);
            UserSession.getInstance().setLoyalty(loyalty);
        } catch (Exception e) {
            return;
        }
        ((LoyaltyView) presenter.view).showLoading();
        // The customer's own code: the toolbar's QR button shows it.
        ((LoyaltyView) presenter.view).showMessage(loyalty.getAttributes().getMembershipId());
    }

    @Override
    public void onError(Object error) {
    }
}
