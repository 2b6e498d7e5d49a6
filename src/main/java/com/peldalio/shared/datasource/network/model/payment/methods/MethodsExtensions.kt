package com.peldalio.shared.datasource.network.model.payment.methods

import com.peldalio.shared.datasource.network.model.payment.toInputField
import com.peldalio.shared.datasource.network.model.payment.IntentMethodItem
import com.peldalio.shared.datasource.network.model.payment.toNativePayData
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.models.CardBrandInternal

/**
 * Converts a list of IntentMethodItem to a list of ExpressMethod.
 *
 * @param selectedMethod The currently selected method.
 * @return A list of ExpressMethod.
 */
fun List<IntentMethodItem>.toExpressMethods(
    selectedMethod: String?
): List<ExpressMethod> {
    return map {
        it.toExpressMethod(
            selectedMethod = selectedMethod
        )
    }
}

/**
 * Converts an IntentMethodItem to an ExpressMethod.
 *
 * @param selectedMethod The currently selected method.
 * @return An ExpressMethod.
 */
fun IntentMethodItem.toExpressMethod(selectedMethod: String? = null): ExpressMethod {
    // A null selectedMethod also counts as a match when this item's method is null.
    val isSelected = selectedMethod == method
    // Null required fields stay null rather than becoming an empty list, so callers can tell "none
    // requested" apart.
    val inputFields = requiredBillingFields?.map { field ->
        field.toInputField(providerName, providerApiName, providerExtraData)
    }
    val shippingFields = requiredShippingFields?.map { field ->
        field.toInputField(providerName, providerApiName, providerExtraData)
    }
    return ExpressMethod(
        id = method,
        title = methodName,
        isSelected = isSelected,
        confirmationRequired = confirmationRequired,
        icons = checkoutIcons,
        requiredBillingFields = inputFields,
        requiredShippingFields = shippingFields,
        nativePayData = nativePaymentData?.toNativePayData(method ?: "")
    )
}

/**
 * Converts a list of IntentMethodItem to a list of PaymentMethod.
 *
 * @param selectedMethod The currently selected method.
 * @return A list of PaymentMethod.
 */
fun List<IntentMethodItem>.toPaymentMethods(
    selectedMethod: String?
): List<PaymentMethod> {
    // Output keeps the input order, one PaymentMethod per item.
    return map {
        it.toPaymentMethod(
            isSelected = selectedMethod == it.method
        )
    }
}

/**
 * Converts a PaymentIntentData object into IntentMethods.
 *
 * @return An IntentMethods object.
 */
fun PaymentIntentData.toPaymentMethods(): IntentMethods =
    requireNotNull(data) {
        // A null data field throws IllegalArgumentException carrying the localized message instead
        // of returning empty methods.
        LocalizationManager.strings.payment_intent_data_null
    }.toPaymentMethods()

/**
 * Converts an IntentMethodItem to a PaymentMethod.
 *
 * @param isSelected Whether this method is selected.
 * @return A PaymentMethod.
 */
fun IntentMethodItem.toPaymentMethod(isSelected: Boolean): PaymentMethod {
    return PaymentMethod(
        method,
        methodName,
        isSelected,
        confirmationRequired,
        checkoutIcons,
        requiredBillingFields = requiredBillingFields?.map { field ->
            field.toInputField(providerName, providerApiName, providerExtraData)
        },
        requiredShippingFields = requiredShippingFields?.map { field ->
            field.toInputField(providerName, providerApiName, providerExtraData)
        },
    )
}

/**
 * Converts a PayoutData object into IntentMethods.
 *
 * @return An IntentMethods object.
 */
fun PayoutData?.toPayoutMethods(): IntentMethods {
    // A null PayoutData, or one without intent or payout methods, still returns IntentMethods with
    // an empty payout list and a null selection.
    val result = this?.intent?.payoutMethods ?: emptyList()
    return IntentMethods(
        payoutMethods = result.toPayoutMethods(selectedMethod = this?.selectedMethod)
    )
}

/**
 * Converts a list of IntentMethodItem to a list of PayoutMethod.
 *
 * @return A list of PayoutMethod.
 */
fun List<IntentMethodItem>.toPayoutMethods(selectedMethod: String?): List<PayoutMethod> {
    return map {
        it.toPayoutMethod(isSelected = selectedMethod ==       it.method)
    }
}

/**
 * Converts an IntentMethodItem to a PayoutMethod.
 *
 * @return A PayoutMethod.
 */
fun IntentMethodItem.toPayoutMethod(isSelected: Boolean): PayoutMethod {
    return PayoutMethod(
        method = method,
        methodName = methodName,
        isSelected = isSelected,
        confirmationRequired = confirmationRequired,
        checkoutIcons = checkoutIcons
    )
}

/**
 * Converts a PaymentInformation object into IntentMethods.
 *
 * @return An IntentMethods object.
 */
fun PaymentInformation.toPaymentMethods(): IntentMethods {
    val selectedMethod = selectedMethod
    val customerBalances = wallet?.toCustomerBalances(selectedMethod)
    val paymentMethods = intent?.paymentMethods ?: emptyList()
    // Only items whose flag is exactly true become express methods. Null or false go to the
    // regular list below, so each item lands in exactly one of the two lists and keeps its
    // relative order.
    val expressMethods =
        paymentMethods.filter { it.useForExpressCheckout == true }.toExpressMethods(selectedMethod)
    val regularPaymentMethods =
        paymentMethods.filter { it.useForExpressCheckout != true }.toPaymentMethods(selectedMethod)
    return IntentMethods(
        customerBalances = customerBalances,
        paymentMethods = regularPaymentMethods,
        expressMethods = expressMethods,
        savedCards = savedCards?.map { savedCard ->
            // Falls back to UNKNOWN when the BIN is missing or matches no brand
            val cardBrand = (savedCard.bin?.let { CardBrandInternal.fromCardNumber(it) }
                ?: CardBrandInternal.UNKNOWN).getCardBrand(savedCard.bin)
            // Brand name and icon are always overwritten from the BIN lookup, and every saved card
            // is marked brand-selected regardless of its prior value.
            savedCard.copy(
                cardBrandName = cardBrand.brand.brandName,
                cardBrandIconUrl = cardBrand.brandIconUrl,
                isCardBrandSelected = true
            )
        } ?: emptyList()
    )
}

/**
 * Converts a PaymentMethodResponse object into IntentMethods.
 *
 * @return An IntentMethods object.
 */
fun PaymentMethodResponse.toPaymentMethods(): IntentMethods {
    // Throws IllegalArgumentException with the localized message when data is null.
    return requireNotNull(data) {
        LocalizationManager.strings.payment_intent_data_null
    }.toPaymentMethods()
}

/**
 * Converts PaymentMethodsData to IntentMethods.
 *
 * @return An IntentMethods object.
 */
fun PaymentMethodsData.toPaymentMethods(): IntentMethods {
    // No selection is passed, so items are marked selected only where their method is also null.
    return IntentMethods(
        customerBalances = customerBalances ?: emptyList(),
        expressMethods = (expressMethods?.toExpressMethods(null) ?: emptyList()),
        paymentMethods = (paymentMethods?.toPaymentMethods(null) ?: emptyList()),
        savedCards = savedCards?.map { savedCard ->
            // Falls back to UNKNOWN when the BIN is missing or matches no brand
            val cardBrand = (savedCard.bin?.let { CardBrandInternal.fromCardNumber(it) }
                ?: CardBrandInternal.UNKNOWN).getCardBrand(savedCard.bin)
            savedCard.copy(
                cardBrandName = cardBrand.brand.brandName,
                cardBrandIconUrl = cardBrand.brandIconUrl,
                isCardBrandSelected = true
            )
        } ?: emptyList()
    )
}

// Extension function to convert a Double? to a list of CustomerBalance
fun Double?.toCustomerBalances(selectedMethod: String?): List<CustomerBalance> =
    this?.takeIf { it != 0.0 }?.let {

        // A null or exactly 0.0 balance yields an empty list, so no wallet entry is shown. Any
        // other amount, negative included, yields one entry; for example, 25.5 gives a single
        // selectable wallet balance.
        listOf(
            CustomerBalance(
                balance = it,
                id = "SELFSERVE_WALLET",
                icon = "https://embed.peldalio.io/assets/selfWalletIcon.767086fb.svg",
                isSelected = selectedMethod == "SELFSERVE_WALLET"
            )
        )
    } ?: emptyList()
