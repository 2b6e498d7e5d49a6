package app.adapters2;

/**
 * The cart's presenter as the cart rows, the cart lists' adapter and the unavailable-items dialog
 * hold it; they cast it back to CartPresenter for its lists and actions.
 */
public interface CartContract {
}
