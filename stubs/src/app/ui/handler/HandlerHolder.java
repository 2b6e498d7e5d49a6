// Stand-in for kotlinx-coroutines-android's handler dispatcher (its handler is private in the served library): the
// main-thread handler that its delayed tasks are posted to and removed from.
package app.ui.handler;

import android.os.Handler;
import android.os.Looper;

public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }

    public HandlerHolder() {
        this(new Handler(Looper.getMainLooper()));
    }
}
