// Stand-in for Play services' API feature (obfuscated internal): a named feature and its version.
package features

class ApiFeature(@JvmField val name: String, private val version: Long) {
    fun version(): Long = version
}
