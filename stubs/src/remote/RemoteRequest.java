// Stand-in for a Google Play services remote request (not on this device): the payload it sends.
package remote;

public class RemoteRequest {
    public Object payload;
}
