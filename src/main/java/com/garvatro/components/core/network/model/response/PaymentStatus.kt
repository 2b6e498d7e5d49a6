/*
 * Statuses as the service spells them; Action Required contains a space.
 */
package com.garvatro.components.core.network.model.response

internal enum class PaymentStatus(val value: String) {
    Approved("Approved"),
    Declined("Declined"),
    ActionRequired("Action Required"),
}
