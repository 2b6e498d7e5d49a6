package app.widget;

/** What the address rows of a list share when they are bound: whether they take taps. */
public class RowBindHelper {
    public boolean enabled;
    // The swipe state of the rows bound with this helper.
    public final swipe.CartView swipe = new swipe.CartView();
}
