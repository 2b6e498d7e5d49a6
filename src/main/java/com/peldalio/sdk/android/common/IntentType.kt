package com.peldalio.sdk.android.common

/**
 * The kind of intent the SDK shows: each has its own screen and endpoints.
 */
enum class IntentType {
    Payment,
    Payout,
}
