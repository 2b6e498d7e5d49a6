/*
 * Describes one payment option that can be decoded from JSON and passed between Android
 * components, with the billing and shipping input fields it requires.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputField
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys take the defaults, so type becomes PAYMENT_METHOD, but an explicit null for
 * type stays null.
 */
@Parcelize
@Serializable
data class PaymentMethod(
    val id: String? = null,
    val title: String? = null,
    val isSelected: Boolean? = null,
    @SerialName("confirmation_required")
    val confirmationRequired: Boolean? = null,
    val icons: List<String>? = null,
    val type: MethodType? = MethodType.PAYMENT_METHOD,
    @SerialName("required_billing_fields")
    val requiredBillingFields: List<InputField>? = null,
    @SerialName("required_shipping_fields")
    val requiredShippingFields: List<InputField>? = null,
) : Parcelable
