/*
 * Groups the three service endpoints for each deployment target; only Staging sets debuggable to
 * true, while Production takes the false default.
 */
package com.peldalio.shared.util

enum class Environment(
    val baseUrl: String,
    val embedUrl: String,
    val vaultUrl: String,
    val debuggable: Boolean = false
) {
    Staging(
        baseUrl = "https://staging-web.payhub.example/api/v1.4/",
        embedUrl = "https://stg-embed.payhub.example/embed/",
        vaultUrl = "https://vault-staging.payhub.example/api/v1/",
        debuggable = true,
    ),
    Production(
        baseUrl = "https://web.payhub.example/api/v1.4/",
        embedUrl = "https://embed.payhub.example/embed/",
        vaultUrl = "https://vault.payhub.example/api/v1/"
    )
}
