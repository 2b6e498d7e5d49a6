package app.entries

/** A key and its value, as Kotlin's maps hand them out. */
typealias Entry = Map.Entry<Any?, Any?>
