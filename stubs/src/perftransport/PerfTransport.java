// Stand-in for the performance monitoring SDK's transport, which is not served: nothing is sent.
package perftransport;

public final class PerfTransport {
    public static final PerfTransport instance = new PerfTransport();
}
