// Stand-ins for kotlin-reflect's names (renamed internals): a simple name, a package and a class id.
package names

data class SimpleName(val name: String) {
    fun asString(): String = name
}

data class PackageName(val name: String) {
    fun isRoot(): Boolean = name.isEmpty()
    override fun toString(): String = name
}

data class ClassIdentifier(val packageFqName: String, val relativeName: String) {
    fun packageName(): PackageName = PackageName(packageFqName)
    fun relativeClassName(): SimpleName = SimpleName(relativeName)
}
