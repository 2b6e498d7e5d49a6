/*
 * Maps a nested CardDetails response into a flat CardIntentResult.
 */
@file:JvmName("CardIntentResultKt")

package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.toModel

fun CardDetails.toCardIntentResult(): CardIntentResult {
    // If data is null, every field comes out null. Brand settings are converted only when present,
    // and they receive the intent's hideHeader and hideAmountSidebar flags.
    return CardIntentResult(
        id = data?.cardIntent?.id,
        status = data?.actionData?.status,
        brandSettings = data?.brandSettings?.toModel(
            data?.cardIntent?.hideHeader,
            data?.cardIntent?.hideAmountSidebar,
        ),
    )
}
