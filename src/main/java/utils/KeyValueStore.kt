/*
 * Wraps the SharedPreferences file "app_store" with typed getters and setters. Objects pass
 * through Gson as JSON strings, and each write is applied asynchronously.
 */
package utils

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson

/**
 * The app's key-value store: SharedPreferences, with objects kept as Gson JSON.
 */
class KeyValueStore private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("app_store", Context.MODE_PRIVATE)
    private val gson = Gson()

    @JvmOverloads
    fun getString(key: String, def: String = ""): String = prefs.getString(key, def) ?: def

    @JvmOverloads
    fun getBoolean(key: String, def: Boolean = false) = prefs.getBoolean(key, def)

    fun getInt(key: String, def: Int) = prefs.getInt(key, def)

    /**
     * With no stored value Gson gets null and returns null despite the non-null type;
     * UserState.getUserInfo depends on that null.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T = gson.fromJson(prefs.getString(key, null), clazz)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /**
     * A null value is stored as the JSON text "null" and is not removed.
     */
    fun putObject(key: String, value: Any?) = putString(key, gson.toJson(value))

    companion object {
        // Each call builds a new wrapper, but all of them share one preferences file, so a value
        // written through one is read through another.
        @JvmStatic
        fun getInstance() = KeyValueStore(Utils.getApp())
    }
}
