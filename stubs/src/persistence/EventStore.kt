// Stand-in for the transport runtime's event store (its SQLite store's database and lock are not public): its database, and work run under its lock.
package persistence

import android.database.sqlite.SQLiteDatabase

interface EventStore {
    fun getDatabase(): SQLiteDatabase

    fun runLocked(work: (Any?) -> Any?): Any?
}
