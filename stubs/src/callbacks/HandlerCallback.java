// Adapter: the main-thread handler's callback of Glide's resource recycler: message 1 recycles a resource.
package callbacks;

import android.os.Handler;
import android.os.Message;

public class HandlerCallback implements Handler.Callback {
    public final int kind;

    public HandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1 && message.obj instanceof app.favorites.util.RecyclableResource) {
            ((app.favorites.util.RecyclableResource) message.obj).recycle();
            return true;
        }
        return false;
    }
}
