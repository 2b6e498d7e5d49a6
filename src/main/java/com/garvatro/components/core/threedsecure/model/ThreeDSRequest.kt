/*
 * Pairs a challenge URL with the callback that receives its result.
 */
package com.garvatro.components.core.threedsecure.model

import content.ComposableContent

data class ThreeDSRequest(
    val challengeUrl: String,
    val resultHandler: (ThreeDSResult, String?) -> Unit
)
