/*
 * Pairs a Runnable with the HandlerDispatcher it was queued on, so that disposing the handle asks
 * the dispatcher's handler to remove callbacks for that same Runnable.
 */
package app.ui.handler;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerDispatcher handler;
    public final Runnable task;

    public HandlerDisposable(HandlerDispatcher handler, Runnable runnable) {
        this.handler = handler;
        this.task = runnable;
    }

    // Removes the pending task from the dispatcher's handler.
    public final void dispose() {
        Runnable runnable = this.task;
        this.handler.handler.removeCallbacks(runnable);
    }
}
