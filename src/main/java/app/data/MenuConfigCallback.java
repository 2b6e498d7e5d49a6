/*
 * Serves a StoreSelectionPresenter in two roles. As a Consumer it caches each MenuItem it receives
 * in presenter.storeCache under the item's id. As the completion listener of the remote config
 * fetch started by SortOrdersTask, it copies two remote flags onto the presenter's isFirstRun and
 * isLoading fields.
 */
package app.data;

import app.config.RemoteConfigHelper;
import app.functions.Consumer;
import app.tasks.TaskCompleteListener;

import com.google.android.gms.tasks.Task;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public final class MenuConfigCallback implements Consumer, TaskCompleteListener {
   public final StoreSelectionPresenter presenter;

   public MenuConfigCallback(StoreSelectionPresenter storeselectionpresenter) {
      this.presenter = storeselectionpresenter;
   }

   @Override
   public void accept(Object obj) {
      MenuItem item = (MenuItem)obj;
      this.presenter.storeCache.put(item.getId(), item);
   }

   @Override
   public void onComplete(Task task) {
      StoreSelectionPresenter storeselectionpresenter = this.presenter;
      RemoteConfigHelper fb = storeselectionpresenter.analyticsTracker;
      if (task.isSuccessful()) {
         String s = fb.getString("separate_elvetro_order_type");
         // A flag is overwritten only when its string is exactly "true" or "false"; any other
         // value, such as "TRUE" or an empty string, leaves the presenter's field as it was. A
         // failed fetch also changes nothing.
         if (s.equals("true") || s.equals("false")) {
            storeselectionpresenter.isFirstRun = fb.getBoolean("separate_elvetro_order_type");
         }

         s = fb.getString("enable_kuwait_address");
         if (s.equals("true") || s.equals("false")) {
            storeselectionpresenter.isLoading = fb.getBoolean("enable_kuwait_address");
         }
      }

   }
}
