// Stand-ins for a library's keyed list entries (renamed, not served under these names): an entry of a list, and one with a key it sorts by.
package app.util

interface ListEntry

interface KeyedEntry : ListEntry {
    val key: String
}
