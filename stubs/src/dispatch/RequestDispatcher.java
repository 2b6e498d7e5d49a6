// Stand-in for a library's internal request dispatcher (obfuscated, not served under this name).
package dispatch;

public interface RequestDispatcher {
}
