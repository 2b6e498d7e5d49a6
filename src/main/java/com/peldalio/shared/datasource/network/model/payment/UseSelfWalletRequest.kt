/*
 * Request body holding a single required flag, serialized as use_wallet and Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UseSelfWalletRequest(
    @SerialName("use_wallet")
    val useWallet: Boolean
) : Parcelable
