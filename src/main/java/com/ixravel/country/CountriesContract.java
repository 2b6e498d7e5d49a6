/*
 * Declares the contract between the country selection dialog and its presenter. View lists the
 * callbacks the screen exposes, and Presenter lists the operations the screen invokes.
 * CountriesDialogFragment implements View and calls start, setOldCountry and getApplication on its
 * presenter.
 */
package com.ixravel.country;

import imaging.ImageCallback;

import app.base.PresenterView;

import java.util.HashMap;

public interface CountriesContract {

    interface View extends PresenterView {

        void setupViews();

        void setupTranslations();

        void setupFonts();

        /**
         * Typed as Object, so implementations must cast; CountriesDialogFragment casts it to
         * Presenter.
         */
        void setPresenter(Object presenterObject);

        void proceedRestart();

        void logEvent(String event, HashMap<String, String> params, String key, double value);

        void setCartExpiry();

        void preloadImage(String imageUrl, ImageCallback listener);
    }

    interface Presenter {

        void start();

        void getApplication();

        void updatePushNotifications();

        void setOldCountry(SupportedCountry old);

        boolean isCacheExpired(SupportedCountry country);
    }

}
