package com.garvatro.components.kmp.rememberme.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens

/** The colour of the remember-me screens' borders and dividers. */
@Composable
internal fun borderColor(designTokens: DesignTokens): Color = Color(designTokens.border)
