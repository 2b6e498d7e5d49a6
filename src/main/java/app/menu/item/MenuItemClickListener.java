/*
 * One click listener shared by several buttons on the menu-item screen, with mode choosing the
 * action. Mode 0 goes back; 1 toggles the favorite, or sends a logged-out user to sign in; 2 and 3
 * raise and lower the quantity; any other value adds the item to the cart.
 */
package app.menu.item;

import android.content.Intent;
import android.view.View;

import app.cart.AppPrefs;
import app.cart.UserSession;
import app.menu.CartAddTask;
import app.menu.CartAddWorker;
import app.menu.MenuPresenter;

import com.ixravel.auth.views.AuthActivity;
import com.ixravel.menu.views.MenuItemActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MenuItemClickListener implements View.OnClickListener {
    public final int mode;
    public final MenuItemActivity activity;

    public MenuItemClickListener(MenuItemActivity activity, int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0:

                this.activity.onBackPressed();
                break;
            case 1:

                if (UserSession.getInstance().isLoggedIn()) {
                    activity.showLoadingDialog();
                    activity.presenter.toggleFavorite(false);
                } else {

                    // The current category and item are saved in AppPrefs before AuthActivity
                    // opens with the favorite_menu_item flag set to true.
                    AppPrefs.getInstance().setFavoriteMenuCategory(activity.presenter.selectedCategory);
                    AppPrefs.getInstance().setFavoriteMenuItem(activity.presenter.selectedItem);

                    Intent intent = new Intent(activity, AuthActivity.class);
                    intent.putExtra("favorite_menu_item", true);
                    activity.startActivity(intent);
                }

        break;

            case 2:



                activity.presenter.changeQuantity(true);

                break;
            case 3:


                activity.presenter.changeQuantity(false);

                break;
            default:

                MenuItemActivity activity = this.activity;
                // A cartIndex of zero or more runs CartAddTask with that index and shows no
                // loading dialog. Otherwise a loading dialog is shown and CartAddWorker runs with
                // mode 1. Each click creates its own single-thread executor; calling shutdown
                // after execute lets the queued task finish and then releases the thread.
                if(activity.cartIndex >= 0) {
                    MenuPresenter menuPresenter = activity.presenter;
                    // getClass() acts only as a null check: a null presenter throws a
                    // NullPointerException here, before any work is queued.
                    menuPresenter.getClass();
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new CartAddTask(menuPresenter, false, activity.cartIndex));
                    executor.shutdown();
                } else {
                    activity.showLoadingDialog();
                    MenuPresenter menuPresenter2 = activity.presenter;
                    menuPresenter2.getClass();
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new CartAddWorker(menuPresenter2 ,1));
                    executor.shutdown();
                }

                break;

        }

    }

}
