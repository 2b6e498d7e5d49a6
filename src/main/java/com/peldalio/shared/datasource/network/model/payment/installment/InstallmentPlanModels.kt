/*
 * Holds installment plans as the server sends them (Plan, its response wrapper and the provider
 * fields) and as they are offered to the customer (InstallmentPlan), where the monthly amount is
 * AmountData rather than a plain number.
 */
package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A plan offered to the customer, with its monthly amount ready to show.
 */
@Parcelize
@Serializable
data class InstallmentPlan(
    val id: String? = null,
    val months: Int? = null,
    val interestRate: Double? = null,
    val amountPerMonth: AmountData? = null,
    val upfrontFees: Double? = null,
    val issuerCode: String? = null,
) : Parcelable

/**
 * A plan as the server sends it.
 */
@Parcelize
@Serializable
data class Plan(
    val id: String? = null,
    @SerialName("installment_period")
    val installmentPeriod: Int? = null,
    @SerialName("interest_rate")
    val interestRate: Double? = null,
    @SerialName("amount_per_month")
    val amountPerMonth: Double? = null,
    @SerialName("upfront_fees")
    val upfrontFees: Double? = null,
) : Parcelable

/**
 * issuer_code sits beside the plans list in the response rather than inside each Plan.
 */
@Parcelize
@Serializable
data class ProviderRelatedFields(
    @SerialName("issuer_code")
    val issuerCode: String? = null,
) : Parcelable

/**
 * Both the provider name and the minimum amount are optional.
 */
@Parcelize
@Serializable
data class PlanMetadata(
    @SerialName("provider_name")
    val providerName: String? = null,
    @SerialName("min_amount")
    val minAmount: Double? = null,
) : Parcelable

/**
 * Both keys are optional; a missing plans key decodes as null, not as an empty list.
 */
@Parcelize
@Serializable
data class InstallmentPlansResponseData(
    val plans: List<Plan>? = null,
    @SerialName("provider_related_fields")
    val providerRelatedFields: ProviderRelatedFields? = null,
) : Parcelable
