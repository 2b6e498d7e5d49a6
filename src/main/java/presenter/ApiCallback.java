package presenter;

import com.ixravel.language.LanguageActivity;

/** The language screen's presenter: it holds its screen and registers with it. */
public final class ApiCallback {
    public final LanguageActivity view;

    public ApiCallback(LanguageActivity view) {
        this.view = view;
        view.setPresenter(this);
    }
}
