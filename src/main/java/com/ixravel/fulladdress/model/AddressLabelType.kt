/*
 * Lists the three categories an AddressLabel's type can take: home, work, other.
 */
package com.ixravel.fulladdress.model

enum class AddressLabelType {
    HOME,
    WORK,
    OTHER
}
