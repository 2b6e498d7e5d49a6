/*
 * Function1 adapter that casts its argument to LoggingConfig and returns
 * HttpClientFactory.configureLogging's result.
 */
package com.garvatro.components.kmp.rememberme.data.remote;

import io.ktor.client.plugins.logging.LoggingConfig;

import kotlin.jvm.functions.Function1;

public final class LoggingConfigurer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return HttpClientFactory.configureLogging((LoggingConfig) obj);
    }
}
