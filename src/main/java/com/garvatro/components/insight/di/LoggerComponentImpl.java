/*
 * Dagger component that wires the logging object graph from the constructor's arguments. Raw
 * inputs become InstanceProviders, while the network chain (Moshi, logging interceptor, HTTP
 * client, environment config, InsightApi, repository, SendLogsUseCase) and the LoggerManager are
 * wrapped in DoubleCheck. Each of these is built at most once per component, on first use.
 * Providers are created after the providers they receive, and nothing is built until getLogger()
 * runs.
 */
package com.garvatro.components.insight.di;

import android.content.Context;

import com.garvatro.components.insight.LoggerManager;
import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.interfaces.insight.PaymentSessionDetails;

import dagger.internal.Provider;
import inject.InstanceProvider;
import dagger.internal.DoubleCheck;

public final class LoggerComponentImpl implements LoggerComponent {
    public final dagger.internal.Factory contextFactory;
    public final Provider loggerManagerProvider;
    public final Provider moshiProvider;
    public final Provider okHttpClientProvider;
    public final dagger.internal.Factory paymentSessionDetailsFactory;
    public final dagger.internal.Factory primaryStringFactory;
    public final Provider sendLogsUseCaseProvider;
    public final dagger.internal.Factory secondaryStringFactory;

    /**
     * The flag arrives boxed as a Boolean here, unlike the primitive in the matching
     * Factory.create.
     */
    public LoggerComponentImpl(LoggerModule loggerModule, NetworkModule networkModule, String str, String str2, PaymentSessionDetails paymentSessionDetails, Context context, Environment environment, Boolean bool) {
        this.primaryStringFactory = InstanceProvider.of(str);
        this.secondaryStringFactory = InstanceProvider.of(str2);
        this.paymentSessionDetailsFactory = InstanceProvider.of(paymentSessionDetails);
        this.contextFactory = InstanceProvider.of(context);
        // The Moshi and HTTP client providers are kept as fields, while the interceptor is only a
        // local that feeds the client factory.
        this.moshiProvider = DoubleCheck.provider(new NetworkModule_ProvideMoshiFactory(networkModule));
        Provider loggingInterceptorProvider = DoubleCheck.provider(new NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory(networkModule));
        this.okHttpClientProvider = DoubleCheck.provider(new NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory(networkModule, loggingInterceptorProvider));
        InstanceProvider environmentProvider = InstanceProvider.of(environment);
        // The environment config is derived from the Environment instance and then feeds the
        // InsightApi together with Moshi and the client.
        Provider environmentConfigProvider = DoubleCheck.provider(new NetworkModule_ProvideEnvironmentConfigFactory(networkModule, environmentProvider));
        Provider insightApiProvider = DoubleCheck.provider(new NetworkModule_ProvideInsightApi$insight_standardReleaseFactory(networkModule, this.moshiProvider, this.okHttpClientProvider, environmentConfigProvider));
        Provider insightRepositoryProvider = DoubleCheck.provider(new NetworkModule_ProvideInsightRepository$insight_standardReleaseFactory(networkModule, insightApiProvider));
        this.sendLogsUseCaseProvider = DoubleCheck.provider(new NetworkModule_ProvideSendLogsUseCaseFactory(networkModule, insightRepositoryProvider));
        InstanceProvider debugEnabledProvider = InstanceProvider.of(bool);
        // The LoggerManager factory receives the four input factories, the cached use case and the
        // flag. A null flag fails only when the flag is unboxed inside the factory's get().
        this.loggerManagerProvider = DoubleCheck.provider(new LoggerModule_ProvideLoggerManagerFactory(loggerModule, this.primaryStringFactory, this.secondaryStringFactory, this.paymentSessionDetailsFactory, this.contextFactory, this.sendLogsUseCaseProvider, debugEnabledProvider));
    }

    @Override
    public final LoggerManager getLogger() {
        // The first call triggers the whole lazy chain. Later calls return the same cached
        // LoggerManager through DoubleCheck.
        return (LoggerManager) this.loggerManagerProvider.get();
    }
}
