// Stand-in for a library's internal message queue (obfuscated, not served under this name).
package queue;

public interface MessageQueue {
}
