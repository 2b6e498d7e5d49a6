package app.menu.item2;

/** The presenter behind a combo meal's lists (ComboMealController); the adapters cast it where they need more. */
public interface ComboPresenterBase {
}
