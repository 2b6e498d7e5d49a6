/*
 * Formats a raw card-number string for display by adding a space at each separator position of the
 * current card scheme. It also supplies the cursor mapping between the raw text and the spaced
 * text. filter reads the scheme's current value on every call, so a scheme change takes effect on
 * the next call.
 */
package com.garvatro.components.card.ui.component.cardnumber

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

import com.garvatro.components.ui.model.CardScheme

import kotlinx.coroutines.flow.StateFlow

class CardNumberTransformation(
    private val cardScheme: StateFlow<CardScheme>,
    private val isRTL: Boolean,
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val numberSeparatorPattern = cardScheme.value.numberSeparatorPattern
        val out = StringBuilder()
        var start = 0

        // Positions must be ascending. Each position that is not beyond the text closes a group
        // and adds a space after it. For example, "12345678" with [4, 8, 12] becomes "1234 5678 ",
        // so a group that ends exactly at the text's end still gets a trailing space.
        for (end in numberSeparatorPattern) {
            if (end <= text.length) {
                out.append(text.subSequence(start, end).toString()).append(" ")
                start = end
            }
        }

        if (start < text.length) {
            out.append(text.subSequence(start, text.length).toString())
        }

        // Every separator position before the offset accounts for one inserted space
        val numberOffsetTranslator = object : OffsetMapping {
            // With [4, 8, 12], raw offset 5 has one separator below it, so it maps to 6.
            override fun originalToTransformed(offset: Int): Int =
                offset + numberSeparatorPattern.count { it < offset }

            // The space added at separator index i sits at transformed position position + i. With
            // [4, 8, 12], transformed offset 6 has one such space before it and maps back to 5,
            // which reverses the 5 → 6 example above.
            override fun transformedToOriginal(offset: Int): Int =
                offset - numberSeparatorPattern.withIndex().count { (index, position) -> position + index < offset }
        }

        // The digits always run left to right, and only the alignment follows the layout
        // direction.
        val paragraphStyle = ParagraphStyle(
            textAlign = when (isRTL) {
                true -> TextAlign.Right
                false -> TextAlign.Left
            },
            textDirection = TextDirection.Ltr,
        )

        return TransformedText(
            AnnotatedString(
                text = out.toString(),
                paragraphStyles = listOf(AnnotatedString.Range(item = paragraphStyle, start = 0, end = out.length)),
            ),
            offsetMapping = numberOffsetTranslator,
        )
    }
}
