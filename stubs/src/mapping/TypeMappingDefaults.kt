// Stand-in for kotlin-reflect's type mapping configuration (renamed internal).
package mapping

object TypeMappingDefaults {
    @JvmField
    val DEFAULT = this
}
