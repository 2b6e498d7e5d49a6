// Stand-ins for kotlin-reflect's class id and name (renamed internals).
package id

data class ClassIdentifier(val packageName: String, val className: String)

data class SymbolName(val text: String) {
    fun asText(): String = text
}
