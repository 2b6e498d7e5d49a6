package app.widget;

/** What the address rows of a list share when they are bound: whether they take taps, and their swipe state. */
public class RowBindHelper extends swipe.CartView {
    public boolean enabled;
}
