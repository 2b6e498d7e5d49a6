package app.location;

import java.util.ArrayList;

/** The addresses screen's presenter as its lists read it: the places found for the search. */
public interface AddressPresenter extends stores.StorePresenter {
    ArrayList getSavedAddresses();

    /** A request about the address failed: the screen shows why. */
    void deliverError(Object error);

    /** The screen, as its address callbacks reach it (and, once the store that delivers there is known, its store callback). */
    AddressView getView();
}
