// Stand-in for a Play services client connected to its remote service (internal).
package remote;

public interface MapRemoteCallback extends common.RemoteRequest {
}
