package app.promotions;

import app.base.BaseFragment;
import app.solo.util.ResponseCallback;
import app.notifications.NotificationsPresenter;
import app.util.GsonProvider;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles one page of the notification list. pageCount is the page that was requested.
 */
public final class NotificationsListCallback implements ResponseCallback {

    public final NotificationsPresenter request;
    public final int pageCount;

    public NotificationsListCallback(NotificationsPresenter request, int pageCount) {
        this.request = request;
        this.pageCount = pageCount;
    }

    @Override
    public final void onSuccess(Object response) {
        NotificationView notificationView = (NotificationView) ((BaseFragment) request.view);
        LinkedList<Notification> notifications = request.notifications;
        try {
            // Page 1 starts a fresh list and later pages append to it. The clear happens after
            // parsing, so a malformed first page leaves the list as it was.
            JSONObject jsonResponse = new JSONObject(response.toString());
            JSONArray dataArr = jsonResponse.getJSONArray("data");
            JSONObject metaObj = jsonResponse.getJSONObject("meta");
            JSONObject paginationObj = metaObj.getJSONObject("pagination");
            // Stored on the presenter so the error path can pass the same count back to the view.
            request.totalPages = paginationObj.getInt("total_pages");

            Gson gson = GsonProvider.getInstance();

            if (pageCount == 1) {
                //reset notifications
                notifications.clear();
            }
            notifications.addAll(gson.fromJson(dataArr.toString(), new NotificationListTypeToken().getType()));

            // The view receives the whole accumulated list, not just this page.
            notificationView.showNotifications(notifications, request.totalPages);
        } catch (JSONException e) {
            // A missing data, meta or pagination key ends up here, and is handled as an error.
            e.printStackTrace();
            onError(response);
        }
    }

    @Override
    public final void onError(Object response) {
        NotificationView notificationView = (NotificationView) ((BaseFragment) request.view);
        // On error the view gets the list and page count unchanged.
        notificationView.showNotifications(request.notifications, request.totalPages);
    }

}
