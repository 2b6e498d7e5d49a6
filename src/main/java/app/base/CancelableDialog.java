package app.base;

/**
 * A screen or row that a presenter sets up: it takes its presenter, then sets up its views, fonts
 * and translations.
 */
public interface CancelableDialog {
    void setPresenter(Object presenter);

    void setupViews();

    void setupFonts();

    void setupTranslations();
}
