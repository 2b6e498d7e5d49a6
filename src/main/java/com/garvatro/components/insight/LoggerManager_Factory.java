/*
 * Dagger factory for LoggerManager built from eight untyped providers: two strings, session
 * details, an Android Context, the send-logs use case, a debug flag, a timestamp formatter and a
 * coroutine scope. get() resolves each provider in constructor-argument order, casts it to its
 * type and passes the results to newInstance(). newInstance() is the typed path for callers
 * holding real values. No instance is cached, so every get() builds a new LoggerManager.
 */
package com.garvatro.components.insight;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.garvatro.components.insight.usecase.SendLogsUseCase;
import com.garvatro.components.interfaces.insight.PaymentSessionDetails;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class LoggerManager_Factory implements Factory {
    private final Provider context;
    private final Provider coroutineScope;
    private final Provider debugEnabled;
    private final Provider paymentSessionDetails;
    private final Provider primaryString;
    private final Provider secondaryString;
    private final Provider sendLogsUseCase;
    private final Provider timestampFormatter;

    /**
     * The parameter order differs from the alphabetical field order. Every argument is a plain
     * Provider, so a swap compiles and shows up only as a ClassCastException at get().
     */
    public LoggerManager_Factory(Provider primaryString, Provider secondaryString, Provider paymentSessionDetails, Provider context, Provider sendLogsUseCase, Provider debugEnabled, Provider timestampFormatter, Provider coroutineScope) {
        this.primaryString = primaryString;
        this.secondaryString = secondaryString;
        this.paymentSessionDetails = paymentSessionDetails;
        this.context = context;
        this.sendLogsUseCase = sendLogsUseCase;
        this.debugEnabled = debugEnabled;
        this.timestampFormatter = timestampFormatter;
        this.coroutineScope = coroutineScope;
    }

    public static LoggerManager_Factory create(Provider primaryString, Provider secondaryString, Provider paymentSessionDetails, Provider context, Provider sendLogsUseCase, Provider debugEnabled, Provider timestampFormatter, Provider coroutineScope) {
        return new LoggerManager_Factory(primaryString, secondaryString, paymentSessionDetails, context, sendLogsUseCase, debugEnabled, timestampFormatter, coroutineScope);
    }

    /**
     * debugEnabled is a primitive boolean here, so the boxed value from the provider must be
     * unboxed before this call.
     */
    public static LoggerManager newInstance(String primaryString, String secondaryString, PaymentSessionDetails paymentSessionDetails, Context context, SendLogsUseCase sendLogsUseCase, boolean debugEnabled, TimestampFormatter timestampFormatter, CoroutineScope coroutineScope) {
        return new LoggerManager(primaryString, secondaryString, paymentSessionDetails, context, sendLogsUseCase, debugEnabled, timestampFormatter, coroutineScope);
    }

    @Override
    public final LoggerManager get() {
        String str = (String) this.primaryString.get();
        String str2 = (String) this.secondaryString.get();
        PaymentSessionDetails paymentSessionDetails = (PaymentSessionDetails) this.paymentSessionDetails.get();
        Context context = (Context) this.context.get();
        SendLogsUseCase sendLogsUseCase = (SendLogsUseCase) this.sendLogsUseCase.get();
        // The debug flag arrives as an Object. A non-Boolean value throws ClassCastException at
        // the cast, and a null one throws NullPointerException on auto-unboxing to boolean.
        Object obj = this.debugEnabled.get();
        boolean enabled = (Boolean) obj;
        Object obj2 = this.timestampFormatter.get();
        TimestampFormatter timestampFormatter = (TimestampFormatter) obj2;
        Object obj3 = this.coroutineScope.get();
        // The coroutine scope is cast inline. All eight values are resolved before LoggerManager
        // is constructed, so a failing provider stops construction.
        return newInstance(str, str2, paymentSessionDetails, context, sendLogsUseCase, enabled, timestampFormatter, (CoroutineScope) obj3);
    }
}
