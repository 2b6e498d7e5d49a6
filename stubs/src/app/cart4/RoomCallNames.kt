// Adapter: the obfuscated names under which the menu daos call Room's statements and queries: D binds null, r binds a string, b runs an update or delete, k hands a pooled query back.
package app.cart4

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteStatement

fun SupportSQLiteProgram.D(index: Int) = bindNull(index)

fun SupportSQLiteProgram.r(index: Int, value: String) = bindString(index, value)

fun SupportSQLiteStatement.b(): Int = executeUpdateDelete()

fun RoomSQLiteQuery.k() = release()
