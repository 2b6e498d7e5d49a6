package com.peldalio.sdk.android.googlePay

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Result of presenting the Google Pay sheet.
 */
@Parcelize
data class GooglePayResult(
    val receipt: String,
) : Parcelable
