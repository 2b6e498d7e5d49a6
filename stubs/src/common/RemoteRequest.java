// Stand-in for Play services' connected client (internal): the remote service it holds.
package common;

public interface RemoteRequest {
    Object getRemote();
}
