/*
 * Address levels that the spinner listeners pass to the fragment's resetAdapters.
 */
package com.ixravel.fulladdress.view

enum class FullAddressType {
    CITY,
    GOVERNORATE,
    NEIGHBORHOOD,
    BLOCKS,
    STREETS;
}
