// Stand-in for a task's result value (renamed).
package app.results

class ResultValue(@JvmField val value: Any?)
