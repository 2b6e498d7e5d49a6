package com.garvatro.components.interfaces.model

/** The components a merchant can create. */
enum class ComponentName {
    Flow,
    Card,
    GooglePay,
    Address,
}
