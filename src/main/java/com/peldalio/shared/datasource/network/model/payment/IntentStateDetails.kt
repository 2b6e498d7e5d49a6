/*
 * Defines the states an intent can report as a sealed hierarchy. It is decoded through
 * kotlinx.serialization polymorphism, with each subclass's SerialName as its discriminator value,
 * and is parcelable for passing between screens. The data objects carry no payload. The data
 * classes carry what the next step needs, such as methods to pick, fields to fill, a URL to
 * render, native-pay data or installment plans.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputField
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputFieldType
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlan
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state an intent is in, with what the host needs to go on from it.
 */
@Serializable
sealed class IntentStateDetails : Parcelable {
    /**
     * methods has no default, so a method_selection payload without it fails to decode.
     */
    @Serializable
    @SerialName("method_selection")
    @Parcelize
    data class MethodSelection(val methods: IntentMethods) : IntentStateDetails()

    @Serializable
    @SerialName("intent_form")
    @Parcelize
    data object IntentForm : IntentStateDetails()

    @Serializable
    @SerialName("intent_processed")
    @Parcelize
    data object IntentProcessed : IntentStateDetails()

    @Serializable
    @SerialName("transaction_waiting_user_action")
    @Parcelize
    data object TransactionWaitingUserAction : IntentStateDetails()

    /**
     * recommendedMethods may be absent and is then null.
     */
    @Serializable
    @SerialName("transaction_failed")
    @Parcelize
    data class TransactionFailed(val recommendedMethods: IntentMethods? = null) : IntentStateDetails()

    @Serializable
    @SerialName("expired")
    @Parcelize
    data object Expired : IntentStateDetails()

    @Serializable
    @SerialName("closed")
    @Parcelize
    data object Closed : IntentStateDetails()

    /**
     * The tokenize info and both field lists are optional, so a bare form_fields decodes with all
     * of them null.
     */
    @Serializable
    @SerialName("form_fields")
    @Parcelize
    data class FormFields(
        val tokenizeCardInfo: TokenizeCardInfo? = null,
        val billingFields: List<InputField>? = null,
        val shippingFields: List<InputField>? = null,
    ) : IntentStateDetails()

    /**
     * A missing redirectStrategy decodes as RenderStrategy.NONE.
     */
    @Serializable
    @SerialName("url_to_render")
    @Parcelize
    data class UrlToRender(
        val url: String? = null,
        val redirectStrategy: RenderStrategy = RenderStrategy.NONE,
    ) : IntentStateDetails()

    /**
     * cvvField is required when decoding, while getDefaultCVVField builds this state locally from
     * a card token alone.
     */
    @Serializable
    @SerialName("saved_card_cvv")
    @Parcelize
    data class SavedCardCVV(
        val cvvField: InputField,
        val cardTokenData: CardTokenData? = null,
    ) : IntentStateDetails() {
        // The built field accepts 3 to 4 characters and starts with a null value, so the input is
        // empty.
        companion object {
            /**
             * A required numeric CVV field, as long as the card's issuer asks for.
             */
            fun getDefaultCVVField(cardData: CardTokenData): SavedCardCVV = SavedCardCVV(
                cvvField = InputField(
                    type = InputFieldType.Number,
                    name = "cvv",
                    value = null,
                    label = "CVV",
                    maxLength = 4,
                    isRequired = true,
                    optionsList = null,
                    optionsMap = null,
                    hint = null,
                    minLength = 3,
                    readOnly = false,
                    dependsOn = null,
                ),
                cardTokenData = cardData,
            )
        }
    }

    /**
     * nativePayData is required. PaymentActivityViewModel opens Google Pay only when it is the
     * GooglePay kind.
     */
    @Serializable
    @SerialName("native_pay")
    @Parcelize
    data class NativePay(val nativePayData: NativePayData) : IntentStateDetails()

    /**
     * installmentPlans is required, though an empty list decodes.
     */
    @Serializable
    @SerialName("installment_plans")
    @Parcelize
    data class InstallmentPlans(val installmentPlans: List<InstallmentPlan>) : IntentStateDetails()

    @Serializable
    @SerialName("processing")
    @Parcelize
    data object Processing : IntentStateDetails()

    @Serializable
    @SerialName("card_intent_successful")
    @Parcelize
    data object CardIntentSuccessful : IntentStateDetails()

    @Serializable
    @SerialName("card_intent_failed")
    @Parcelize
    data object CardIntentFailed : IntentStateDetails()
}
