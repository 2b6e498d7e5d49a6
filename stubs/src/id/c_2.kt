// Stand-in for kotlin-reflect's qualified name (obfuscated internal, not served under this name): a dotted name.
package id

data class c_2(val name: String)
