/*
 * Implements RMStateManager by building its payment error message flow through r_2.b.
 */
package com.garvatro.components.rememberme.ui.manager

import kotlinx.coroutines.flow.MutableStateFlow
import Qd.r_2

class RMStateManagerImpl: RMStateManager {
    override val uiPaymentErrorMessage: MutableStateFlow<String> =
        r_2.b("")
}
