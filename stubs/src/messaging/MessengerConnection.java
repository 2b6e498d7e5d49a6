// Stand-in for Firebase messaging's internal connection to Play services (obfuscated, not served under this name).
package messaging;

public interface MessengerConnection {
}
