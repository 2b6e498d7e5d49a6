/*
 * Type token that lets Gson deserialize a single NotifData from a JSON object.
 */
package app.promotions;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;

class NotificationTypeToken extends TypeToken<NotifData> {
    public NotificationTypeToken() {
    }
}
