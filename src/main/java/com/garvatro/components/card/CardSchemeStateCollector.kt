/*
 * Each (scheme, metadata) pair rebuilds the scheme icon styles and updates the payment state
 * manager's CVV-required and scheme-valid flags.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.utils.extensions.normalizeSchemeName
import com.garvatro.components.ui.utils.extensions.toCardScheme
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CardSchemeStateCollector(private val viewModel: CardNumberViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val (cardScheme, cardMetadata) = value as Pair<CardScheme, CardMetadata?>
        val baseImageStyle = ImageStyle(height = 16, width = 30)
        // This is false when the metadata or its schemeLocal is null.
        val isCardSchemeChangedWithMadaBin =
            cardMetadata?.schemeLocal?.normalizeSchemeName()?.toCardScheme() == CardScheme.MADA
        viewModel.cardSchemeIconImageStyles.value =
            viewModel.paymentStateManager.supportedCardSchemeList.map {
                // Icons other than the detected scheme are dimmed when more than three schemes are supported
                val opacity =
                    if (it == cardScheme || cardScheme == CardScheme.UNKNOWN || viewModel.paymentStateManager.supportedCardSchemeList.size <= 3) {
                        null
                    } else {
                        // A MADA icon stays undimmed when the metadata says MADA but the detected
                        // scheme differs. For example, with VISA detected, five schemes supported
                        // and a MADA local scheme, both VISA and MADA stay undimmed and the rest
                        // get 0.2.
                        if (it == CardScheme.MADA && isCardSchemeChangedWithMadaBin) null else 0.2f
                    }
                baseImageStyle.copy(
                    iconId = it.imageId,
                    opacity = opacity
                )
            }
        viewModel.paymentStateManager.isCvvRequiredScheme.update {
            // CVV is required only when metadata is present and either source indicates MADA.
            cardMetadata != null && (isCardSchemeChangedWithMadaBin || cardScheme == CardScheme.MADA)
        }
        viewModel.paymentStateManager.isCardSchemeValid.update {
            // Validity is plain membership in the supported list, so UNKNOWN counts as valid only
            // if it is listed.
            viewModel.paymentStateManager.supportedCardSchemeList.contains(cardScheme)
        }
    }
}
