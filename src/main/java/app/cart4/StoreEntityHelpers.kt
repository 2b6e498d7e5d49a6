package app.cart4

import com.ixravel.database.AppDatabase

/** Writes store rows (the stores dao's insert). */
class EntityInsertHelper(@JvmField val database: AppDatabase)

/** Updates store rows (kind picks the statement). */
class EntityUpdateHelper(@JvmField val database: AppDatabase, @JvmField val kind: Int)

/** A loader's result as its callers hold it: the latest result and a copy of it for the callback. */
class ResultHolder {
    @JvmField
    var result: Any? = null

    fun snapshot(): Any? = result
}

/** The presenter of the loyalty OTP screen (a TaskHolder, as the screen makes it); view is the screen. */
typealias OtpPresenter = TaskHolder
