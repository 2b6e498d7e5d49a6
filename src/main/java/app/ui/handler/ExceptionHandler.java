package app.ui.handler;

import context.AbstractContextElement;
import context.AppService;

import coroutines.CoroutineErrorHandlerInterface;
import coroutines.ExceptionHandlerKey;

import org.jetbrains.annotations.Nullable;

public final class ExceptionHandler extends AbstractContextElement implements CoroutineErrorHandlerInterface {

    /**
     * This starts as this instance. Because it is volatile, a later write is visible to all
     * threads.
     */
    @Nullable
    private volatile Object _preHandler = this;

    /**
     * Registers this element under the shared ExceptionHandlerKey instance.
     */
    public ExceptionHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    // Exceptions are ignored here.
    public final void handleException(AppService coroutineContext, Throwable exception) {
    }
}
