package app.notifications;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.analytics2.ApiClient;
import app.api.NotificationApi;
import app.promotions.NotificationCallback;
import app.promotions.NotificationView;
import app.promotions.NotificationsListCallback;

/**
 * The customer's notifications for a notification screen: the pages loaded so far, the number of
 * pages, and the requests whose replies reach the screen through the promotions callbacks.
 */
public final class NotificationsPresenter {
    public final NotificationView view;
    /** The rows loaded so far, page after page (the list callback clears it for page 1). */
    public final List<Notification> notifications = new LinkedList<>();
    public int totalPages;
    /** The campaigns of the last coupon check. */
    public List<Campaign> campaigns = new ArrayList<>();
    private int currentPage;

    public NotificationsPresenter(NotificationView view) {
        this.view = view;
    }

    public void fetchNotifications(int page) {
        currentPage = page;
        ApiClient client = ApiClient.getInstance();
        client.enqueue(((NotificationApi) client.getService()).getNotifications(String.valueOf(page), client.headers()),
                new NotificationsListCallback(this, page));
    }

    /** The page after the last one asked for, while there is one. */
    public void loadMorePages() {
        if (currentPage < totalPages) {
            fetchNotifications(currentPage + 1);
        }
    }

    /** Deletes all of the customer's notifications; the screen then says so and reloads. */
    public void clearAllNotifications() {
        ApiClient client = ApiClient.getInstance();
        client.enqueue(((NotificationApi) client.getService()).deleteNotificationsById(client.headers(), null),
                new NotificationCallback(this, 2));
    }
}
