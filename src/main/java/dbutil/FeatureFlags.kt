package dbutil

/** SQL building helpers. */
object FeatureFlags {
    /** Appends count parameter placeholders ("?,?,?"). */
    @JvmStatic
    fun appendPlaceholders(builder: StringBuilder, count: Int) {
        for (i in 0 until count) {
            builder.append('?')
            if (i < count - 1) builder.append(',')
        }
    }
}
