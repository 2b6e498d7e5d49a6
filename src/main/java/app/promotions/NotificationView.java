/*
 * View contract that the response callbacks drive. Coupon lookups end in showCampaign or
 * showError, notification loads end in showNotification or showNotifications, and other request
 * kinds end in onRequestFailed.
 */
package app.promotions;

import app.base.PresenterView;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.LinkedList;

public interface NotificationView extends PresenterView {

    void showError(String message);

    void showCampaign(Campaign campaign);

    void showNotifications(LinkedList<Notification> notifications, int maxPage);

    void onRequestFailed();

    void showNotification(NotifData notifData);

}
