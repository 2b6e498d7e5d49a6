package com.garvatro.components.interfaces.model

/** What a component reports to the merchant's callback: the component and whether it succeeded, with its message. */
data class ComponentResult(val name: ComponentName, val isSuccess: Boolean, val message: String? = null)
