package app.menu3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs under the short names that the order type screen calls: g(i) the tab at i, h() a
 * new tab, b(tab, select) adds it (b holds the tabs), k(tab, notify) selects one, j() removes
 * all, a(listener) adds a listener. C is the tab mode (1: fixed) and I_2 the gravity (2: centre);
 * o() lays the tabs out again.
 */
public class TabLayout extends LinearLayout {
    public final ArrayList<TabItem> b = new ArrayList<>();
    private final List<TabListener> listeners = new ArrayList<>();
    public int C = 1;
    public int I_2 = 0;
    public boolean M = true;
    private TabItem selected;

    public TabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public int getTabCount() {
        return b.size();
    }

    public TabItem getTabAt(int index) {
        return index < 0 || index >= b.size() ? null : b.get(index);
    }

    public TabItem g(int index) {
        return getTabAt(index);
    }

    public int getSelectedTabPosition() {
        return selected != null ? selected.position : -1;
    }

    public TabItem h() {
        TabItem tab = new TabItem();
        tab.parent = this;
        tab.view = new TabIndicator(getContext(), tab);
        return tab;
    }

    public void b(TabItem tab, boolean setSelected) {
        tab.position = b.size();
        b.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            k(tab, true);
        }
    }

    public void j() {
        b.clear();
        removeAllViews();
        selected = null;
    }

    public void a(TabListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void k(TabItem tab, boolean notify) {
        TabItem previous = selected;
        if (previous == tab) {
            if (notify && tab != null) {
                for (TabListener listener : new ArrayList<>(listeners)) {
                    listener.onTabReselected(tab);
                }
            }
            return;
        }
        selected = tab;
        for (TabItem item : b) {
            item.view.setSelected(item == tab);
        }
        if (notify) {
            for (TabListener listener : new ArrayList<>(listeners)) {
                if (previous != null) {
                    listener.onTabUnselected(previous);
                }
                if (tab != null) {
                    listener.onTabSelected(tab);
                }
            }
        }
    }

    public void o(boolean requestLayout) {
        for (TabItem item : b) {
            item.view.update();
        }
        if (requestLayout) {
            requestLayout();
        }
    }
}
