// Stand-in for a crash reporter's report handler (crash reporting is not served): the owner under which its failures are counted.
package app.reports

class ReportHandler
