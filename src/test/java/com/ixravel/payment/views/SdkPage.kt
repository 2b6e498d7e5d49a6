package com.ixravel.payment.views

import com.peldalio.sdk.android.core.PeldaLioSDKBuilder
import com.peldalio.sdk.android.vault.CardFormBuilder
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.securevault.fields.FieldType
import kotlinx.coroutines.runBlocking

/** What the payment SDK's page (the provider's, with its own key) does when the customer pays on it by card. */
object SdkPage {
    /** The status of the card payment's transaction. */
    @JvmStatic
    fun payByCard(intentId: String): String? =
        runBlocking {
            val sdk = PeldaLioSDKBuilder.build()
            sdk.setPublicKey("pk_test_merchant")
            sdk.proceedWithMethod(intentId, selectedMethodId = "CARD", methodType = MethodType.PAYMENT_METHOD, methodMetaData = null)
            val form = CardFormBuilder().build()
            form.getViewModel(FieldType.CARD_NUMBER).onValueChanged("4111111111111111")
            form.getViewModel(FieldType.EXPIRE_MONTH).onValueChanged("12")
            form.getViewModel(FieldType.EXPIRE_YEAR).onValueChanged("39")
            form.getViewModel(FieldType.CVV).onValueChanged("123")
            form.pay(intentId, form.collect(), saveCard = false, billingData = null, shippingData = null)?.transaction?.status
        }
}

