/*
 * Wraps the logger from the injected factory in a new remember-me logger on each get call, and the
 * cast throws if the value is not a Logger.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.rememberme.di.RememberMeModule
import com.garvatro.components.rememberme.logger.RememberMeLoggerImpl
import dagger.internal.Factory

internal class RememberMeLoggerProvider(
    rememberMeModule: RememberMeModule,
    private val loggerProvider: Factory<Any?>
) : Factory<Any?> {
    override fun get(): RememberMeLoggerImpl {
        return RememberMeLoggerImpl(loggerProvider.get() as Logger)
    }
}
