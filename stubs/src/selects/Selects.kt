// Stand-ins for the coroutines library's select clause types (renamed internals).
package selects

interface SelectClause

interface SelectTarget

/** A select that a clause completes. */
open class SelectTargetImpl : SelectTarget {
    @JvmField
    var selected: SelectClause? = null
    @JvmField
    var result: Any? = null

    fun complete(clause: SelectClause, value: Any?) {
        selected = clause
        result = value
    }
}
