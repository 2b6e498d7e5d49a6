/*
 * Wraps caller-supplied composable content in a full-width column for a wallet list item. The
 * content is stacked from the top and aligned to the start edge.
 */
package com.garvatro.components.rememberme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garvatro.components.ui.utils.extensions.optionalTestTag

@Composable
internal fun WalletListItemContainer(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first, so its settings are applied before the width, padding and
    // test tag added here. Padding follows fillMaxWidth, so the column still spans the parent, and
    // its content sits 24dp in from every side.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp)
            .optionalTestTag(testTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
