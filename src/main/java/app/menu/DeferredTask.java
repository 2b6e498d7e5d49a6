/*
 * Runs one of three deferred jobs, chosen by kind. Kind 0 decides whether the menu for the current
 * location comes from the server or from the local database. Kind 1 drives a swipe-to-dismiss
 * settle animation one frame at a time and reports the dismissal. Any other kind starts the splash
 * screen's next activity with a fade and closes the splash. The meaning of target, extra and flag
 * changes with kind.
 */
package app.menu;

import app.adapters2.ComposeUtils;
import app.analytics2.ApiClient;
import app.cart.AppPrefs;
import app.cart.MenuHelper;
import app.menu.actions.DatabaseTask;

import androidx.customview.widget.ViewDragHelper;
import flags.FeatureFlags;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.ixravel.database.AppDatabase;
import com.ixravel.splash.SplashActivity;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeferredTask implements Runnable {

    public final int kind;
    /**
     * MenuPresenter for kind 0, SwipeDismissBehavior for kind 1 and SplashActivity otherwise. In
     * the same order, extra is the AppDatabase, the child View or the Intent.
     */
    public final Object target;
    public final boolean flag;
    public final Object extra;

    public DeferredTask(int kind, Object target, boolean flag, Object extra) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MenuPresenter menuPresenter = (MenuPresenter) this.target;
                String locationId = ComposeUtils.currentLocationId();
                // The flag only lets a stored refresh request through; when it is false, the
                // request is ignored.
                boolean reloadRequested = !this.flag ? false : AppPrefs.getInstance().shouldRefreshMenu();
                boolean forceRefresh = FeatureFlags.forceMenuRefresh();

                // Fetch from the server unless a cached menu younger than five minutes can be used
                if (reloadRequested || forceRefresh || !((AppDatabase) this.extra).menuCategoryDao().hasCategories(locationId) || new Date().getTime() - ((SharedPreferences) AppPrefs.getInstance().prefs).getLong("MenuCached", 0L) >= 300000) {
                    // The attempt counter rises only on the server path. Example: MenuCached
                    // 1,000,000 and now 1,200,000 gives an age of 200,000 ms, under the limit, so
                    // with cached categories and no refresh request the database path runs. A
                    // missing MenuCached reads as 0, so the age is the whole clock reading and the
                    // server path runs.
                    menuPresenter.loadAttempts++;
                    String menuKey = MenuHelper.getMenuKey();
                    // The callback receives this task, the location id and whether the refresh was
                    // forced.
                    ApiClient.getInstance().fetchMenu(menuKey, new MenuFileCallback(this, locationId, forceRefresh));
                    return;
                }
                AppDatabase database = AppDatabase.getInstance();
                // A new single-thread executor runs the database load off the caller's thread.
                // shutdown lets that queued task finish and accepts no more tasks.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new DatabaseTask(3, menuPresenter, false, database));
                executor.shutdown();
                return;
            case 1:
                View child = (View) this.extra;
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
                boolean dismiss = this.flag;
                ViewDragHelper helper = com.google.android.material.behavior.SwipeDismissDrag.of(behavior);
                // While the drag helper is still settling the view, the task reposts itself for
                // the next animation frame.
                if (helper != null && helper.continueSettling(true)) {
                    child.postOnAnimation(this);
                    return;
                }
                // Once the view has settled, onDismiss is called only for a dismissing swipe with
                // a listener set.
                if (dismiss && behavior.getListener() != null) {
                    behavior.getListener().onDismiss(child);
                }
                return;
            default:
                Intent intent = (Intent) this.extra;
                SplashActivity splashActivity = (SplashActivity) this.target;
                boolean skip = this.flag;
                if (skip || intent == null) {
                    return;
                }
                splashActivity.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(splashActivity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
                // Finishing removes the splash from the back stack, so the back button does not
                // return to it.
                splashActivity.finish();
                return;
        }
    }

    /**
     * Builds the kind 1 job for a behavior and its child view; dismiss says whether settling ends
     * in a dismissal.
     */
    public DeferredTask(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.kind = 1;
        this.target = behavior;
        this.extra = view;
        this.flag = dismiss;
    }
}
