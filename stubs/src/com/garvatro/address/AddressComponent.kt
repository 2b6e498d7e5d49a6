package com.garvatro.address

import androidx.compose.runtime.mutableStateOf

/** Stand-in for the address form component of the maker's address SDK, which is not served: holds the form's error message. */
class AddressComponent {
    /** The error the form shows, or null. */
    val errorMessage = mutableStateOf<String?>(null)

    fun showError(message: String) {
        errorMessage.value = message
    }

    fun hideError() {
        errorMessage.value = null
    }
}
