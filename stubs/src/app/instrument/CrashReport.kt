// Stand-in for a crash reporter's report (crash reporting is not served): when it was taken, relative to the session start.
package app.instrument

class CrashReport(@JvmField val elapsedTime: Long?)
