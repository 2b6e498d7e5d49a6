// Stand-in for Play services' remote cancellation token (internal).
package common;

public interface CancelHandle {
}
