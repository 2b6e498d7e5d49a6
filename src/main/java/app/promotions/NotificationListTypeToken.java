/*
 * Carries the full LinkedList<Notification> type into Gson, which erased generics would otherwise
 * lose; it is used for parsing notification pages.
 */
package app.promotions;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import java.util.LinkedList;

class NotificationListTypeToken extends TypeToken<LinkedList<Notification>> {
    public NotificationListTypeToken() {
    }
}
