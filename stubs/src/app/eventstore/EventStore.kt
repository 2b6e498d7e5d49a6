// Stand-ins for the transport runtime's SQLite event store (renamed, its own is internal): stored events and their metadata.
package app.eventstore

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.transport.DatabaseHolder

class EventMetadata(@JvmField val name: String, @JvmField val value: String)

/** An event's payload and its builder. */
class EventPayload(@JvmField val fields: Map<String, String>) {
    fun toBuilder(): com.google.crypto.tink.internal.u_2 = com.google.crypto.tink.internal.u_2(fields)
}

class StoredEvent(@JvmField val id: Long, @JvmField val holder: Any?, @JvmField val payload: EventPayload)

interface StoreFunction {
    fun apply(t: Any?): Any?
}

/** The store's limits: at most pageSize events are loaded at a time. */
class EventStoreConfig(@JvmField val pageSize: Int)

abstract class EventStore {
    abstract fun writableDatabase(): SQLiteDatabase

    @JvmField
    val config = EventStoreConfig(200)

    companion object {
        /** "(1,2,3)" of the ids. */
        @JvmStatic
        fun idList(ids: Iterable<*>): String = ids.joinToString(",", "(", ")")

        /** The transport context's row id, or null when it has none. */
        @JvmStatic
        fun findContextId(database: SQLiteDatabase, holder: DatabaseHolder): Long? {
            database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?", arrayOf(holder.backendName)).use { cursor ->
                return if (cursor.moveToNext()) cursor.getLong(0) else null
            }
        }

        @JvmStatic
        fun forEachEvent(cursor: Cursor, action: (Cursor) -> Any?) {
            cursor.use { while (it.moveToNext()) action(it) }
        }
    }
}
