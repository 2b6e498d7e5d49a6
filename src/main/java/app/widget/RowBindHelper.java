package app.widget;

/** What the address rows of a list share when they are bound: whether they take taps, and their swipe state. */
public class RowBindHelper extends swipe.CartView {
    public boolean enabled;
    // The swipe state of the rows bound with this helper.
    public final swipe.CartView swipe = new swipe.CartView();
}
