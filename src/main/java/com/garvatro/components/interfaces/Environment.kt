package com.garvatro.components.interfaces

/** Where the components' services are: the live ones or the sandbox. */
enum class Environment(val baseUrl: String) {
    PRODUCTION(BuildConfig.API_URL_PRODUCTION),
    SANDBOX(BuildConfig.API_URL_SANDBOX),
}
