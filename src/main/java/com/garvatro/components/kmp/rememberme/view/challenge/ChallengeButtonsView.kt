/*
 * Lists one text button per hint, labelled with its masked value, and hands the chosen hint back
 * through onClick; the three top-level functions each pass on a copy of a hint with its type
 * replaced.
 */
package com.garvatro.components.kmp.rememberme.view.challenge

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.garvatro.components.kmp.rememberme.shared.model.Hint

/** The ways to get the one-time code that the customer's account has: email, SMS or WhatsApp. */
@Composable
fun ChallengeButtonsView(hints: List<Hint>, onClick: (Hint) -> Unit) {
    Column {
        // Buttons follow the order of the hints list; any type other than "email" or "phone" gets
        // kind 2.
        hints.forEach { hint ->
            val kind = when (hint.type) {
                "email" -> 0
                "phone" -> 1
                else -> 2
            }
            @Suppress("UNCHECKED_CAST")
            TextButton(onClick = ChallengeButtonAction(onClick as (Any?) -> Any?, hint, kind) as () -> Unit) {
                Text(hint.value)
            }
        }
    }
}

/**
 * Passes a copy of the hint with type "email" to onClick; the next two do the same with "phone"
 * and "whatsapp".
 */
fun onEmailButtonClick(onClick: (Hint) -> Unit, hint: Hint): Any = onClick(hint.copy(type = "email"))

fun onPhoneButtonClick(onClick: (Hint) -> Unit, hint: Hint): Any = onClick(hint.copy(type = "phone"))

fun onWhatsappButtonClick(onClick: (Hint) -> Unit, hint: Hint): Any = onClick(hint.copy(type = "whatsapp"))
