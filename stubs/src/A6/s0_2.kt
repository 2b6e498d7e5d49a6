// Stand-in for the crash reporter's report under its obfuscated name (crash reporting is not rebuilt): its fields by name.
package A6

open class s0_2(@JvmField val fields: Map<String, Any?> = emptyMap())
