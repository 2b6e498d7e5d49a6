/*
 * Creates the details row holder for the item screen's list. It inflates the row layout against
 * the parent without attaching it, binds the holder's views and hands it the activity and
 * presenter. It then runs the holder's view and font setup.
 */
package app.menu2;

import app.menu.MenuPresenter;
import app.menu.MenuContract;
import adapters.UiRunnable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import com.ixravel.R;

import com.ixravel.menu.viewholders.MenuItemDetailsViewHolder;
import com.ixravel.menu.views.MenuItemActivity;

public final class MenuItemDetailsViewHolderFactory implements MenuItemListType {
    public final MenuItemActivity activity;
    public final MenuContract listener;

    public MenuItemDetailsViewHolderFactory(MenuItemActivity activity, MenuPresenter listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final UiRunnable create(ViewGroup parent) {
        MenuItemActivity activity = this.activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.item_details_row, parent, false);
        MenuItemDetailsViewHolder menuItemDetailsViewHolder = new MenuItemDetailsViewHolder(view);
        // ButterKnife fills the holder's annotated view fields first, so they are set before the
        // setup calls below.
        ButterKnife.bind(menuItemDetailsViewHolder, view);
        menuItemDetailsViewHolder.activity = activity;
        menuItemDetailsViewHolder.presenter = this.listener;
        menuItemDetailsViewHolder.setupViews();
        menuItemDetailsViewHolder.setupFonts();
        return menuItemDetailsViewHolder;
    }
}
