/*
 * Renders OTPView in Compose previews at seven fixed container widths, from 200 to 500 dp in steps
 * of 50. Each width also appears at several text sizes through the font-scale preview annotation.
 * Each preview function only passes its width to one shared helper, which wraps the view in a
 * Material theme and surface and supplies fixed sample data.
 */
package com.garvatro.components.kmp.rememberme.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider
import com.garvatro.components.kmp.rememberme.view.otp.OTPView

/**
 * The seven wrappers differ only in the width they pass, so adding a width means adding one more
 * wrapper like this.
 */
@PreviewFontScale
@Composable
private fun OTPView200Preview() {
    OTPViewPreview(200)
}

@PreviewFontScale
@Composable
private fun OTPView250Preview() {
    OTPViewPreview(250)
}

@PreviewFontScale
@Composable
private fun OTPView300Preview() {
    OTPViewPreview(300)
}

@PreviewFontScale
@Composable
private fun OTPView350Preview() {
    OTPViewPreview(350)
}

@PreviewFontScale
@Composable
private fun OTPView400Preview() {
    OTPViewPreview(400)
}

@PreviewFontScale
@Composable
private fun OTPView450Preview() {
    OTPViewPreview(450)
}

@PreviewFontScale
@Composable
private fun OTPView500Preview() {
    OTPViewPreview(500)
}

@Composable
private fun OTPViewPreview(width: Int) {
    MaterialTheme {
        Surface {
            // Padding comes after width, so the content gets the width minus 32 dp. At 200,
            // OTPView lays out in 168 dp.
            Column(
                modifier = Modifier
                    .width(width.dp)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val resourceProvider = ResourceProvider(null)
                val designTokens = DesignTokens()
                // Arguments are positional, so their order must match OTPView's parameter list.
                // The callbacks do nothing, and the two-argument one always returns true.
                OTPView(
                    resourceProvider,
                    designTokens,
                    "test@mail.example",
                    listOf(1, 2, 3, 4, 5, 6),
                    null,
                    true,
                    false,
                    59,
                    { },
                    { _, _ -> true },
                    {}
                )
            }
        }
    }
}
