package storage

/** The new menu's small stored values: the same store as LocalStorage. */
object Preferences {
    @JvmStatic
    fun save(context: android.content.Context, key: String, value: String?) = LocalStorage.putString(context, key, value)

    @JvmStatic
    fun load(context: android.content.Context, key: String): String? = LocalStorage.getString(context, key)
}
