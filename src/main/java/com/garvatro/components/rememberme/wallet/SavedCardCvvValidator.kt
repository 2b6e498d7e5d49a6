package com.garvatro.components.rememberme.wallet

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository

/** Checks the security code typed for the chosen saved card: three or four digits. */
class SavedCardCvvValidator(private val cvvRepository: PrimitiveStateFlowRepository<String?>) {
    fun validateCvv(): Boolean = cvvRepository.value?.let { cvv -> cvv.length in 3..4 && cvv.all(Char::isDigit) } == true
}
