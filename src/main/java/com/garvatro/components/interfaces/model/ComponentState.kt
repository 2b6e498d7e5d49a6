package com.garvatro.components.interfaces.model

/** Whether a payment method's component can confirm (its form holds what a payment needs). */
data class ComponentState(val name: ComponentName, val isConfirmEnabled: Boolean)
