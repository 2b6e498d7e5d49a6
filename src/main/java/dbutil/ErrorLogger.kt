package dbutil

import android.database.Cursor

/** Cursor helpers of the hand-written database queries. */
object ErrorLogger {
    /** The column's index; fails when the query has no such column. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}
