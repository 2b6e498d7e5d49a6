package com.peldalio.sdk.android.utils

import com.peldalio.shared.util.Environment

/**
 * The environment the SDK talks to; the app takes live payments.
 */
internal object EnvironmentConstants {
    val ENVIRONMENT: Environment = Environment.Production
}
