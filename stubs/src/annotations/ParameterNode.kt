// Stand-in for kotlin-reflect's annotation descriptor (obfuscated internal of its annotation loader).
package annotations

/** A loaded annotation. */
open class ParameterNode
