/*
 * Runnable that fetches app info for the current package and, only when the reply's "ec" equals
 * integer 0, stores its "data" value and the current time in milliseconds in PreferenceStore under
 * BeautyLicence keys. Any exception, including a missing "ec" key or unparsable JSON, is printed
 * and swallowed, leaving stored values untouched.
 */
package app.appinfo

import android.content.Context
import app.util.PreferenceStore
import common.context.AppContext
import org.json.JSONObject
import com.galravan.beauty.BeautyLicence

class AppInfoReporter : Runnable {

    override fun run() {
        try {
            val infoFetcher = AppInfoFetcher()
            val context: Context = AppContext.getContext()
            val responseStr = infoFetcher.fetchAppInfo(context.packageName)
            val response = JSONObject(responseStr)
            if (response.get("ec") == 0) {
                PreferenceStore.getInstance(AppContext.getContext()).put(BeautyLicence.revertKey, response.get("data"))
                // Written after the data, so it records when that data was saved.
                PreferenceStore.getInstance(AppContext.getContext()).put(BeautyLicence.revertDurationKey, System.currentTimeMillis())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        @JvmField
        val instance: AppInfoReporter = AppInfoReporter()
    }
}
