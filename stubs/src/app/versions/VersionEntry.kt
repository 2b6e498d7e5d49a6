// Stand-in for Firebase's library version entry (renamed).
package app.versions

data class VersionEntry(val label: String, val value: String)
