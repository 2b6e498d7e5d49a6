/*
 * Describes a balance-based payment method that is decoded with kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * If the type field is absent from the input, it decodes to CUSTOMER_BALANCE; any other absent
 * field stays null.
 */
@Parcelize
@Serializable
data class CustomerBalance(
    val balance: Double? = null,
    val id: String? = null,
    val icon: String? = null,
    val isSelected: Boolean? = null,
    val type: MethodType? = MethodType.CUSTOMER_BALANCE
): Parcelable
