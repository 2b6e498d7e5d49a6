// Adapter over Firebase's real RemoteMessage: the message's extras, data and notification fields as FirebaseService reads them.
package app.checkout2;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class ActivityAction {
    /** The message's extras; data is built from them on first read when it is still null. */
    public final Bundle bundle;
    public Map<String, String> data;
    private final Notification notification;

    public ActivityAction(RemoteMessage message) {
        Bundle extras = message.toIntent().getExtras();
        this.bundle = extras != null ? extras : new Bundle();
        RemoteMessage.Notification n = message.getNotification();
        this.notification = n == null ? null
                : new Notification(n.getTitle(), n.getBody(), n.getImageUrl() != null ? n.getImageUrl().toString() : null);
    }

    public Notification getNotification() {
        return notification;
    }

    /** The notification payload: title, body and the image's address. */
    public static final class Notification {
        public final Object title;
        public final Object body;
        public final Object imageUrl;

        public Notification(Object title, Object body, Object imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }
    }
}
