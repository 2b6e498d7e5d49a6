/*
 * Declares a component that supplies the LoggerManager, plus the Factory that builds it from
 * session and environment inputs.
 */
package com.garvatro.components.insight.di

import android.content.Context
import com.garvatro.components.insight.LoggerManager
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.insight.PaymentSessionDetails

interface LoggerComponent {
    fun getLogger(): LoggerManager

    interface Factory {
        /**
         * Key, session ID, payment session details and context may be null, but environment and
         * the analytics flag may not.
         */
        fun create(
            publicKey: String?,
            mobileSessionId: String?,
            paymentSessionDetails: PaymentSessionDetails?,
            context: Context?,
            environment: Environment,
            analyticsDisabled: Boolean
        ): LoggerComponent
    }
}
