/*
 * Adapts onPhoneEditClick into a no-argument Function0 that returns Unit, so it can stand in for a
 * lambda.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.savecard.SaveCardViewModel

internal class PhoneEditClickFunction(
    private val model: SaveCardViewModel
) : Function0<Unit> {
    override fun invoke() {
        model.onPhoneEditClick()
    }
}
