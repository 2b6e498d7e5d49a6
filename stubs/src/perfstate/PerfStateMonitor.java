// Stand-in for the performance monitoring SDK's app state monitor, which is not served.
package perfstate;

public final class PerfStateMonitor {
    private static final PerfStateMonitor INSTANCE = new PerfStateMonitor();

    public static PerfStateMonitor getInstance() {
        return INSTANCE;
    }
}
