// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: a customer's saved cards (none are kept here).
package company.tap.gosellapi.open.models;

import java.util.ArrayList;
import java.util.List;

public final class CardsList {
    private final List<Object> cards = new ArrayList<>();

    public List<Object> getCards() {
        return cards;
    }
}
