// Stand-in for the transport runtime's synchronization guard section (renamed).
package app.sync

interface CriticalSection {
    fun execute(): Any?
}
