/*
 * On each broadcast, decides whether to ask for an app review now or later. Nothing happens when
 * the current concept is missing or its prompt-rating seconds are zero or less. Otherwise a
 * process that is not in the foreground stores the AppReview flag in preferences, and a foreground
 * process asks the current BaseActivity to show the review.
 */
package com.ixravel.ratings;

import util.ViewUtils;

import app.cart.AppPrefs;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixravel.base.BaseActivity;

public class AppRatingBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        // Any importance other than IMPORTANCE_FOREGROUND, including visible, counts as
        // background.
        boolean isInBg = myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

        if (AppPrefs.getInstance().getConcept() == null || AppPrefs.getInstance().getConcept().getPromptRatingSeconds() <= 0)
            return;

        if (isInBg) {
            ViewUtils.putBoolean((SharedPreferences) AppPrefs.getInstance().prefs, "AppReview", true);
        }
        else {
            // When no activity is current, no review is shown and no flag is stored.
            BaseActivity activity = BaseActivity.currentActivity;
            if (activity != null) {
                activity.showAppReview();
            }
        }
    }
}
