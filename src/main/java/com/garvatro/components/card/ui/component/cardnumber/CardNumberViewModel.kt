/*
 * Drives the card number field and publishes its results through the payment state manager. Each
 * edit keeps only the digits, runs a partial check to detect the scheme and a full check against
 * the current metadata. Once the first BIN-length digits change, it starts a metadata lookup whose
 * result is kept only while the number still starts with that BIN. Flows started in init pass the
 * detected scheme, the merged error message, scheme combinations and metadata each to its own
 * collector.
 */
package com.garvatro.components.card.ui.component.cardnumber

import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import Qd.u0_2
import com.garvatro.components.card.CardMetadataCollector
import com.garvatro.components.card.CardNumberErrorCollector
import com.garvatro.components.card.CardSchemeCollector
import com.garvatro.components.card.cardMetadataCollectorContinuation
import com.garvatro.components.card.cardNumberRetryContinuation
import com.garvatro.components.card.model.CardNumberComponentStyle
import com.garvatro.components.card.model.CardNumberValidationRequest
import com.garvatro.components.card.model.RetryCardMataDataApiContext
import com.garvatro.components.card.observeCardSchemeCombine
import com.garvatro.components.card.operations.api.CardValidator
import com.garvatro.components.card.operations.network.repository.CardMetaDataRepository
import com.garvatro.components.card.operations.validator.CardTypeValidator
import com.garvatro.components.card.ui.component.base.InputComponentViewModel
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.card.utils.constants.CardNumberConstants
import com.garvatro.components.card.validationTriggerCoroutine
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CallbackResult
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.usecase.UseCase
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.ContainerStyle
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle
import com.garvatro.components.ui.utils.extensions.normalizeSchemeName
import com.garvatro.components.ui.utils.extensions.toCardScheme
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The card number input. Each change keeps the digits, detects the scheme, checks the number and
 * looks up the metadata of a new BIN; the error shows when validation is triggered.
 */
class CardNumberViewModel(
    inputViewMapper: Mapper<InputComponentStyle, InputComponentViewStyle>,
    inputStateMapper: Mapper<InputComponentStyle, InputComponentState>,
    internal val labelViewMapper: Mapper<TextLabelStyle, TextLabelViewStyle>,
    internal val labelStateMapper: Mapper<TextLabelStyle, TextLabelState>,
    internal val containerModifierMapper: Mapper<ContainerStyle, Modifier>,
    private val cardValidator: CardValidator,
    val paymentStateManager: PaymentStateManager,
    val componentStyle: CardNumberComponentStyle,
    private val resourceProvider: ResourceProvider,
    internal val cardMetaDataRepository: CardMetaDataRepository,
    val schemeChoiceUiVisibilityUseCase: UseCase<CardMetadata?, Map<CardScheme, ImageStyle>>,
    internal val designTokens: DesignTokens,
    private val onAction: () -> Unit,
    private val metadataCallback: ((CardMetadata) -> CallbackResult)?,
    internal val locale: Locale,
    cardTypeValidator: CardTypeValidator,
) : InputComponentViewModel(inputViewMapper, inputStateMapper, componentStyle.inputStyle) {

    /** The schemes a co-badged card may be paid with, with their icons; empty for other cards. */
    @JvmField
    val schemeChoices = u0_2<Map<CardScheme, ImageStyle>>(emptyMap())

    /** The icons of the accepted schemes, the detected one highlighted. */
    val cardSchemeIconImageStyles = MutableStateFlow<List<ImageStyle>>(emptyList())

    /** The merchant's refusal of the card, empty when none. */
    private val cardTypeError = MutableStateFlow("")

    /**
     * Set only from a successful partial check in onInputTextChanged.
     */
    private val detectedScheme = MutableStateFlow(CardScheme.UNKNOWN)

    @JvmField
    internal val validator: CardTypeValidator = cardTypeValidator

    /**
     * The BIN whose metadata was last requested; it is reset to null once the number gets shorter
     * than a BIN, so retyping the same BIN requests it again.
     */
    private var lastBin: String? = null

    init {
        viewModelScope.launch { validationTriggerCoroutine(paymentStateManager, this@CardNumberViewModel, resourceProvider) }
        viewModelScope.launch { cardMetadataCollectorContinuation() }
        viewModelScope.launch { observeCardSchemeCombine(this@CardNumberViewModel) }
        // StateFlow drops equal values, so more digits of an already detected scheme emit nothing
        // new to the collector.
        viewModelScope.launch { detectedScheme.collect(CardSchemeCollector(this@CardNumberViewModel)) }
        viewModelScope.launch {
            // The type validator's message wins; the merchant's refusal shows only while that
            // message is empty, e.g. ("", "Card not accepted") gives "Card not accepted".
            combine(validator.errorMessage, cardTypeError) { typeError, refusal -> typeError.ifEmpty { refusal } }
                .collect(CardNumberErrorCollector(this@CardNumberViewModel))
        }
    }

    override fun validate(text: String): ValidationResult<CardScheme> {
        val metadata = paymentStateManager.cardMetadata.value
        // The full check also gets the schemes from the stored metadata, normalized and mapped; a
        // scheme that maps to UNKNOWN becomes null, so no hint is passed, and without metadata
        // both hints are null.
        return cardValidator.validateCardNumber(
            CardNumberValidationRequest(
                cardNumber = text,
                metadataScheme = metadata?.scheme?.normalizeSchemeName()?.toCardScheme()?.takeIf { it != CardScheme.UNKNOWN },
                metadataSchemeLocal = metadata?.schemeLocal?.normalizeSchemeName()?.toCardScheme()?.takeIf { it != CardScheme.UNKNOWN },
            )
        )
    }

    override fun onInputTextChanged(text: String) {
        // Input "4242 4242" is stored in the field and the payment state as "42424242".
        val cardNumber = text.filter { it.isDigit() }
        state.inputFieldState.text.value = cardNumber
        paymentStateManager.cardNumber.value = cardNumber
        hideError()
        // This check runs with the partial flag and only its success is used: it sets the detected
        // scheme, while a failure keeps the previous one.
        val partial = cardValidator.validateCardNumber(
            CardNumberValidationRequest(cardNumber = cardNumber, isValidatePartialCardNumber = true)
        )
        if (partial is ValidationResult.Success) detectedScheme.value = partial.value
        // Validity uses the metadata at hand now, so it may change again when a lookup for this
        // number finishes.
        paymentStateManager.isCardNumberValid.value = validate(cardNumber) is ValidationResult.Success
        val bin = cardNumber.take(CardNumberConstants.CARD_META_DATA_THRESHOLD)
        // A lookup starts only when the BIN is complete and differs from the last one requested;
        // digits typed after the BIN start none.
        if (bin.length == CardNumberConstants.CARD_META_DATA_THRESHOLD && bin != lastBin) {
            lastBin = bin
            // Runs in the view model scope, so it ends with the view model; it gets the number as
            // it was at this edit.
            viewModelScope.launch { cardNumberRetryContinuation(cardNumber) }
        } else if (bin.length < CardNumberConstants.CARD_META_DATA_THRESHOLD && lastBin != null) {
            // Falling below the BIN length also clears the metadata, so the next full check gets
            // no hints from an old BIN.
            lastBin = null
            paymentStateManager.cardMetadata.value = null
        }
    }

    /** The customer picked the scheme to pay a co-badged card with. */
    fun onCardSchemeSelected(scheme: CardScheme) {
        // The pay button reads this value as the preferred scheme of the token request.
        paymentStateManager.preferredCardScheme.value = scheme
        onAction()
    }

    /** Runs the lookup, and once more when it fails. */
    internal suspend fun executeWithRetry(
        request: suspend () -> Result<CardMetadata>,
    ): Pair<Result<CardMetadata>, RetryCardMataDataApiContext> {
        // At most two calls: a first success comes back marked not retried; otherwise the second
        // result, success or failure, comes back marked retried and not retryable again.
        val first = request()
        if (first.isSuccess) return first to RetryCardMataDataApiContext(wasRetried = false, secondTimeRetryable = true)
        return request() to RetryCardMataDataApiContext(wasRetried = true, secondTimeRetryable = false)
    }

    /** Keeps the metadata of the BIN that the number still starts with; a failed lookup leaves none. */
    internal fun handleCardMetaDataResult(
        result: Result<CardMetadata>,
        retryContext: RetryCardMataDataApiContext,
        bin: String,
        cardNumber: String,
    ) {
        // A lookup for an old BIN is ignored once the number no longer starts with it, e.g. BIN
        // "424242" after the number was changed to "5555".
        if (!paymentStateManager.cardNumber.value.startsWith(bin)) return
        // A failed lookup stores null, so later checks run without metadata hints.
        paymentStateManager.cardMetadata.value = result.getOrNull()
        // Validity is recomputed only if the number hasn't changed since the lookup began; a newer
        // edit has already set it.
        if (paymentStateManager.cardNumber.value == cardNumber) {
            paymentStateManager.isCardNumberValid.value = validate(cardNumber) is ValidationResult.Success
        }
    }

    /** Asks the merchant about the card's metadata; a refused card shows the merchant's message. */
    internal fun processCardBinChangedCallback(cardMetadata: CardMetadata) {
        // With no callback the result is null, which takes the else branch, the same as an
        // accepted card.
        val result = metadataCallback?.invoke(cardMetadata)
        if (result is CallbackResult.Rejected) {
            // A rejection without a message stores an empty refusal, so nothing from the merchant
            // shows, yet the scheme is still marked invalid.
            cardTypeError.value = result.errorMessage.orEmpty()
            paymentStateManager.isCardSchemeValid.value = false
        } else {
            cardTypeError.value = ""
            // Otherwise the scheme counts as valid only if the payment state's current scheme is
            // in the supported list.
            paymentStateManager.isCardSchemeValid.value =
                paymentStateManager.supportedCardSchemeList.contains(paymentStateManager.cardScheme.value)
        }
    }

    /**
     * Static accessors that forward to the internal members of the given view model; the suspend
     * one takes its continuation explicitly and returns whatever the member returns for it.
     */
    companion object {
        @JvmStatic
        @JvmName("_access\$processCardBinChangedCallback")
        internal fun accessProcessCardBinChangedCallback(viewModel: CardNumberViewModel, cardMetadata: CardMetadata) =
            viewModel.processCardBinChangedCallback(cardMetadata)

        @JvmStatic
        @JvmName("_access\$executeWithRetry")
        @Suppress("UNCHECKED_CAST")
        internal fun accessExecuteWithRetry(
            viewModel: CardNumberViewModel,
            request: (suspend () -> Result<CardMetadata>)?,
            continuation: Continuation<*>,
        ): Any? = (viewModel::executeWithRetry as (Any?, Continuation<*>) -> Any?)(request, continuation)
    }
}
