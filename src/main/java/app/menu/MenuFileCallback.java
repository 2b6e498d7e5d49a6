package app.menu;

import app.solo.util.ResponseCallback;
import app.util.ErrorLogger;

import com.ixravel.database.AppDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The reply to the menu file's fetch (DeferredTask kind 0): the file is imported into the database
 * and the presenter's lists on its own thread (MenuSyncTask, which also stamps the cache time); the
 * categories shown are filtered by the selected store's exclusions when a store is selected, as the
 * cached menu's are (CategoryLoadTask). On
 * a failure the presenter stops loading and the menu view shows the error.
 */
public final class MenuFileCallback implements ResponseCallback {
    public final DeferredTask task;
    public final String locationId;
    public final boolean forceRefresh;

    public MenuFileCallback(DeferredTask task, String locationId, boolean forceRefresh) {
        this.task = task;
        this.locationId = locationId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onSuccess(Object response) {
        MenuPresenter presenter = (MenuPresenter) task.target;
        try {
            JSONObject menu = new JSONObject(response.toString());
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new MenuSyncTask(presenter, menu, (AppDatabase) task.extra, app.cart.AppPrefs.getInstance().getSelectedStore() != null));
            executor.shutdown();
        } catch (JSONException e) {
            onError(e.getMessage());
        }
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.log(error);
        MenuPresenter presenter = (MenuPresenter) task.target;
        presenter.reloadMenuIfNeeded(false);
        ((MenuView) presenter.view).showError(app.cart.AppPrefs.getInstance().translateOrDefault("something_went_wrong", "Something went wrong"));
    }
}
