// Stand-in for the Play services tasks' direct executor (obfuscated name): runs each task on the calling thread.
package c5;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = Runnable::run;

    private k_2() {
    }
}
