package com.ixravel.country

import android.app.Activity
import android.content.Intent
import app.cart.LocaleManager
import com.ixravel.splash.SplashActivity

/** Starts the app again from its launcher screen, so that every screen is made anew for the chosen country and language. */
fun LocaleManager.restart(activity: Activity) {
    updateLocale(activity)
    val intent = Intent(activity, SplashActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    activity.startActivity(intent)
    activity.finish()
}
