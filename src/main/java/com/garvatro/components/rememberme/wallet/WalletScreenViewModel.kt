package com.garvatro.components.rememberme.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.interfaces.usecase.SuspendUseCase
import com.garvatro.components.rememberme.BinPresentFilter
import com.garvatro.components.rememberme.CardBinResolver
import com.garvatro.components.rememberme.CardItemIdFilter
import com.garvatro.components.rememberme.ErrorMessageCollector
import com.garvatro.components.rememberme.ErrorStateRepository
import com.garvatro.components.rememberme.PaymentErrorObserver
import com.garvatro.components.rememberme.RememberMeStateRepository
import com.garvatro.components.rememberme.SelectedMethodIdMapper
import com.garvatro.components.rememberme.ViewStateRepository
import com.garvatro.components.rememberme.WalletAlternativeEmitter
import com.garvatro.components.rememberme.WalletStateCollector
import com.garvatro.components.rememberme.WalletSubmitClickHandler
import com.garvatro.components.rememberme.model.RememberMeCallback
import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.model.WalletScreenViewState
import com.garvatro.components.rememberme.ui.manager.RMStateManager
import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

/**
 * The wallet screen: the signed-in customer's saved cards (each card's BIN looked up with
 * fetchCardMetadata, e.g. the card component's onSendCardMetaDataRequest, so the
 * merchant may turn a card down), the chosen card and its security code, and the pay button.
 */
class WalletScreenViewModel(
    mapJWTTokenToWallet: MapJWTTokenToWalletUseCase,
    private val fetchCardMetadata: suspend (bin: String) -> Result<CardMetadata>,
    submitSavedCard: SuspendUseCase<String, Boolean>,
    val paymentErrors: RMStateManager,
    val cvvRepository: PrimitiveStateFlowRepository<String?>,
    val screenEventDropOldest: PrimitiveSharedFlowRepository<RememberMeScreen?>,
    val callback: RememberMeCallback? = null,
    val alternativeHandler: () -> Unit = {},
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    /** The screen's state, shared with the use case that pays with the chosen card. */
    @get:JvmName("getStateRepository\$rememberme_standardRelease")
    internal val stateRepository: PrimitiveStateFlowRepository<WalletScreenViewState?> = ViewStateRepository(),
) : ViewModel() {

    val state: PrimitiveStateFlowRepository<WalletScreenViewState?>
        get() = stateRepository

    /** What the card metadata service tells of each saved card, by the card's id. */
    val cardMetadataState = RememberMeStateRepository(emptyMap())

    val errorRepository = ErrorStateRepository()
    val cvvValidator = SavedCardCvvValidator(cvvRepository)
    val buttonDelegate = WalletButtonDelegate(this, submitSavedCard)

    init {
        viewModelScope.launch {
            mapJWTTokenToWallet().collect { walletState ->
                WalletStateCollector(this@WalletScreenViewModel).emit(walletState)
                walletState?.walletListItems?.asFlow()?.collect(BinPresentFilter(CardBinResolver(this@WalletScreenViewModel)))
            }
        }
        viewModelScope.launch { PaymentErrorObserver(this@WalletScreenViewModel) }
        viewModelScope.launch { errorRepository.flow.collect(ErrorMessageCollector(this@WalletScreenViewModel)) }
        // A newly chosen card starts with no security code typed.
        viewModelScope.launch {
            stateRepository.flow.collect(SelectedMethodIdMapper(CardItemIdFilter(FlowCollector { cvvRepository.update(null) })))
        }
    }

    suspend fun getCardMetadataFetchResult(item: com.garvatro.components.rememberme.model.WalletListItem): Result<CardMetadata> =
        fetchCardMetadata(item.bin.orEmpty())

    /** The merchant turned the card down: its error shows, and the card can't be paid with. */
    fun handleUnsupportedCard(errorMessage: String?, scheme: String?, id: String) {
        val current = state.value ?: return
        state.update(
            current.copy(
                paymentErrorMessage = errorMessage ?: "${scheme ?: "This"} card is not accepted",
                shouldHideCta = current.selectedMethodId == id || current.shouldHideCta,
            ),
        )
    }

    @JvmName("updateErrorMessage\$rememberme_standardRelease")
    internal fun updateErrorMessage(message: String?) {
        state.update(state.value?.copy(paymentErrorMessage = message))
    }

    fun onSelect(id: String) {
        state.update(state.value?.copy(selectedMethodId = id, paymentErrorMessage = null, shouldHideCta = false))
    }

    fun onCvvChanged(cvv: String) = cvvRepository.update(cvv)

    fun onPayClick() {
        viewModelScope.launch { WalletSubmitClickHandler(this@WalletScreenViewModel) }
    }

    /** The customer pays another way: the wallet closes for the other ways to pay. */
    fun onPayAnotherWay() {
        viewModelScope.launch { WalletAlternativeEmitter(this@WalletScreenViewModel) }
    }
}
