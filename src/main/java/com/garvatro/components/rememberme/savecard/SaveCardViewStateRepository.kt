package com.garvatro.components.rememberme.savecard

import androidx.compose.runtime.mutableStateOf
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.rememberme.di.DefaultStyleProvider
import com.garvatro.components.rememberme.utils.JWTTokenEncoder

/**
 * The save card view's state: whether the customer asked to save the card, its looks, and the token
 * that carries the customer's contact details to the sign-up.
 */
class SaveCardViewStateRepository(
    isSaveCardChecked: Boolean,
    val styleProvider: DefaultStyleProvider,
    private val tokenEncoder: JWTTokenEncoder,
    private val onSaveCardChanged: (Boolean) -> Unit,
    private val logDetails: LogDetails,
    private val logger: Logger,
) {
    val isSaveCardChecked = mutableStateOf(isSaveCardChecked)

    fun setSaveCardChecked(checked: Boolean) {
        isSaveCardChecked.value = checked
        onSaveCardChanged(checked)
    }

    fun signUpToken(email: String?, phone: String?): String =
        tokenEncoder.encode(JWTTokenEncoder.Payload(email = email, phone = phone))
}
