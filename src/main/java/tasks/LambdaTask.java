package tasks;

import com.ixravel.order.views.AddressActivity;

/** The address screen's work on the main thread (mode 29: the open dialogs closed once loading ends). */
public final class LambdaTask implements Runnable {
    public final AddressActivity activity;
    public final int mode;

    public LambdaTask(AddressActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 29) {
            activity.dismissDialogs();
        }
    }
}
