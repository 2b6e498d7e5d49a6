/*
 * Turns a TabItem's fields into views: update clears the children and adds either the tab's custom
 * view or its icon and text. The constructor calls update once, and TabLayout.o calls it again on
 * each tab after its fields change. A tap calls tab.select, which has the owning TabLayout select
 * this tab and notify its listeners.
 */
package app.menu3;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The view of one tab: its custom view, or its icon over its text. A tap selects the tab. */
public class TabIndicator extends LinearLayout {
    final TabItem tab;
    private final ImageView iconView;
    private final TextView textView;

    TabIndicator(Context context, TabItem tab) {
        super(context);
        this.tab = tab;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        setOnClickListener(v -> tab.select());
        update();
    }

    /** Shows the tab's current custom view, icon and text. */
    public void update() {
        // Clearing first keeps repeated calls to update from stacking copies of the children.
        removeAllViews();
        if (tab.customView != null) {
            // A view can have only one parent, so the custom view is taken off its previous parent
            // before it is added here.
            if (tab.customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) tab.customView.getParent()).removeView(tab.customView);
            }
            addView(tab.customView);
            // The icon and text reach the custom view only through children with the ids
            // android.R.id.icon and android.R.id.text1; without such children they are not shown.
            ImageView icon = tab.customView.findViewById(android.R.id.icon);
            if (icon != null) {
                icon.setImageDrawable(tab.icon);
            }
            TextView text = tab.customView.findViewById(android.R.id.text1);
            if (text != null) {
                text.setText(tab.text);
            }
            return;
        }
        iconView.setImageDrawable(tab.icon);
        textView.setText(tab.text);
        // The icon view is added only when there is an icon; the text view is always added.
        if (tab.icon != null) {
            addView(iconView);
        }
        addView(textView);
    }

    /**
     * Width minus the left and right padding: a width of 200 with padding 16 on each side gives
     * 168.
     */
    public int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
