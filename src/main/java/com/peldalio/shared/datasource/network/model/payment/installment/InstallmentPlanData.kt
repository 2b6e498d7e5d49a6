package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The plan the customer picked, sent as installment_id and issuer_code.
 */
@Parcelize
@Serializable
data class InstallmentPlanData(
    val planId: String,
    val issuerCode: String? = null,
) : Parcelable
