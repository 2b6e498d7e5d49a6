package app.base;

import java.util.HashMap;

/**
 * Common screen contract. The presenter is passed untyped, as an Object.
 */
public interface PresenterView {

    void setPresenter(Object presenter);

    /** A part of a screen (a fragment, a row) has the screen that holds it set the cart's expiry. */
    default void setCartExpiry() {
        PresenterView screen = ScreenOf.screen(this);
        if (screen != null) {
            screen.setCartExpiry();
        }
    }

    void setupViews();

    void setupFonts();

    void setupTranslations();

    /** A part of a screen (a fragment, a row) has the screen that holds it log its events. */
    default void logEvent(String eventName, HashMap<String, String> params, String eventMethod, double eventValue) {
        PresenterView screen = ScreenOf.screen(this);
        if (screen != null) {
            screen.logEvent(eventName, params, eventMethod, eventValue);
        }
    }

    /** Finds the activity that holds a view part, when that activity is itself a PresenterView. */
    final class ScreenOf {
        private ScreenOf() {
        }

        static PresenterView screen(PresenterView part) {
            android.content.Context context = null;
            if (part instanceof androidx.fragment.app.Fragment) {
                context = ((androidx.fragment.app.Fragment) part).getActivity();
            } else if (part instanceof androidx.recyclerview.widget.RecyclerView.ViewHolder) {
                context = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) part).itemView.getContext();
            } else if (part instanceof android.view.View) {
                context = ((android.view.View) part).getContext();
            } else if (part instanceof android.app.Dialog) {
                context = ((android.app.Dialog) part).getContext();
            }
            while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            return context instanceof PresenterView && context != part ? (PresenterView) context : null;
        }
    }
}
