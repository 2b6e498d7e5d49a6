// Stand-in for a Play services client connected to its remote service (internal).
package remote;

public interface MapRemoteRequest extends common.RemoteRequest {
}
