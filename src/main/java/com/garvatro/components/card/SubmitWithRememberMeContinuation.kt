/*
 * Passes the token, remember-scheme flag and selection callback unchanged to the renderer's card
 * component.
 */
package com.garvatro.components.card

internal suspend fun CardComponentViewRenderer.submitWithRememberMeContinuation(
    token: String,
    rememberScheme: Boolean,
    onSchemeSelected: () -> Unit
) {
    cardComponent.submitWithRememberMe(
        token,
        rememberScheme,
        onSchemeSelected
    )
}
