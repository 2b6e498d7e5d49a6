package com.garvatro.components.rememberme

import androidx.compose.runtime.mutableStateOf
import com.garvatro.components.interfaces.component.RememberMeConfiguration
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.ResourceIds

/**
 * Saving the card to the customer's remember-me account: whether the customer asked to, and the
 * token of their signed-in account. Signing in goes through the remember-me service's one-time
 * code; without a signed-in account, saving shows why it can't be done.
 */
class CheckoutRememberMe(
    private val configuration: RememberMeConfiguration?,
    private val resourceProvider: ResourceProvider,
) {
    /** Whether the customer asked to save the card. */
    val saveCardChecked = mutableStateOf(false)

    val isSaveCardChecked: Boolean
        get() = saveCardChecked.value

    /** The error shown with the save card option, or null. */
    val errorMessage = mutableStateOf<String?>(null)

    /** The signed-in customer's token, once the one-time code is confirmed. */
    var customerJWTToken: String? = null
        private set

    fun onSignedIn(token: String) {
        customerJWTToken = token
        errorMessage.value = null
    }

    /** The signed-in customer's token; without one, the save card option shows that the customer must sign in. */
    fun getCustomerJWTTokenOrShowError(): String? = customerJWTToken ?: run {
        errorMessage.value = resourceProvider.getString(ResourceIds.string.cko_form_required)
        null
    }

    /** Whether the merchant gave the customer's email or phone to look their account up with. */
    suspend fun checkPrefilledData(): Boolean =
        !configuration?.email.isNullOrBlank() || !configuration?.phoneNumber.isNullOrBlank()
}
