/*
 * Keeps an error label in step with the payment state manager's error message. The style is mapped
 * once into a view style and a state, and a collector started in init copies each message into
 * that state's text and visibility. The nested factory is how Compose's view model store gets
 * instances: it returns what the injected provider gives.
 */
package com.garvatro.components.card.ui.component.errorlabel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garvatro.components.card.di.base.InjectionClient
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.rememberme.CheckoutRememberMe
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle
import kotlinx.coroutines.launch

/** The card form's payment error label: shows the payment's error message (a decline's reason), hidden when empty. */
class ErrorLabelViewModel(
    style: TextLabelStyle,
    labelViewMapper: Mapper<TextLabelStyle, TextLabelViewStyle>,
    labelStateMapper: Mapper<TextLabelStyle, TextLabelState>,
    private val paymentStateManager: PaymentStateManager,
    private val resourceProvider: ResourceProvider,
    private val checkoutRememberMe: CheckoutRememberMe?,
) : ViewModel() {
    val viewStyle: TextLabelViewStyle = labelViewMapper.map(style)
    val state: TextLabelState = labelStateMapper.map(style)

    init {
        viewModelScope.launch {
            paymentStateManager.uiPaymentErrorMessage.collect { message ->
                state.text.value = message
                // An empty message hides the label; any other text shows it.
                state.isVisible.value = message.isNotEmpty()
            }
        }
    }

    /** Gives Compose's view model store the label that the injector provides. */
    class ErrorLabelViewModelFactory : ViewModelProvider.Factory, InjectionClient {
        @JvmField
        var subComponentProvider: javax.inject.Provider<*>? = null

        /**
         * The requested class is ignored: the provider's instance is cast to it, and create fails
         * with "Not injected" when the provider was never set.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            checkNotNull(subComponentProvider) { "Not injected" }.get() as T
    }
}
