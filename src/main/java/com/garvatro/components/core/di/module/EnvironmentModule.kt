/*
 * Holds the Environment given at construction and hands out that same instance.
 */
package com.garvatro.components.core.di.module

import com.garvatro.components.interfaces.Environment

internal class EnvironmentModule(
    internal val environment: Environment,
) {
    fun provideEnvironment(): Environment {
        return environment
    }
}
