/*
 * Refreshes the fragment's button state on each building value; the text is unused.
 */
package com.ixravel.fulladdress.view

internal class BuildingTextAction(private val fragment: FullAddressFragment) {
    suspend operator fun invoke(s: String) {
        fragment.setButtonState()
    }
}
