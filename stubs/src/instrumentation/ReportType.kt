// Stand-in for the Facebook SDK's instrumentation report kinds (the SDK is not served).
package instrumentation

enum class ReportType { CrashReport, CrashShield, ThreadCheck, Analysis, AnrReport }
