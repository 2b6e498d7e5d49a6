/*
 * Pairs an integer icon value with a type string as plain immutable data.
 */
package com.ixravel.fulladdress

data class AddressType(val icon: Int, val type: String)
