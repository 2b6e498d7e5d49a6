package com.garvatro.components.rememberme.utils

import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe

/** Whether the email has a remember-me account; a blank email has none. */
suspend fun CheckoutKMPRememberMe.isAccountAvailableForEmail(email: String?): Boolean =
    !email.isNullOrBlank() && isAccountAvailable(email)
