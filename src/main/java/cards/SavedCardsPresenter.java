package cards;

/** The presenter of the saved cards list: the profile screen that shows the cards and hears of a deletion. */
public final class SavedCardsPresenter {
    public final Object view;

    public SavedCardsPresenter(Object view) {
        this.view = view;
    }
}
