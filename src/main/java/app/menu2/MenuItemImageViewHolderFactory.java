/*
 * Creates the image row holder for the item screen's list. It inflates the row without attaching
 * it to the parent, binds the holder's views, and gives the holder the activity, the pull-zoom
 * list and the presenter. Unlike the details factory, it runs no setup calls on the new holder.
 */
package app.menu2;

import app.menu.MenuPresenter;
import app.menu.MenuContract;
import adapters.UiRunnable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.ixravel.R;
import com.ixravel.menu.viewholders.MenuItemImageViewHolder;
import com.ixravel.menu.views.MenuItemActivity;

public final class MenuItemImageViewHolderFactory implements MenuItemListType {
    public final MenuItemActivity activity;
    /**
     * The list that each created holder receives as its pull-zoom view.
     */
    public final PullZoomRecyclerView recyclerView;
    public final MenuContract listener;

    public MenuItemImageViewHolderFactory(MenuItemActivity activity, PullZoomRecyclerView menuListView, MenuPresenter listener) {
        this.activity = activity;
        this.recyclerView = menuListView;
        this.listener = listener;
    }

    @Override
    public final UiRunnable create(ViewGroup parent) {
        MenuItemActivity activity = this.activity;
        // attachToRoot is false because RecyclerView attaches the returned holders itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_image_row, parent, false);
        MenuItemImageViewHolder menuItemImageViewHolder = new MenuItemImageViewHolder(view);
        ButterKnife.bind(menuItemImageViewHolder, view);
        menuItemImageViewHolder.activity = activity;
        menuItemImageViewHolder.pullZoomView = this.recyclerView;
        menuItemImageViewHolder.presenter = this.listener;
        return menuItemImageViewHolder;
    }
}
