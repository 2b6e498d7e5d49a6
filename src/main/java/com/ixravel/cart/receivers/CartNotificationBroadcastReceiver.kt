/*
 * Posts an abandoned-cart notification when an alarm or other broadcast arrives, but only if the
 * app is in the background, the configured alert value is positive and the cart is not empty. It
 * creates the notification channel on first use, picks a large icon by brand key and logs the
 * cart's item names to Firebase Analytics. The notification opens MainActivity on its cart tab.
 * Its id comes from a counter kept in shared preferences, so each alert appears as a separate
 * notification.
 */
package com.ixravel.cart.receivers

import com.ixravel.R
import app.cart.AppPrefs
import app.cart.LocaleManager

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.a_2

import androidx.core.app.NotificationCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.main.MainActivity

import config.FeatureFlags

class CartNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        // Only alert about the abandoned cart while the app is not in the foreground
        ActivityManager.getMyMemoryState(appProcessInfo)
        // Any importance other than IMPORTANCE_FOREGROUND counts as background, including visible
        // or service states.
        val inBackground = appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        val abandonedCartAlertValue = AppPrefs.getInstance().concept.abandonedCartAlertValue
        // A null or non-positive alert value turns the feature off, e.g. 0 posts nothing.
        if (inBackground && abandonedCartAlertValue != null && abandonedCartAlertValue > 0){
            // Any non-zero count, negative included, passes this check.
            if (AppPrefs.getInstance().cartItemCount != 0){

                val notificationSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                // The cast is nullable, so a missing service skips channel creation, and the final
                // notify becomes a no-op.
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?


                if (notificationManager != null &&
                    notificationManager.getNotificationChannel(context.resources.getString(R.string.abandoned_cart_alert)) == null){

                    // The channel is built only when none exists under this id; an existing
                    // channel keeps its settings, because Android ignores later changes to sound,
                    // lights or vibration.
                    val channel = NotificationChannel(context.resources.getString(R.string.abandoned_cart_alert),
                        context.getString(R.string.abandoned_cart_alert), NotificationManager.IMPORTANCE_HIGH).apply {
                        description = context.resources.getString(R.string.abandoned_cart_alert)
                        val audioAttributes = AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                        setSound(notificationSound, audioAttributes)
                        enableLights(true)
                        enableVibration(true)
                        // Only the low 24 bits are kept and forced opaque, e.g. 0x12345678 masked
                        // gives 0x345678 and the string "#FF345678".
                        lightColor = Color.parseColor(String.format("#FF%06X", a_2.n(context) and 0xFFFFFF))
                        setShowBadge(true)
                        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                        vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                    }
                    notificationManager.createNotificationChannel(channel)

                }
                // The builder's channel id must match the id used when creating the channel above,
                // or the notification is not shown on Android 8 and later.
                val builder = NotificationCompat.Builder(context, context.resources.getString(R.string.abandoned_cart_alert))
                builder.setSmallIcon(R.drawable.ic_solo_notification_icon)

                // Brand keys are compared ignoring case; either listed key selects the alternate
                // logo.
                when {
                    FeatureFlags.getBrandKey().equals("UKFQD1wwUBev4PRP", true)
                            || FeatureFlags.getBrandKey().equals("dYJux5BNAwTbEwEE", true) -> {
                        builder.setLargeIcon(
                            BitmapFactory.decodeResource(
                                context.resources,
                                R.drawable.ic_pippis_notification_logo
                            )
                        )
                    }
                    else -> {
                        builder.setLargeIcon(
                            BitmapFactory.decodeResource(
                                context.resources,
                                R.drawable.ic_solo_logo_square_size
                            )
                        )
                    }
                }
                // Names are taken in the current locale's language, so the logged list depends on
                // the user's language setting.
                val cachedCart = AppPrefs.getInstance().cachedCartItems
                var itemsInCart = mutableListOf<String>()
                cachedCart.forEach {
                    itemsInCart.add(it.getName(LocaleManager.getInstance().language))
                }
                val bundle = Bundle()
                // The list is logged as its toString form, e.g. "[Burger, Fries]", or "[]" when
                // the cache is empty.
                bundle.putString("Items", itemsInCart.toString())
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                mFirebaseAnalytics.logEvent("abandoned_cart", bundle)
                builder.setContentTitle(context.resources.getString(R.string.abandoned_cart_alert))
                val abandonedCartAlertMessage = AppPrefs.getInstance().translateOrDefault("abandon_alert_message", "We noticed that you added one or more items to your cart, but didn't continue to checkout. When you are ready, simply visit your cart to complete your order.")
                builder.setContentText(abandonedCartAlertMessage)
                builder.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(abandonedCartAlertMessage)
                )
                    .setSound(notificationSound)
                    .setAutoCancel(true)
                    .setLights(Color.parseColor(String.format("#FF%06X", 0xFFFFFF and a_2.n(context))),200, 200)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))

                // SINGLE_TOP reuses a MainActivity already on top; the boolean extras select the
                // cart tab only.
                val resultIntent = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                resultIntent.putExtra("home", false)
                resultIntent.putExtra("menu", false)
                resultIntent.putExtra("cart", true)
                resultIntent.putExtra("settings", false)
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes
                // its extras each time.
                val resultPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    resultIntent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                builder.setContentIntent(resultPendingIntent)


                // A stored 0, including the first run, becomes 1.
                var notificationId = (AppPrefs.getInstance().prefs as SharedPreferences).getInt("NotificationId", 0)
                if(notificationId == 0){
                    notificationId = 0x01
                }
                (AppPrefs.getInstance().prefs as SharedPreferences).edit().putInt("NotificationId", (notificationId + 1) % (Integer.MAX_VALUE)).apply()

                // The same counter serves as both tag and id, so a new alert never replaces an
                // earlier one. For example, a stored 5 posts id 5 and saves 6. When the counter
                // reaches Integer.MAX_VALUE - 1, the saved value wraps to 0, which then restarts
                // at 1.
                notificationManager?.notify(notificationId.toString(), notificationId, builder.build())

            }
        }
    }
}
