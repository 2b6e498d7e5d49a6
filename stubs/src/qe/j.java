// Stand-in for the HTTP client's connection pool queue under its obfuscated name: the task queue that pool clean-ups are put on.
package qe;

public final class j {
    public static final me.TaskQueue a = new me.TaskQueue("OkHttp ConnectionPool");

    private j() {
    }
}
