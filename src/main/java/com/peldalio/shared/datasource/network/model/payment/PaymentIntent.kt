package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.IntentStatus
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.productItem.ProductItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payment intent as the intent endpoint returns it. amount is the amount as text ("100.00"),
 * formattedAmount its number.
 */
@Parcelize
@Serializable
data class PaymentIntent(
    val id: String? = null,
    val secret: String? = null,
    val amount: String? = null,
    @SerialName("formatted_amount")
    val formattedAmount: Double? = null,
    @SerialName("amount_currency")
    val amountCurrency: String? = null,
    @SerialName("expiration_date")
    val expirationDate: String? = null,
    @SerialName("is_live")
    val isLive: Boolean? = null,
    val status: IntentStatus? = null,
    val fees: List<FeeItem>? = null,
    @SerialName("total_discounts")
    val totalDiscounts: String? = null,
    @SerialName("subtotal_amount")
    val subtotalAmount: String? = null,
    @SerialName("payment_methods")
    val paymentMethods: List<IntentMethodItem>? = null,
    @SerialName("payment_status")
    val paymentStatus: PaymentStatus? = null,
    @SerialName("product_items")
    val productItems: List<ProductItem>? = null,
) : Parcelable
