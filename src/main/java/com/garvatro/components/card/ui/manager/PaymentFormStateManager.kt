/*
 * Holds the card form's shared state as state flows that the form's components read and write.
 * From them it derives the supported schemes, the security code setting and the form's overall
 * validity. Each of those three derived values is lazy, built on first read by a
 * PaymentFormStateInvoker given this manager and an index. The validity flow combines five field
 * flags through a PaymentFormValidityCombiner and is kept in the manager's own main-thread scope.
 * isCvvAccepted settles whether a security code counts as acceptable from its entry, its format,
 * the display setting and the scheme's need.
 */
package com.garvatro.components.card.ui.manager

import Qd.u0_2
import com.garvatro.components.card.PaymentFormValidityCombiner
import com.garvatro.components.interfaces.component.CardConfiguration
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.model.contact.ContactData
import com.garvatro.components.ui.data.DisplayCvv
import com.garvatro.components.ui.data.DisplayCvvRepository
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.garvatro.components.ui.model.CardScheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import scheme.CardSchemeProvider

/**
 * The card form's shared state. The scheme list, the security code setting and the form's
 * validity are made on first use (through [PaymentFormStateInvoker]).
 */
class PaymentFormStateManager(
    private val supportedSchemesRepository: SupportedSchemesRepository,
    private val displayCvvRepository: DisplayCvvRepository,
    cardSchemeProvider: CardSchemeProvider?,
    private val configuration: CardConfiguration,
) : PaymentStateManager {
    /**
     * The validity flow is shared in this scope. SupervisorJob keeps one failing child from
     * cancelling the scope's other work, and Main.immediate runs work at once when already on the
     * main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override val cardNumber = MutableStateFlow("")
    /**
     * Starts from the provider's scheme at construction time, or UNKNOWN when there is no
     * provider. The value is copied once here, not followed afterwards.
     */
    override val cardScheme = u0_2(cardSchemeProvider?.cardScheme?.value ?: CardScheme.UNKNOWN)
    override val preferredCardScheme = u0_2(CardScheme.UNKNOWN)
    override val cardMetadata = MutableStateFlow<CardMetadata?>(null)
    override val expiryMonth = MutableStateFlow("")
    override val expiryYear = MutableStateFlow("")
    override val cvv = MutableStateFlow("")
    override val cardHolderName = MutableStateFlow("")
    override val contactData = u0_2<ContactData?>(null)
    override val rememberMeJWTToken = u0_2<String?>(null)

    override val isCardNumberValid = MutableStateFlow(false)
    override val isExpiryDateValid = MutableStateFlow(false)
    /**
     * Starts true when the cardholder name field is hidden, so a hidden field counts as valid
     * without any input. It starts false when the field is shown.
     */
    override val isCardHolderNameValid = MutableStateFlow(!configuration.displayCardholderName)
    override val isCvvEntered = MutableStateFlow(false)
    override val isCvvValid = MutableStateFlow(false)
    /**
     * Unlike the card fields, the address starts valid.
     */
    override val isAddressValid = u0_2(true)
    override val isCardSchemeValid = MutableStateFlow(false)
    override val isCvvRequiredScheme = MutableStateFlow(false)
    override val isCardValidationTriggered = MutableStateFlow(false)

    override val paymentState = MutableStateFlow<PaymentState>(PaymentState.Default)
    override val uiPaymentErrorMessage = u0_2("")

    /**
     * Built once, on first read. The cast lets the invoker serve as the lazy initializer.
     */
    override val supportedCardSchemeList: List<CardScheme> by lazy(PaymentFormStateInvoker(this, 0) as () -> List<CardScheme>)

    /** Whether the form asks for the security code, and whether it must be given. */
    val displayCvvConfiguration: DisplayCvv by lazy(PaymentFormStateInvoker(this, 1) as () -> DisplayCvv)

    /**
     * Lazy, so the combined flow and its eager collection in the scope start only when the value
     * is first read.
     */
    override val isPaymentFormValid: StateFlow<Boolean> by lazy(PaymentFormStateInvoker(this, 2) as () -> StateFlow<Boolean>)

    /**
     * A required code must be entered and valid, an optional one valid when entered; a hidden one
     * is accepted, unless the card's scheme needs one.
     */
    fun isCvvAccepted(cvvEntered: Boolean, cvvFormatValid: Boolean, displayCvv: DisplayCvv): Boolean = when {
        // A scheme that needs the code overrides the form setting, even a hidden or optional one.
        // Example: displayCvv OPTIONAL with a requiring scheme and an empty code gives false.
        isCvvRequiredScheme.value -> cvvEntered && cvvFormatValid
        displayCvv == DisplayCvv.REQUIRED -> cvvEntered && cvvFormatValid
        // With an optional code, an empty field passes and an entered one must be well formed.
        // Example: cvvEntered true with cvvFormatValid false gives false, while cvvEntered false
        // gives true whatever the format.
        displayCvv == DisplayCvv.OPTIONAL -> !cvvEntered || cvvFormatValid
        else -> true
    }

    /**
     * The providers are static and take the manager, so they can read its private repositories and
     * configuration.
     */
    companion object {
        @JvmStatic
        fun provideFirst(manager: PaymentFormStateManager): List<CardScheme> =
            manager.supportedSchemesRepository.items()

        /**
         * Only a REQUIRED setting defers to the repository's configuration; any other configured
         * setting is returned as it is.
         */
        @JvmStatic
        fun provideSecond(manager: PaymentFormStateManager): DisplayCvv =
            if (manager.configuration.displayCvv == DisplayCvv.REQUIRED) {
                manager.displayCvvRepository.configuration
            } else {
                manager.configuration.displayCvv
            }

        /**
         * Recomputes validity whenever any of the five flags changes. Eagerly starts collecting at
         * once in the manager's scope, and the value stays false until the combiner's first
         * result.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun provideThird(manager: PaymentFormStateManager): StateFlow<Boolean> = combine(
            manager.isCardNumberValid,
            manager.isExpiryDateValid,
            manager.isCardHolderNameValid,
            manager.isCvvEntered,
            manager.isCvvValid,
            PaymentFormValidityCombiner(manager, null) as suspend (Boolean, Boolean, Boolean, Boolean, Boolean) -> Boolean,
        ).stateIn(manager.scope, SharingStarted.Eagerly, false)
    }
}
