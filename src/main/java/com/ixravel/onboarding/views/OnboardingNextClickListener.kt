/*
 * Advances the onboarding pager one page per click. On the last page it starts an analytics task,
 * hides the pager, proceed button and dots behind a loading dialog, and stores the "Onboarding"
 * flag as true. It then posts a runnable to the main looper 1500 ms later.
 */
package com.ixravel.onboarding.views

import app.cart.AppPrefs
import app.dispatch2.DispatchRunnable
import tasks.DeferredTask
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.View
import analytics.AnalyticsTracker

class OnboardingNextClickListener(
    val activity: OnboardingActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Compares against the last index: with 3 items, pages 0 and 1 advance and a click on page
        // 2 takes the finishing branch.
        if (activity.viewPager.currentItem != activity.pagerAdapter.items.size - 1) {
            activity.viewPager.currentItem += 1
        } else {
            // Last page: mark onboarding as done and continue after a short delay
            val tracker = AnalyticsTracker.getInstance()
            tracker.executor().execute(DeferredTask(8, tracker, activity))

            activity.showLoadingDialog()
            activity.viewPager.visibility = View.INVISIBLE
            activity.proceed.visibility = View.INVISIBLE
            activity.dotsIndicator.visibility = View.INVISIBLE

            val prefs = AppPrefs.getInstance().prefs as SharedPreferences
            val edit = prefs.edit()
            edit.putBoolean("Onboarding", true)
            // apply() updates the in-memory prefs at once and writes to disk asynchronously.
            edit.apply()

            val handler = Handler(Looper.getMainLooper())
            val runnable = DispatchRunnable(this, 14)
            // Runs on the main thread after 1.5 s; the handler is not kept, so the post cannot be
            // cancelled from here.
            handler.postDelayed(runnable, 1500)
        }
    }
}
