// The builder of a Google Play services task call (Play services are not on this device).
package calls;

import app.sheet.SettleRunnable;

public final class TaskCalls {
    private TaskCalls() {
    }

    public static SettleRunnable builder() {
        return new SettleRunnable();
    }
}
