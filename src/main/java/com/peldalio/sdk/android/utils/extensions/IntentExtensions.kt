/*
 * Reads a typed Parcelable extra from an Intent, or null if absent.
 */
package com.peldalio.sdk.android.utils.extensions

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Parcelable

@Suppress("DEPRECATION")
@SuppressLint("NewApi")
internal inline fun <reified T : Parcelable> Intent.getParcelableExtraOrNull(key: String): T? {
    // API 33+ uses the class-typed lookup; older releases use the deprecated untyped one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        extras?.getParcelable(key, T::class.java)
    } else {
        extras?.getParcelable(key)
    }
}
