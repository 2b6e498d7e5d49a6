/*
 * Adapts LoggerModule.provideLoggerManager to Dagger's Factory. It holds the module and six
 * untyped providers: two strings, session details, Context, SendLogsUseCase and a debug flag.
 * get() resolves each provider, casts it and calls the static provideLoggerManager. That method
 * delegates to the module and rejects a null result with Preconditions.checkNotNull. Caching,
 * where wanted, comes from the DoubleCheck wrapper the component puts around this factory.
 */
package com.garvatro.components.insight.di;

import android.content.Context;

import com.garvatro.components.insight.LoggerManager;
import com.garvatro.components.insight.usecase.SendLogsUseCase;
import com.garvatro.components.interfaces.insight.PaymentSessionDetails;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LoggerModule_ProvideLoggerManagerFactory implements Factory {
    private final Provider context;
    private final Provider debugEnabled;
    private final LoggerModule module;
    private final Provider paymentSessionDetails;
    private final Provider primaryString;
    private final Provider secondaryString;
    private final Provider sendLogsUseCase;

    /**
     * The argument order must match the order the component passes its providers in. Since every
     * parameter is a plain Provider, a mismatch compiles.
     */
    public LoggerModule_ProvideLoggerManagerFactory(LoggerModule module, Provider primaryString, Provider secondaryString, Provider paymentSessionDetails, Provider context, Provider sendLogsUseCase, Provider debugEnabled) {
        this.module = module;
        this.primaryString = primaryString;
        this.secondaryString = secondaryString;
        this.paymentSessionDetails = paymentSessionDetails;
        this.context = context;
        this.sendLogsUseCase = sendLogsUseCase;
        this.debugEnabled = debugEnabled;
    }

    public static LoggerModule_ProvideLoggerManagerFactory create(LoggerModule module, Provider primaryString, Provider secondaryString, Provider paymentSessionDetails, Provider context, Provider sendLogsUseCase, Provider debugEnabled) {
        return new LoggerModule_ProvideLoggerManagerFactory(module, primaryString, secondaryString, paymentSessionDetails, context, sendLogsUseCase, debugEnabled);
    }

    /**
     * Static so callers holding resolved values can invoke the module method without building a
     * factory.
     */
    public static LoggerManager provideLoggerManager(LoggerModule loggerModule, String str, String str2, PaymentSessionDetails paymentSessionDetails, Context context, SendLogsUseCase sendLogsUseCase, boolean debugEnabled) {
        LoggerManager loggerManager = loggerModule.provideLoggerManager(str, str2, paymentSessionDetails, context, sendLogsUseCase, debugEnabled);
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null.
        Preconditions.checkNotNull(loggerManager, "Cannot return null from a non-@Nullable @Provides method");
        return loggerManager;
    }

    @Override
    public final LoggerManager get() {
        // The providers are read left to right in argument order. The Boolean cast is then unboxed
        // to the primitive parameter, so a null flag throws NullPointerException before the module
        // is called.
        return provideLoggerManager(this.module, (String) this.primaryString.get(), (String) this.secondaryString.get(), (PaymentSessionDetails) this.paymentSessionDetails.get(), (Context) this.context.get(), (SendLogsUseCase) this.sendLogsUseCase.get(), (Boolean) this.debugEnabled.get());
    }
}
