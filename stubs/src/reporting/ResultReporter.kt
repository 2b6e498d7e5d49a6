// Stand-in for a state factory type of the installer library under its renamed name (not served under it).
package reporting

interface ResultReporter {
    fun createState(): Any
    fun describe(): String?
}
