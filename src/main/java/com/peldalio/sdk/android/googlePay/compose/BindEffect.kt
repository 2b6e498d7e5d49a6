/*
 * Composable effect that binds a GooglePayLauncher to the current lifecycle, that lifecycle's
 * coroutine scope and the host activity's fragment manager. Compose cancels and restarts the
 * effect whenever the launcher, lifecycle owner or context changes.
 */
package com.peldalio.sdk.android.googlePay.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.peldalio.sdk.android.googlePay.GooglePayLauncher

@Composable
internal fun BindEffect(googlePayLauncher: GooglePayLauncher) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    LaunchedEffect(googlePayLauncher, lifecycleOwner, context) {
        // The composition must be hosted in a FragmentActivity; any other context makes this cast
        // throw.
        val activity = context as FragmentActivity
        googlePayLauncher.bind(
            lifecycle = lifecycleOwner.lifecycle,
            lifecycleScope = lifecycleOwner.lifecycleScope,
            fragmentManager = activity.supportFragmentManager
        )
    }
}
