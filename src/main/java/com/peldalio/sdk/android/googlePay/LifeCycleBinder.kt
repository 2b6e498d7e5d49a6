/*
 * Contract for objects that attach to a host lifecycle and fragment manager.
 */
package com.peldalio.sdk.android.googlePay

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

interface LifeCycleBinder {
    fun bind(
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager
    )
}
