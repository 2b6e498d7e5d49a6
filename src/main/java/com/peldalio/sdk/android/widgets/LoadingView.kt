/*
 * Full-screen loading overlay for Compose that shows a fixed-size progress spinner above a
 * localized message, centred on the screen. Its background is transparent, so content underneath
 * stays visible. The empty click handler and focusable modifier make the overlay take taps and
 * focus itself instead of passing them through.
 */
package com.peldalio.sdk.android.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peldalio.shared.localization.LocalizationManager

@Suppress("ktlint:standard:function-naming")
@Composable
public fun LoadingView() {
    // The modifier order matters: fill the whole screen first, so that the click and focus
    // handling cover the entire area rather than only the spinner and text.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .clickable(onClick = {})
                .focusable(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The explicit Center alignment overrides the Box's TopStart content alignment for this
        // column, so the spinner and text sit in the middle of the screen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.align(Alignment.Center),
        ) {
            // Circular progress indicator
            CircularProgressIndicator(
                modifier = Modifier.size(64.dp),
                color = Color(0xFFFBD1A2),
                strokeWidth = 8.dp,
            )

            // Spacer to add some space between the progress bar and text
            Spacer(modifier = Modifier.height(16.dp))

            // Text displayed below the progress indicator
            Text(
                text = LocalizationManager.strings.swapping_time_environment_client,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
