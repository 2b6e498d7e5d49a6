/*
 * Selects the log endpoint URL for the configured environment.
 */
package com.garvatro.components.insight.config

import com.garvatro.components.interfaces.Environment

class EnvironmentConfig(private val environment: Environment) {

    fun getLogEndpoint(): String {
        // There is no else branch, so adding an Environment value stops compiling until it gets an
        // endpoint here.
        return when (environment) {
            Environment.PRODUCTION -> "https://component-insights.example"
            Environment.SANDBOX -> "https://component-insights.sandbox.example"
        }
    }
}
