// Stand-in for kotlinx-coroutines-android's main dispatcher (its handler is private in the served library), under the
// name its disposable handles use: the same holder of the main-thread handler.
package app.ui.handler;

import android.os.Handler;

public class HandlerDispatcher extends HandlerHolder {
    public HandlerDispatcher(Handler handler) {
        super(handler);
    }
}
