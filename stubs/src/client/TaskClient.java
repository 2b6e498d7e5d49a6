// Stand-in for a Google Play services client connection (not served here): the bound service interface.
package client;

public interface TaskClient {
    Object getService();
}
