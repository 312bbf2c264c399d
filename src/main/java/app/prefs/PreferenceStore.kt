package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.tordatix.utils.Utils

/**
 * One named SharedPreferences file of the app; BaseSp and the sp helpers read and write through it.
 * The file is opened on first use, after Utils.init.
 */
class PreferenceStore(private val name: String) {

    /**
     * Lazy, so the file opens on the first get or put. Utils.app must be set before that.
     */
    private val sp: SharedPreferences by lazy {
        Utils.app.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * This never returns null: a missing key or a null value gives the default.
     */
    fun getString(key: String, default: String = ""): String = sp.getString(key, default) ?: default

    fun putString(key: String, value: String?) {
        // apply writes to disk in the background, while later reads see the value at once. A null
        // value removes the key.
        sp.edit().putString(key, value).apply()
    }

    fun getInt(key: String, default: Int = 0): Int = sp.getInt(key, default)

    fun putInt(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, default: Long = 0L): Long = sp.getLong(key, default)

    fun putLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    fun getFloat(key: String, default: Float = 0f): Float = sp.getFloat(key, default)

    fun putFloat(key: String, value: Float) {
        sp.edit().putFloat(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }
}
