package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json

/** How to process a co-badged card: the scheme the customer chose. */
data class Processing(@Json(name = "preferred_scheme") val preferredScheme: String)
