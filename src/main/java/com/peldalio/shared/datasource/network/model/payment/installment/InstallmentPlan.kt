/*
 * Two extension functions map installment plans, taken either from an installment-plans response
 * or from a payment's action data, into InstallmentPlan models; each one formats the monthly
 * amount with a currency and copies the provider's issuer code onto every plan.
 */
package com.peldalio.shared.datasource.network.model.payment.installment

import com.peldalio.shared.datasource.network.model.payment.PaymentInformation

fun InstallmentPlansResponse.getInstallmentPlans(currency: String?): List<InstallmentPlan> {
    // A null data or null plans list gives an empty list. A null currency becomes an empty string,
    // so an amount of 12.50 yields the value "12.50 " with a trailing space.
    return data?.plans?.map { plan ->
        InstallmentPlan(
            id = plan.id,
            months = plan.installmentPeriod,
            interestRate = plan.interestRate,
            amountPerMonth = AmountData(
                value = "${plan.amountPerMonth} ${currency ?: ""}",
                formatted = plan.amountPerMonth,
                currency = currency ?: ""
            ),
            upfrontFees = plan.upfrontFees,
            issuerCode = this@getInstallmentPlans.data.providerRelatedFields?.issuerCode
        )
    } ?: emptyList()
}

fun PaymentInformation.getInstallmentPlans(): List<InstallmentPlan> {
    return actionData?.plans?.map { plan ->
        val currency = intent?.amountCurrency ?: ""
        InstallmentPlan(
            id = plan.id,
            months = plan.installmentPeriod,
            interestRate = plan.interestRate,
            amountPerMonth = AmountData(
                value = "${plan.amountPerMonth} $currency",
                formatted = plan.amountPerMonth,
                currency = intent?.amountCurrency ?: ""
            ),
            upfrontFees = plan.upfrontFees,
            issuerCode = actionData.providerRelatedFields?.issuerCode
        )
    } ?: emptyList()
}
