// Stand-in for the Facebook SDK's instrumentation reports (the SDK is not served): a report of an error is kept in memory when saved; nothing is sent.
package reports

import instrumentation.ReportType

class InstrumentReport(@JvmField val error: Throwable, @JvmField val type: ReportType) {
    fun save() {
        GsonProvider.saved.add(this)
    }
}

object GsonProvider {
    @JvmField
    val saved = ArrayList<InstrumentReport>()

    @JvmStatic
    fun createReport(error: Throwable, type: ReportType): InstrumentReport = InstrumentReport(error, type)
}
