/*
 * Turns push messages and token updates from Firebase Cloud Messaging into system notifications
 * and device registration. showNotification (plain text from any context) and onMessageReceived (a
 * remote payload) both create the same high-importance channel if it is missing. Each then builds
 * a notification with sound, lights and vibration, points the tap at SplashActivity and posts it
 * under an id from a counter in AppPrefs. onNewToken stores the new token, makes sure a device id
 * exists and registers the device, adding phone number and app version only for a logged-in user.
 */
package com.ixravel.firebase;

import app.analytics2.ApiClient;

import app.cart.AppPrefs;
import app.cart.UserSession;

import app.checkout2.ActivityAction;

import callbacks.ApiCallback;

import androidx.collection.ArrayMap;

import links.DeepLinkHandler;

import helpers.ViewUtils;

import loading.LoadFuture;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.support.v4.media.session.a_2;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixravel.R;
import com.ixravel.splash.SplashActivity;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

public class FirebaseService extends FirebaseMessagingService {

    /**
     * Posts a notification whose title is the channel name string and whose text is s, expanded
     * with BigTextStyle; it needs API 26 because it creates a NotificationChannel directly.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void showNotification(Context context, String s) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        // The channel is set up only once; later calls find it by id and skip this block, so new
        // sound, light or vibration settings here do not reach devices that already have the
        // channel.
        if (notificationManager != null && notificationManager.getNotificationChannel(context.getResources().getString(R.string.notification_channel)) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(context.getResources().getString(R.string.notification_channel), context.getResources().getString(R.string.notification_channel),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(context.getResources().getString(R.string.notification_channel));
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            notificationChannel.setSound(defaultSoundUri, audioAttributes);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            // The int is masked to its low 24 bits and written as six hex digits behind an opaque
            // FF alpha, so parseColor always gets an eight-digit string; for example -1 masks to
            // 0xFFFFFF and gives "#FFFFFFFF".
            notificationChannel.setLightColor((Color.parseColor(String.format("#FF%06X",
                    (0xFFFFFF & a_2.n(context)))))); // Sets the color for the notification light
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); // Sets whether notifications posted to this channel appear on the lockscreen or not
            // Android reads the pattern as alternating off and on durations in milliseconds,
            // starting with a 100 ms pause.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationBuilder = new NotificationCompat.Builder(context, context.getResources().getString(R.string.notification_channel));
        notificationBuilder.setSmallIcon(2131231474);
        String configKey = AppPrefs.getInstance().getConceptKey();
        // Two concept keys get a different large icon resource; every other key falls back to
        // splash_logo.
        if (configKey.equalsIgnoreCase("8BekUs4iUpc") || configKey.equalsIgnoreCase("Ula1ziyLKOo")) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), 2131231483));
        } else {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.splash_logo));
        }
        notificationBuilder.setContentTitle(context.getResources().getString(R.string.notification_channel));
        notificationBuilder.setContentText(s);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(s))
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setLights((Color.parseColor(String.format("#FF%06X",
                        (0xFFFFFF & a_2.n(context))))), 200, 200)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        PendingIntent pendingIntent;

        // With request code 0 and FLAG_UPDATE_CURRENT, every notification from this class maps to
        // the same PendingIntent, which is refreshed rather than duplicated. SINGLE_TOP reuses a
        // SplashActivity that is already on top.
        pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
        // A stored 0, or no value yet, becomes 1, so ids start at 1. The next id is saved before
        // posting: stored 5 posts id 5 and saves 6. At Integer.MAX_VALUE - 1 the modulo saves 0,
        // which the next call turns back into 1.
        int notificationId = AppPrefs.getInstance().preferences.getInt("NotificationId", 0);
        notificationId = (notificationId == 0) ? 1 : notificationId;

        SharedPreferences.Editor editor = AppPrefs.getInstance().preferences.edit();
        editor.putInt("NotificationId", (notificationId + 1) % Integer.MAX_VALUE);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a notification that follows right away already reads the new counter.
        editor.apply();

        // The id also serves as the tag, so each post gets its own tag and id pair and does not
        // replace earlier notifications until the counter wraps.
        if (notificationManager != null)
            notificationManager.notify(String.valueOf(notificationId), notificationId, notificationBuilder.build());

    }

    /**
     * Runs when the messaging token is created or rotated; the token is saved in the session
     * before registration, so it is kept even if the request fails.
     */
    @Override
    public final void onNewToken(String s) {
        UserSession.getInstance().setFcmToken(s);

        String deviceId = UserSession.getInstance().getDeviceId();
        // A random UUID is made only when no device id is stored, so later token changes register
        // under the same id.
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            UserSession.getInstance().setDeviceId(deviceId);
        }
        // Both values stay null for a user who is not logged in, so registration then sends only
        // the token and the device id.
        String phoneNumber = null;
        String version = null;
        if (UserSession.getInstance().isLoggedIn()) {
            version = ViewUtils.getCurrentVersion();
            // prefix the user mobile with the country dialing code
            if (AppPrefs.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
                // For this concept the first character of the stored mobile is dropped and the
                // dialing code is put in front: "+1" and "05551234" give "+15551234". An empty
                // mobile would make substring(1) throw.
                phoneNumber = AppPrefs.getInstance().getConcept().getDialingCode() + UserSession.getInstance().getUser().getAttributes().getMobile().substring(1);
            } else {
                phoneNumber = UserSession.getInstance().getUser().getAttributes().getMobile();
            }
        }
        // Registration is sent on every token change, whether or not a user is logged in.
        ApiClient.getInstance().registerDevice(s, deviceId, phoneNumber, version, new ApiCallback(3));
    }

    /**
     * When the app's task is swiped away, the service starts itself again with an explicit intent.
     */
    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        Intent restartServiceIntent = new Intent(this, FirebaseService.class);
        startService(restartServiceIntent);
    }

    /**
     * Wraps the platform RemoteMessage in ActivityAction so the handler below works on its
     * notification, data and bundle fields.
     */
    @Override
    public final void onMessageReceived(com.google.firebase.messaging.RemoteMessage message) {
        onMessageReceived(new ActivityAction(message));
    }

    /**
     * Only messages with a notification payload produce a notification; data-only messages do
     * nothing here. Title and body come from the payload, and an image URL can turn it into a
     * big-picture notification.
     */
    public final void onMessageReceived(ActivityAction remoteMessage) {

        if (remoteMessage.getNotification() != null) {

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder;

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            if (notificationManager != null && notificationManager.getNotificationChannel(getResources().getString(R.string.notification_channel)) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.notification_channel), getResources().getString(R.string.notification_channel),
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(getResources().getString(R.string.notification_channel));
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                notificationChannel.setSound(defaultSoundUri, audioAttributes);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setLightColor((Color.parseColor(String.format("#FF%06X",
                        (0xFFFFFF & a_2.n(this)))))); // Sets the color for the notification light
                notificationChannel.setShowBadge(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); // Sets whether notifications posted to this channel appear on the lockscreen or not
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                notificationManager.createNotificationChannel(notificationChannel);
            }


            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), getResources().getString(R.string.notification_channel));
            notificationBuilder.setSmallIcon(2131231474);

            String imageUrl = (String) remoteMessage.getNotification().imageUrl;
            Bitmap bitmap = null;
            // The image is fetched only when the payload has a URL. A failed or interrupted load
            // is only logged and leaves bitmap null, so the text layout below is used.
            if ((imageUrl != null ? Uri.parse(imageUrl) : null) != null) {
                // load the notification image synchronously
                h_2 requestBuilder = com.bumptech.glide.a_2.c(this).e(this).j(Bitmap.class).a(i_2.l);
                String modelUrl = (String) remoteMessage.getNotification().imageUrl;
                requestBuilder.y = modelUrl != null ? Uri.parse(modelUrl) : null;
                requestBuilder.B = true;
                LoadFuture futureTarget = requestBuilder.F();

                try {
                    bitmap = (Bitmap) futureTarget.get();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // With an image, the bitmap is both the large icon and the big picture. Without one,
            // the body is shown expanded and the concept-specific icon is chosen as in
            // showNotification.
            if (bitmap != null) {
                notificationBuilder.setLargeIcon(bitmap);
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(bitmap));
            } else {
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText((String) remoteMessage.getNotification().body));
                String configKey = AppPrefs.getInstance().getConceptKey();
                if (configKey.equalsIgnoreCase("8BekUs4iUpc") || configKey.equalsIgnoreCase("Ula1ziyLKOo")) {
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), 2131231483));
                } else {
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.splash_logo));
                }
            }

            notificationBuilder.setContentTitle((String) remoteMessage.getNotification().title);
            notificationBuilder.setContentText((String) remoteMessage.getNotification().body);


            notificationBuilder.setSound(defaultSoundUri)
                    .setAutoCancel(true)
                    .setLights((Color.parseColor(String.format("#FF%06X",
                            (0xFFFFFF & a_2.n(this))))), 200, 200)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            Intent intent = new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // collect the string extras that are not reserved by Firebase
            if (remoteMessage.data == null) {
                // The data map is built once from the raw bundle and cached on the message. Only
                // String values are kept, and keys starting with google. or gcm. as well as from,
                // message_type and collapse_key are dropped. For example {"deep-link": "x/a-b",
                // "gcm.n.e": "1", "count": 5} yields {"deep-link": "x/a-b"}.
                BaseBundle bundle = remoteMessage.bundle;
                ArrayMap notificationData = new ArrayMap(0);
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String) {
                        String stringValue = (String) value;
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                                && !key.equals("message_type") && !key.equals("collapse_key")) {
                            notificationData.put(key, stringValue);
                        }
                    }
                }
                remoteMessage.data = notificationData;
            }
            String deepLink = remoteMessage.data.get("deep-link");

            if (deepLink != null && !deepLink.isEmpty()) {
                // the part after the first slash becomes the path of the page.link url
                String[] parts = deepLink.split("/");
                // Only the second segment is used, with hyphens turned into slashes:
                // "promo/menu-item" gives path "menu/item". A value with no slash, or one like
                // "a/" whose split has one part, is passed on unchanged. The link is handled when
                // the message arrives, and the tap intent carries no link.
                DeepLinkHandler.handle(parts.length >= 2
                        ? "https://" + "mrKXh8MYBUnmhhhL".toLowerCase() + ".page.link/" + parts[1].replace("-", "/") : deepLink);
            }

            // Same PendingIntent setup as showNotification, so both paths resolve to the same
            // PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);
            // Both paths draw from the single "NotificationId" counter in AppPrefs, so their ids
            // never collide before it wraps.
            int notificationId = AppPrefs.getInstance().preferences.getInt("NotificationId", 0);
            notificationId = (notificationId == 0) ? 1 : notificationId;

            SharedPreferences.Editor editor = AppPrefs.getInstance().preferences.edit();
            editor.putInt("NotificationId", (notificationId + 1) % Integer.MAX_VALUE);
            editor.apply();

            if (notificationManager != null)
                notificationManager.notify(String.valueOf(notificationId), notificationId, notificationBuilder.build());

        }
    }
}
