/*
 * Draws the one-time code screen from state the caller holds and keeps none of its own, so each
 * box shows what code holds at its index and every edit goes back through onDigitChanged for the
 * caller to store. The texts come from resourceProvider, with the English defaults used where no
 * translation is given, and their %s placeholders are filled in here. Below the boxes one of three
 * resend states is shown, then a button to choose another way.
 */
package com.garvatro.components.kmp.rememberme.view.otp

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.garvatro.components.kmp.rememberme.shared.model.TranslationKey
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider
import com.garvatro.components.kmp.rememberme.utils.borderColor

/**
 * The one-time code screen: where the code went, one box per digit, the error, and sending the
 * code again once the countdown is over (or no more, past the last try).
 */
@Composable
internal fun OTPView(
    resourceProvider: ResourceProvider,
    designTokens: DesignTokens,
    destination: String,
    code: List<Int>,
    errorMessage: String?,
    isResendEnabled: Boolean,
    isMaxRetriesReached: Boolean,
    resendCountdown: Int,
    onResend: () -> Unit,
    onDigitChanged: (index: Int, digit: Int) -> Boolean,
    onDifferentMethod: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(resourceProvider.getString(TranslationKey.OTP_CODE, "Enter your code"))
        Text(
            resourceProvider.getString(TranslationKey.OTP_CODE_DESCRIPTION_EMAIL, "We sent a code to %s")
                .replace("%s", destination),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // One box per entry of code, so its size sets the number of boxes, and a value outside
            // 0..9 shows an empty box. Typing keeps only the last character: a box showing 3 that
            // gets a 7 holds "37", so onDigitChanged(index, 7) is called. Clearing a box passes
            // -1, a non-digit calls nothing, and the Boolean returned is not used.
            code.forEachIndexed { index, digit ->
                BasicTextField(
                    value = if (digit in 0..9) digit.toString() else "",
                    onValueChange = { text -> (if (text.isEmpty()) -1 else text.last().digitToIntOrNull())?.let { onDigitChanged(index, it) } },
                    modifier = Modifier
                        .size(40.dp)
                        .border(1.dp, borderColor(designTokens), RoundedCornerShape(designTokens.borderRadius.dp))
                        .testTag("otp_digit_$index"),
                )
            }
        }
        if (errorMessage != null) {
            Text(errorMessage, color = Color.Red)
        }
        when {
            // Max retries comes first: past the last try only that text shows, even when
            // isResendEnabled is true; with neither flag set the countdown shows, so 30 gives
            // "Send again in 30 s".
            isMaxRetriesReached -> Text(resourceProvider.getString(TranslationKey.OTP_MAX_RETRIES, "Too many tries"))
            isResendEnabled -> TextButton(onClick = onResend) {
                Text(resourceProvider.getString(TranslationKey.OTP_RESEND_CTA, "Send the code again"))
            }
            else -> Text(
                resourceProvider.getString(TranslationKey.OTP_RESEND_COUNTDOWN, "Send again in %s s")
                    .replace("%s", resendCountdown.toString()),
            )
        }
        TextButton(onClick = onDifferentMethod) {
            Text(resourceProvider.getString(TranslationKey.OTP_DIFFERENT_METHOD, "Use another way"))
        }
    }
}
