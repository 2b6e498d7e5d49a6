/*
 * Gives Compose code a launcher kept across recompositions and recreated only when the context
 * changes; it starts unbound, so bind must run before paying.
 */
@file:JvmName("GooglePayLauncherKt")

package com.peldalio.sdk.android.googlePay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Create and remember a `GooglePayLauncher` to handle Google Pay payment results.
 */
@Composable
fun rememberGooglePayLauncher(
    resultCallback: GooglePayResultCallback,
): GooglePayLauncher {
    val context = LocalContext.current
    return remember(context) {
        GooglePayLauncher(
            applicationContext = context.applicationContext,
            resultCallback = resultCallback,
        )
    }
}
