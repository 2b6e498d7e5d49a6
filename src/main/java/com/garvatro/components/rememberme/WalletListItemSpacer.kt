/*
 * Draws a thin horizontal divider between wallet list items.
 */
package com.garvatro.components.rememberme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garvatro.components.ui.utils.extensions.Utils

@Composable
internal fun WalletListItemSpacer() {
    // It is a 1dp-high line across the full width, filled with a fixed colour converted by
    // Utils.toComposeColor.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Utils.toComposeColor(0xFFDDDDDD))
    )
}
