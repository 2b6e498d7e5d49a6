package contracts;

import java.util.ArrayList;

/** The view side of the digital coupons list: set up, given its presenter, told of a loaded list or a message. */
public interface CartContract {
    void setupViews();

    void setPresenter(Object presenter);

    void setupListeners();

    void setupFonts();

    void setupTranslations();

    void onListLoaded(ArrayList list);

    void onMessage(String message, boolean isReload);
}
