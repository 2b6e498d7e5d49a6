/*
 * Parcelable, serializable wrapper for the installment plans reply. Both fields default to null,
 * and a missing data makes getInstallmentPlans return an empty list.
 */
package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class InstallmentPlansResponse(
    val data: InstallmentPlansResponseData? = null,
    val status: Status? = null,
) : Parcelable
