package com.ixravel.database.entities

import com.ixravel.solosdk.api.models.objects.Translated

/** The stored texts as the model's; a null entity gives empty texts. */
fun TranslatedEntity?.toDomain(): Translated {
    val translated = Translated()
    if (this != null) {
        translated.arabic = arabic
        translated.english = english
        translated.french = french
    }
    return translated
}
