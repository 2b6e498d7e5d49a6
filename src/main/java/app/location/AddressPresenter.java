package app.location;

import java.util.ArrayList;

/** The addresses screen's presenter as its lists read it: the places found for the search. */
public interface AddressPresenter {
    ArrayList getSavedAddresses();
}
