// Stand-in for Play services' internal pending result (obfuscated, not served under this name).
package pending;

public interface PendingResult {
}
