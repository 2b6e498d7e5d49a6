package app.menu2;

import android.view.ViewGroup;

import adapters.UiRunnable;

/** Makes the row of one kind in the item screen's list (the item's image, its details ...). */
public interface MenuItemListType {
    UiRunnable create(ViewGroup parent);
}
