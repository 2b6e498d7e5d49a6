package onboarding;

import java.util.HashMap;

import app.base.PresenterView;

/**
 * The onboarding screen and its pages: views that set up their views, fonts and texts. The pages
 * have no cart to expire and log no events of their own.
 */
public interface OnboardingContract extends PresenterView {
    @Override
    default void setCartExpiry() {
    }

    @Override
    default void logEvent(String eventName, HashMap<String, String> params, String eventMethod, double eventValue) {
    }
}
