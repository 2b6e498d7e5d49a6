/*
 * Coroutine body that logs a single event. It captures a LoggerManager and the message, level,
 * error details and properties. When run, it builds an Events object through
 * LoggerManager.access$createLogEvent and passes it to sendEvent. create() copies the captured
 * values into a new instance bound to the given continuation, and invoke() does that and then runs
 * invokeSuspend with Unit.
 */
package com.garvatro.components.insight;

import kotlinx.coroutines.CoroutineScope;

import com.garvatro.components.insight.data.dto.ErrorDetails;
import com.garvatro.components.insight.data.dto.Events;
import com.garvatro.components.insight.data.dto.Properties;
import com.garvatro.components.interfaces.insight.LogLevel;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class SendEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Properties $properties;
    public final ErrorDetails $details;
    public final String $message;
    public final LogLevel $level;
    public final LoggerManager this$0;

    public SendEventLambda(LoggerManager loggerManager, LogLevel logLevel, String str, ErrorDetails errorDetails, Properties properties, Continuation continuation) {
        // Arity 2 matches the Function2 shape of receiver plus continuation.
        super(2, continuation);
        this.this$0 = loggerManager;
        this.$message = str;
        this.$level = logLevel;
        this.$details = errorDetails;
        this.$properties = properties;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored; only the captured values and the new continuation are
        // carried over.
        return new SendEventLambda(this.this$0, this.$level, this.$message, this.$details, this.$properties, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-CoroutineScope receiver throws ClassCastException here, before the body runs.
        return ((SendEventLambda) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure result, its exception is rethrown here and no event is
        // built.
        ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the body runs to completion in one step and returns
        // Unit.
        Events events = LoggerManager.access$createLogEvent(this.this$0, this.$message, this.$level, this.$details, this.$properties);
        this.this$0.sendEvent(events);
        return Unit.INSTANCE;
    }
}
