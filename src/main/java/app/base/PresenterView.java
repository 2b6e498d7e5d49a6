/*
 * Contract a screen implements so a presenter can attach itself and drive the view's setup,
 * translations and event logging.
 */
package app.base;

import java.util.HashMap;

public interface PresenterView {

    void setPresenter(Object presenter);

    void setCartExpiry();

    void setupViews();

    void setupFonts();

    void setupTranslations();

    void logEvent(String eventName, HashMap<String, String> params, String eventMethod, double eventValue);
}
