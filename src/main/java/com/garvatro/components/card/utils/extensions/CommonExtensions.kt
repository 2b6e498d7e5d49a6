package com.garvatro.components.card.utils.extensions

import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.ResourceIds
import com.garvatro.components.ui.model.CardScheme

/** The message for a card whose scheme the merchant does not accept. */
internal fun CardScheme.prepareCardSchemeNotSupportedMessage(resourceProvider: ResourceProvider): String =
    resourceProvider.getString(ResourceIds.string.cko_card_number_not_supported)
