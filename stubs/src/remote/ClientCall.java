// Stand-in for a Google Play services remote call (not on this device): it runs with a client and a completion.
package remote;

public interface ClientCall {
    void accept(Object client, Object completion);
}
