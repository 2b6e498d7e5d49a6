// Stand-in for the marketing analytics SDK's logging task (not served): records that a phone verification was
// asked for, and by which way of signing in.
package verificationtasks;

import android.content.Context;

import phoneverification.VerificationManager;

public final class VerificationTasks implements Runnable {
    private final VerificationManager manager;
    private final String value;
    private final int kind;

    public VerificationTasks(VerificationManager manager, Context context, String value, int kind) {
        this.manager = manager;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.record("phone_verification_requested:" + value);
    }
}
