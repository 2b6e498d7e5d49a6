package app.menu3;

/** Told when a tab of a TabLayout is selected, left or selected again. */
public interface TabListener {
    void onTabSelected(TabItem tab);

    default void onTabUnselected(TabItem tab) {
    }

    default void onTabReselected(TabItem tab) {
    }
}
