// Stand-in for kotlin-reflect's source element (obfuscated internal of its annotation loader).
package descriptors

/** Where a declaration comes from; NONE when it does not matter. */
class SourceElement private constructor() {
    companion object {
        @JvmField
        val NONE = SourceElement()
    }
}
