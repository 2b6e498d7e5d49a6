// Stand-in for a Google Play services status listener (not on this device): it completes a latch.
package client;

public class ResultListener {
    public final Object latch;
    public final int kind;

    public ResultListener(Object latch, int kind) {
        this.latch = latch;
        this.kind = kind;
    }
}
