// Stand-in for Firebase Performance's session record (not served here): a session id and when it started.
package perf

class SessionRecord(@JvmField val sessionId: String, @JvmField val startMillis: Long)
