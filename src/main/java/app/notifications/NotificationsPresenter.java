package app.notifications;

import app.analytics2.ApiClient;
import app.api.NotificationApi;
import app.promotions.NotificationCallback;
import app.promotions.NotificationView;
import app.promotions.NotificationsListCallback;

import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * The customer's notifications, loaded page by page into one list (page 1 starts it again), and
 * the campaigns they point to.
 */
public class NotificationsPresenter {
    public final NotificationView view;
    public final LinkedList<Notification> notifications = new LinkedList<>();
    public ArrayList campaigns = new ArrayList();
    public int totalPages = 1;
    public int page = 1;

    public NotificationsPresenter(NotificationView view) {
        this.view = view;
    }

    public void fetchNotifications(int page) {
        this.page = page;
        ApiClient api = ApiClient.notifications();
        api.enqueue(api.create(NotificationApi.class).getNotifications(String.valueOf(page), api.headers()),
                new NotificationsListCallback(this, page));
    }

    /** The next page, while there is one. */
    public void loadMorePages() {
        if (page < totalPages) {
            fetchNotifications(page + 1);
        }
    }

    /** Deletes every notification; the list is then loaded again. */
    public void clearAllNotifications() {
        ApiClient api = ApiClient.notifications();
        api.enqueue(api.create(NotificationApi.class).deleteNotificationsById(api.headers(), "all"), new NotificationCallback(this, 1));
    }
}
