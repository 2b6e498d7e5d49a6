package app.menu3;

import android.graphics.drawable.Drawable;
import android.view.View;

/** One tab of a TabLayout: its text, icon or custom view, the tag it is known by (firm_location) and its place. */
public class TabItem {
    public CharSequence text;
    public Drawable icon;
    public View customView;
    public String firm_location;
    public int position = -1;
    public TabLayout parent;
    public TabIndicator view;

    public boolean isSelected() {
        return parent != null && parent.getSelectedTabPosition() == position;
    }

    public void select() {
        if (parent != null) {
            parent.k(this, true);
        }
    }
}
