// Stand-in for kotlin-reflect's class id (renamed internal): a class's package and name.
package naming

data class ClassIdentifier(val packageName: String, val className: String)
