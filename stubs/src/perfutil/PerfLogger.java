// Stand-in for the performance monitoring SDK's logger, which is not served.
package perfutil;

public final class PerfLogger {
}
