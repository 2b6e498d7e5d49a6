// Stand-in for a Firebase event source (obfuscated Firebase internals).
package event;

public class EventSource {
}
