package com.garvatro.components.rememberme.ui.manager

import Qd.b0_2

/**
 * Text of the payment error shown in the remember-me UI.
 */
interface RMStateManager {
    val uiPaymentErrorMessage: b0_2<String>
}
