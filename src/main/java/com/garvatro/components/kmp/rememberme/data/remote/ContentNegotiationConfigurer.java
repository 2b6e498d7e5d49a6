/*
 * Function1 adapter that casts its argument to Ktor's ContentNegotiationConfig and returns what
 * HttpClientFactory.configureContentNegotiation returns for it.
 */
package com.garvatro.components.kmp.rememberme.data.remote;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;

import kotlin.jvm.functions.Function1;

public final class ContentNegotiationConfigurer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return HttpClientFactory.configureContentNegotiation((ContentNegotiationConfig) obj);
    }
}
