/*
 * Carries what a flow of payment-method components is built from: one component per name, optional
 * style, translations and remember-me, plus context, layout direction, callback and log details.
 */
package com.garvatro.components.core.ui.model

import android.content.Context
import androidx.compose.ui.unit.LayoutDirection
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.rememberme.CheckoutRememberMe

/**
 * The internal constructor and properties keep creating and reading this config inside its module,
 * while the type itself stays public.
 */
data class FlowComponentConfig internal constructor(
    internal val components: Map<ComponentName, PaymentMethodComponent>,
    internal val style: ComposeStyle?,
    internal val context: Context,
    internal val layoutDirection: LayoutDirection,
    internal val translation: Map<ComponentTranslationKey, String>?,
    internal val componentCallback: ComponentCallback,
    internal val logDetails: LogDetails,
    internal val rememberMe: CheckoutRememberMe?,
)
