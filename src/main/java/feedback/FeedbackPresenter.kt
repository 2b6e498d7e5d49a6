/*
 * Carries a Retrofit call's outcome to a ResponseCallback on the main thread, and holds the menu
 * database's table list, from which it both creates the tables and checks an opened database
 * against them. onResponse reads the reply's body, or its error body when the status is not a
 * success, as text, parses it with ApiClient and posts onSuccess or onError. onFailure posts
 * onError with the throwable's message. createTables and validateSchema are static and share only
 * TABLES, so a column changed there changes both the SQL and the expected schema.
 */
package feedback

import android.os.Handler
import android.os.Looper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import app.analytics2.ApiClient
import app.solo.util.ResponseCallback
import com.ixravel.database.AppDatabase_Impl
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One class in three roles, by the constructor that built it: the feedback screen's presenter
 * (it holds the view), the menu database's schema (kind 4: the tables, built and checked against
 * the database's file) and a call's reply handed to a ResponseCallback (kind 10).
 */
class FeedbackPresenter private constructor(@JvmField val kind: Int) : Callback<ResponseBody> {
    /** The feedback screen. */
    @JvmField
    var view: Any? = null

    /** The database whose schema this is (kind 4). */
    @JvmField
    var database: Any? = null

    /** Who gets a call's reply (kind 10). */
    @JvmField
    var payload: ResponseCallback? = null

    /**
     * Kind 0; database and payload stay null, so the Callback methods return at once.
     */
    constructor(view: Any?) : this(0) {
        this.view = view
    }

    /**
     * Payload stays null, so this instance ignores call replies.
     */
    constructor(database: AppDatabase_Impl, kind: Int) : this(kind) {
        this.database = database
    }

    /**
     * The only constructor that sets payload, which onResponse and onFailure need in order to do
     * anything.
     */
    constructor(payload: ResponseCallback, kind: Int) : this(kind) {
        this.payload = payload
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // With no ResponseCallback the reply is dropped unread.
        val callback = payload ?: return
        // use closes the body after string() reads it, and a missing body gives an empty text that
        // is still parsed. An IOException while reading ends the call with onError and skips
        // parsing.
        val text = try {
            (if (response.isSuccessful) response.body() else response.errorBody())?.use { it.string() } ?: ""
        } catch (e: IOException) {
            // A null message becomes the text "null" through Kotlin's toString on a nullable
            // value.
            post { callback.onError(e.message.toString()) }
            return
        }
        // The same parse serves both outcomes: the error body of a non-2xx reply is parsed too and
        // handed to onError.
        val parsed = ApiClient.parse(text)
        if (response.isSuccessful) {
            post { callback.onSuccess(parsed) }
        } else {
            post { callback.onError(parsed) }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        val callback = payload ?: return
        // Reached for network failures and cancelled calls; a null message again gives "null".
        post { callback.onError(t.message.toString()) }
    }

    /**
     * Each callback is posted to a Handler on the main looper, whatever thread delivered the
     * reply, so the ResponseCallback may touch views.
     */
    private fun post(action: Runnable) {
        Handler(Looper.getMainLooper()).post(action)
    }

    /** Whether the database's tables are as the schema has them, and what differs when not. */
    class SchemaCheck(@JvmField val isValid: Boolean, @JvmField val message: String?)

    companion object {
        /** The schema's version: the last migration ends at 13. */
        const val VERSION = 13

        /**
         * The type names written into CREATE TABLE and into the expected TableInfo columns, so
         * both sides use the same strings.
         */
        private const val TEXT = "TEXT"
        private const val INTEGER = "INTEGER"
        private const val REAL = "REAL"

        /** Each table: its name, then its columns as name, type, whether NOT NULL; the first column is the key. */
        private val TABLES: List<Pair<String, List<Triple<String, String, Boolean>>>> = listOf(
            "menu_categories" to listOf(
                Triple("id", TEXT, true), Triple("application_id", TEXT, false),
                Triple("data", TEXT, false), Triple("created", INTEGER, true)
            ),
            "menu_items" to listOf(
                Triple("id", TEXT, true), Triple("application_id", TEXT, false),
                Triple("name", TEXT, false), Triple("menu_category_id", TEXT, false),
                Triple("data", TEXT, false), Triple("created", INTEGER, true),
                Triple("ar_name", TEXT, false)
            ),
            "modifier_groups" to listOf(
                Triple("item_group_id", TEXT, true), Triple("application_id", TEXT, false),
                Triple("id", TEXT, false), Triple("menu_item_id", TEXT, false),
                Triple("type", INTEGER, true), Triple("data", TEXT, false)
            ),
            "modifier_items" to listOf(
                Triple("item_group_modifier_id", TEXT, true), Triple("application_id", TEXT, false),
                Triple("id", TEXT, false), Triple("menu_item_id", TEXT, false),
                Triple("modifier_group_id", TEXT, false), Triple("data", TEXT, false),
                Triple("created", INTEGER, true)
            ),
            "ingredients" to listOf(
                Triple("item_ingredient_id", TEXT, true), Triple("application_id", TEXT, false),
                Triple("id", TEXT, false), Triple("menu_item_id", TEXT, false), Triple("data", TEXT, false)
            ),
            "allergens" to listOf(
                Triple("item_allergen_id", TEXT, true), Triple("application_id", TEXT, false),
                Triple("id", TEXT, false), Triple("menu_item_id", TEXT, false), Triple("data", TEXT, false)
            ),
            "stores" to listOf(
                Triple("id", TEXT, true), Triple("application_id", TEXT, false),
                Triple("menu_item_id", TEXT, false), Triple("data", TEXT, false)
            ),
            "facilities" to listOf(
                Triple("id", TEXT, true), Triple("application_id", TEXT, false), Triple("data", TEXT, false)
            ),
            "menu_categories_entity" to listOf(
                Triple("id", TEXT, true), Triple("application_id", TEXT, true),
                Triple("name", TEXT, false), Triple("image_uri", TEXT, false),
                Triple("display_order", INTEGER, false), Triple("enabled", INTEGER, false),
                Triple("excluded_locations", TEXT, false), Triple("excluded_apps", TEXT, false)
            ),
            "menu_items_entity" to listOf(
                Triple("id", TEXT, true), Triple("application_id", TEXT, true),
                Triple("menu_category_id", TEXT, true), Triple("name", TEXT, false),
                Triple("description", TEXT, false), Triple("image_uri", TEXT, false),
                Triple("price", REAL, false), Triple("prices", TEXT, false),
                Triple("display_order", INTEGER, false), Triple("must_be_customized", INTEGER, true),
                Triple("is_combo", INTEGER, true), Triple("enabled", INTEGER, false),
                Triple("disable_for_pickup", INTEGER, false), Triple("disable_for_delivery", INTEGER, false),
                Triple("excluded_locations", TEXT, false), Triple("out_of_stock_locations", TEXT, false),
                Triple("excluded_apps", TEXT, false), Triple("calories", TEXT, false),
                Triple("calorie_count", INTEGER, false)
            )
        )

        @JvmStatic
        fun createTables(db: SupportSQLiteDatabase) {
            for ((table, columns) in TABLES) {
                // For facilities this gives `id` TEXT NOT NULL, `application_id` TEXT, `data`
                // TEXT.
                val definitions = columns.joinToString(", ") { (name, type, notNull) ->
                    "`$name` $type" + if (notNull) " NOT NULL" else ""
                }
                // IF NOT EXISTS leaves a table already present as it is, even when its columns
                // differ; only validateSchema notices that.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$table` ($definitions, PRIMARY KEY(`${columns[0].first}`))")
            }
        }

        /** Reads each table from the database file and compares it with the schema. */
        @JvmStatic
        fun validateSchema(db: SupportSQLiteDatabase): SchemaCheck {
            // Tables are checked in TABLES order and the first mismatch ends the check, so the
            // message names one table.
            for ((table, columns) in TABLES) {
                val expectedColumns = HashMap<String, TableInfo.Column>()
                // primaryKeyPosition is 1 for the first column and 0 for the rest, matching the
                // one-column PRIMARY KEY that createTables writes; no column has a default value.
                columns.forEachIndexed { index, (name, type, notNull) ->
                    expectedColumns[name] = TableInfo.Column(
                        name, type, notNull, if (index == 0) 1 else 0, null, TableInfo.CREATED_FROM_ENTITY
                    )
                }
                // The expected table has no foreign keys or indices, and TableInfo's equality
                // compares these as well as the columns.
                val expected = TableInfo(table, expectedColumns, HashSet(), HashSet())
                // Reads the open database's description of the table; a missing table comes back
                // with no columns and so fails the comparison.
                val existing = TableInfo.read(db, table)
                if (expected != existing) {
                    // Both TableInfo strings are shown so the differing column can be found.
                    return SchemaCheck(false, "$table(com.ixravel.database).\n Expected:\n$expected\n Found:\n$existing")
                }
            }
            // Every table matched.
            return SchemaCheck(true, null)
        }
    }
}
