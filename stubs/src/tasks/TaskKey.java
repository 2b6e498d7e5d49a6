// Stand-in for a library's internal task key (obfuscated, not served under this name).
package tasks;

public final class TaskKey {
}
