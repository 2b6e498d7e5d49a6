package com.garvatro.components.rememberme.ui.manager

import Qd.b0_2
import Qd.r_2

class RMStateManagerImpl: RMStateManager {
    /**
     * Built once per instance, so every reader shares this same holder.
     */
    override val uiPaymentErrorMessage: b0_2<String> =
        r_2.b("")
}
