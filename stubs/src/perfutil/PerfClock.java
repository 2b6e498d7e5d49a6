// Stand-in for the performance monitoring SDK's clock, which is not served.
package perfutil;

public final class PerfClock {
    public final int kind;

    public PerfClock(int kind) {
        this.kind = kind;
    }
}
