/*
 * Lays out the shared remember-me module's secured text and info text in one full-width footer
 * row.
 */
package com.garvatro.components.rememberme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe

@Composable
fun SecuredByCheckoutFooterContainer(
    kmpRememberMe: CheckoutKMPRememberMe,
    modifier: Modifier = Modifier
) {
    // SpaceBetween places the secured text at the start and the info text at the end, both centred
    // vertically; fillMaxWidth extends the caller's modifier and does not replace it.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        kmpRememberMe.SecuredTextView()
        kmpRememberMe.InfoTextView()
    }
}
