/*
 * Handles two kinds of response, chosen by which: 0 for a loyalty record, any other value for
 * prayer times. The presenter supplies the view that results are shown on or refreshed through.
 */
package app.cart3;

import app.base.PresenterView;
import app.cart.UserSession;
import app.json.GsonProvider;
import app.report.ErrorLogger;
import app.solo.util.ResponseCallback;

import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoyaltyResponseHandler
implements ResponseCallback {
    public final int which;
    public final CheckoutPresenter presenter;

    public LoyaltyResponseHandler(CheckoutPresenter checkoutPresenter, int which) {
        this.which = which;
        this.presenter = checkoutPresenter;
    }

    private final void ignore(Object object) {
    }

    @Override
    public final void onError(Object object) {
        // Case 0 leaves the switch and reports the error; every other value returns here, so
        // prayer-time errors are dropped without a trace.
        switch (this.which) {
            default: {
                return;
            }
            case 0: 
        }
        ErrorLogger.report(object);
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.which) {
            default: {
                try {
                    // Any exception from parsing or showing is only printed, so the view gets
                    // neither prayer times nor an error.
                    PrayerTime prayerTime = GsonProvider.getGson().fromJson(object.toString(), PrayerTime.class);
                    ((CheckoutView)this.presenter.getView()).showPrayerTimes(prayerTime);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 0: 
        }
        try {
            // Expects a body shaped like {"data":{"attributes":{...}}}; a missing data object
            // throws JSONException just as missing attributes do, and the session's loyalty then
            // stays unchanged.
            JSONObject data = new JSONObject(object.toString()).getJSONObject("data");
            // Throws when the data object has no attributes.
            data.getJSONObject("attributes");
            Loyalty loyalty = GsonProvider.getGson().fromJson(data.toString(), Loyalty.class);
            UserSession.getInstance().setLoyalty(loyalty);
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            // setupViews below runs after a success and after a caught JSONException alike; a Gson
            // parsing exception is not caught here and skips it.
            ErrorLogger.report(jSONException);
        }
        ((PresenterView)this.presenter.getView()).setupViews();
    }
}
