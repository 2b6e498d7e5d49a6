/*
 * Draws a full-width horizontal rule one dp tall, colored from the supplied design tokens through
 * borderColor.
 */
package com.garvatro.components.kmp.rememberme.view.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.kmp.rememberme.utils.borderColor

@Composable
internal fun ContainerDivider(designTokens: DesignTokens) {
    // The Spacer has no content of its own, so the 1dp border drawn around a box only 1dp high is
    // what shows up as a solid line of the border color.
    Spacer(
        modifier = Modifier.height(1.dp)
            .fillMaxWidth()
            .border(1.dp, borderColor(designTokens))
    )
}
