package com.ixravel.country;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Application;

import org.json.JSONObject;

import app.analytics2.ApiClient;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.solo.util.ResponseCallback;

/**
 * The country screen's presenter: once a country is picked, loads that country's application from
 * the ordering API (under the application key just stored), registers the device's push token
 * with it, and has the screen restart the app.
 */
public final class CountriesPresenter implements CountriesContract.Presenter {
    private final CountriesContract.View view;
    private SupportedCountry oldCountry;

    public CountriesPresenter(CountriesContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        oldCountry = AppPrefs.getInstance().getCountry();
    }

    @Override
    public void getApplication() {
        ApiClient.applications().loadApplication(new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    JSONObject root = new JSONObject(response.toString());
                    // The applications reply holds one application, as an object or as the first of a list.
                    JSONObject data = root.optJSONObject("data") != null ? root.getJSONObject("data") : root.getJSONArray("data").getJSONObject(0);
                    Application application = new Gson().fromJson(data.toString(), Application.class);
                    AppPrefs.getInstance().setApplication(application);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                view.proceedRestart();
            }

            @Override
            public void onError(Object error) {
                view.proceedRestart();
            }
        });
    }

    @Override
    public void updatePushNotifications() {
        UserSession session = UserSession.getInstance();
        String pushToken = session.getPushToken();
        if (pushToken == null || pushToken.isEmpty()) {
            return;
        }
        String mobile = session.isLoggedIn() ? session.getCustomer().getAttributes().getMobile() : null;
        ApiClient.devices().registerDevice(pushToken, session.getUniqueId(), mobile, null, new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
            }

            @Override
            public void onError(Object error) {
            }
        });
    }

    @Override
    public void setOldCountry(SupportedCountry old) {
        oldCountry = old;
    }

    /** A country other than the one picked before needs its menus and settings loaded again. */
    @Override
    public boolean isCacheExpired(SupportedCountry country) {
        return oldCountry == null || country == null || !oldCountry.id.equals(country.id);
    }
}
