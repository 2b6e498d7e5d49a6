package app.net

import app.entries.Entry

/** Takes two entries at once (Java's BiConsumer). */
typealias PairConsumer = java.util.function.BiConsumer<Entry, Entry>
