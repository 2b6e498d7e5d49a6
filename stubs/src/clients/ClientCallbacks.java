// Stand-in for Play services' client connection callbacks (internal).
package clients;

public interface ClientCallbacks {
}
