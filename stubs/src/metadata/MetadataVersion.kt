// Stand-in for kotlin-reflect's metadata version (renamed internal).
package metadata

data class MetadataVersion(val major: Int, val minor: Int, val patch: Int) {
    companion object {
        @JvmField
        val CURRENT = MetadataVersion(2, 3, 0)
    }
}
