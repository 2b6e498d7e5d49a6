/*
 * Declares one shared, mutable flow holding the current payment error message text.
 */
package com.garvatro.components.rememberme.ui.manager

import kotlinx.coroutines.flow.MutableStateFlow

interface RMStateManager {
    val uiPaymentErrorMessage: MutableStateFlow<String>
}
