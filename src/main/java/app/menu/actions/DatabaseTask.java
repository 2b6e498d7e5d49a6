package app.menu.actions;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.adapters2.ComposeUtils;
import app.base.ConnectivityObserver;
import app.menu.CategoryLoadTask;
import app.menu.MenuPresenter;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.base.BaseActivity;
import com.ixravel.database.AppDatabase;
import com.ixravel.language.ProceedClickListener;
import com.ixravel.order.views.OrderTrackActivity;

import connection.ConnectionDialogFragment;
import map.MapMarkerOptions;

/**
 * Runnable whose kind picks the job: 3 loads the menu's categories from the local database, 7
 * closes the loading dialogs of the screen that shows the new menu, 9 closes the connection dialog
 * a while after the network came back, 27 moves the driver's marker on the tracking map, and the
 * language kind moves on from the language screen to the screen that follows it.
 */
public final class DatabaseTask implements Runnable {
    public static final int LANGUAGE = -1;

    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object extra;

    public DatabaseTask(int kind, Object target, boolean flag, Object extra) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    public DatabaseTask(int kind, Object target, Object extra) {
        this(kind, target, false, extra);
    }

    /** The language screen's move to the next screen (started with intent). */
    public DatabaseTask(ProceedClickListener listener, boolean forceLocation, Intent intent) {
        this(LANGUAGE, listener, forceLocation, intent);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                MenuPresenter presenter = (MenuPresenter) target;
                new CategoryLoadTask(presenter, (AppDatabase) extra, ComposeUtils.currentLocationId(), flag).run();
                return;
            }
            case 7: {
                BaseActivity activity = (BaseActivity) target;
                if (!activity.isFinishing()) {
                    activity.dismissDialogs();
                }
                return;
            }
            case 9: {
                BaseActivity activity = ((ConnectivityObserver) target).activity;
                ConnectionDialogFragment dialog = BaseActivity.getNetworkConnectivityDialog(activity);
                if (dialog != null && dialog.isAdded() && !activity.isFinishing()
                        && activity.isCanProceedFragmentTransaction((FragmentManager) extra)) {
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            case 27: {
                OrderTrackActivity activity = (OrderTrackActivity) target;
                LatLng driverLocation = (LatLng) extra;
                if (activity.map == null || driverLocation == null) {
                    return;
                }
                if (activity.routeMarker == null) {
                    MapMarkerOptions options = new MapMarkerOptions();
                    options.position = driverLocation;
                    options.anchorU = 0.5f;
                    options.anchorV = 0.5f;
                    activity.routeMarker = activity.map.getMarkerDelegate(options);
                } else {
                    activity.routeMarker.setPosition(driverLocation);
                }
                return;
            }
            default: {
                ProceedClickListener listener = (ProceedClickListener) target;
                Intent intent = (Intent) extra;
                listener.activity.hideLoadingDialog();
                listener.activity.startActivity(intent);
                listener.activity.finish();
            }
        }
    }
}
