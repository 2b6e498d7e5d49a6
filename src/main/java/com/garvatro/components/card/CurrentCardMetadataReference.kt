/*
 * Exposes a CardComponent's getCurrentCardMetadata as a plain function object that may return
 * null.
 */
package com.garvatro.components.card

import com.garvatro.components.interfaces.model.CardMetadata

internal class CurrentCardMetadataReference(
    receiver: CardComponent
) : () -> CardMetadata? by receiver::getCurrentCardMetadata
