/*
 * Coroutine context element registered under CoroutineExceptionHandler.Key; once installed in a
 * context, it receives uncaught coroutine exceptions and lets them pass without any action or
 * logging.
 */
package app.ui.handler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.Nullable;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    @Nullable
    private volatile Object _preHandler = this;

    public ExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    // Exceptions are ignored here.
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
    }
}
