// Stand-in for the performance monitoring SDK's entry point, which is not served.
package perf;

import perfutil.PerfLogger;

public final class PerfTracker {
    public static final PerfLogger logger = new PerfLogger();
}
