// Stand-in for a Google Play services client session (not on this device).
package session;

public class SessionState {
}
