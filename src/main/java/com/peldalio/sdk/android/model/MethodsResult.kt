/*
 * Bundles the available intent methods with the intent details as an optional pair, parcelable
 * between Android components and serializable.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MethodsResult(
    val intentMethods: IntentMethods? = null,
    val intentDetails: IntentDetails? = null
) : Parcelable
