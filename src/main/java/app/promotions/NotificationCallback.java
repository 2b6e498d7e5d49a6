/*
 * Routes the outcome of a notifications request by the kind chosen at construction. Kind 0 parses
 * one notification from data.attributes and shows it. Kind 1 answers success by asking the
 * presenter to fetch again with argument 1, and ignores errors. Any other kind calls
 * onRequestFailed on both success and error. The view is reached through the presenter's view
 * field, which must be a BaseFragment that implements NotificationView.
 */
package app.promotions;

import app.base.BaseFragment;
import app.solo.util.ResponseCallback;
import app.notifications.NotificationsPresenter;
import app.util.GsonProvider;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationCallback implements ResponseCallback {

    /**
     * Fixed at construction; it selects the branch in both callbacks.
     */
    public final int kind;
    public final NotificationsPresenter request;

    public NotificationCallback(NotificationsPresenter request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (kind) {
            case 0: {
                NotificationView notificationView = (NotificationView) ((BaseFragment) request.view);
                try {
                    JSONObject mainObject = new JSONObject(response.toString());
                    JSONObject dataObject = mainObject.getJSONObject("data");

                    Gson gson = GsonProvider.getInstance();
                    JSONObject attributesObj = dataObject.getJSONObject("attributes");

                    NotifData notification = gson.fromJson(attributesObj.toString(), new NotificationTypeToken().getType());

                    notificationView.showNotification(notification);
                } catch (JSONException e) {
                    // A malformed response is only printed, and the view gets no call.
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                // Success only starts a new fetch through the presenter; nothing is shown
                // directly.
                request.fetchNotifications(1);
                break;
            }
            default: {
                NotificationView notificationView = (NotificationView) ((BaseFragment) request.view);
                notificationView.onRequestFailed();
                break;
            }
        }
    }

    @Override
    public final void onError(Object response) {
        switch (kind) {
            // Kind 0 falls through to kind 1's break, so both kinds drop errors without telling
            // the view.
            case 0:
                //ignore
            case 1:
                //ignore
                break;
            default: {
                NotificationView notificationView = (NotificationView) ((BaseFragment) request.view);
                notificationView.onRequestFailed();
                break;
            }
        }
    }

    private void onCancelled(Object o) {
    }

    private void onFinished(Object o) {
    }

}
