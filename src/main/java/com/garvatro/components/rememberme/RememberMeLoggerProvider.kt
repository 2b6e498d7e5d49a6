package com.garvatro.components.rememberme

import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.rememberme.di.RememberMeModule
import com.garvatro.components.rememberme.logger.RememberMeLoggerImpl
import sb.raw.b_2

internal class RememberMeLoggerProvider(
    rememberMeModule: RememberMeModule,
    private val loggerProvider: b_2
) : b_2 {
    override fun get(): RememberMeLoggerImpl {
        // Wraps the provided Logger in a new RememberMeLoggerImpl on every call; a non-Logger
        // value throws.
        return RememberMeLoggerImpl(loggerProvider.get() as Logger)
    }
}
