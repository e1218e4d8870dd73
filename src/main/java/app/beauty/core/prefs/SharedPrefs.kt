/*
 * Wraps the private SharedPreferences file named beauty_sdk, picking the typed getter or putter
 * from the runtime type of the value.
 */
package app.beauty.core.prefs

import android.content.Context
import android.content.SharedPreferences

/** The beauty SDK's own preferences (revert state and report time). */
class SharedPrefs private constructor(private val prefs: SharedPreferences) {
    /**
     * The default's type picks the getter: 5L reads a long and 5 an int; any other type reads a
     * string and falls back to the default when that is null.
     */
    fun get(key: String, default: Any): Any = when (default) {
        is Long -> prefs.getLong(key, default)
        is Int -> prefs.getInt(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        else -> prefs.getString(key, default.toString()) ?: default
    }

    /**
     * A null value goes to putString(key, null), which SharedPreferences treats as removing the
     * key; apply() writes in the background.
     */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    companion object {
        fun getInstance(context: Context) = SharedPrefs(context.getSharedPreferences("beauty_sdk", Context.MODE_PRIVATE))
    }
}
