/*
 * Sends a blocking JSON POST describing the running app to a fixed endpoint and returns the
 * response body as UTF-8 text. The constructor builds one OkHttpClient that every fetchAppInfo
 * call on the instance reuses. The body carries a random id, a hash of the package name and a
 * fixed version value. The same hash is also added to the URL as a query parameter. The User-Agent
 * header reports device model, OS release, locale and manufacturer, and OkHttp's execute() blocks,
 * so callers must stay off the Android main thread.
 */
package app.appinfo

import android.os.Build
import android.text.TextUtils
import app.util.EncodingUtils
import common.StringUtils
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

class AppInfoFetcher {
    val client: OkHttpClient
    val appIdKey = "appid"
    val randomIdKey = "randomId"
    val sdkVersionKey = "sdkVersion"

    val endpointUrl: String
        get() {
            return "https://open-api.example/app/info/revertapp"
        }

    val readTimeoutSeconds = 5
    val writeTimeoutSeconds = 15

    /**
     * Property initializers and init run in declaration order, so the timeout values above are
     * already set when the client is built; moving them below this block would pass zero.
     */
    init {
        this.client = OkHttpClient.Builder()
            .writeTimeout(writeTimeoutSeconds.toLong(), TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds.toLong(), TimeUnit.SECONDS)
            .build()
    }


    fun fetchAppInfo(packageName: String): String {
        // HashMap iteration order is unspecified, so the key order in the JSON body is not fixed.
        val params = HashMap<String, String?>(4)
        // Yields a value from 0 to 999999 inclusive, sent as decimal text such as "42".
        params[randomIdKey] = Random.Default.nextInt(1000000).toString()
        params[appIdKey] = StringUtils.md5(packageName)
        params[sdkVersionKey] = "5000"

        val jsonObject = JSONObject()
        for (key in params.keys) {
            jsonObject.put(key, params[key])
        }

        val JSON = MediaType.parse("application/json")
        val requestBody = RequestBody.create(JSON, jsonObject.toString())

        // Device model, URL-encoded when it cannot be sent as is
        var model = Build.MODEL
        // Null or empty models fall back to "unknown", and encoding failures fall back to the same
        // text.
        if (TextUtils.isEmpty(model)) {
            model = "unknown"
        } else if (EncodingUtils.needsEncoding(model)) {
            model = try {
                // UTF-8 form encoding turns spaces into plus signs, so "A B" is sent as "A+B".
                URLEncoder.encode(model, "UTF-8")
            } catch (e: Exception) {
                "unknown"
            }
        }

        var manufacturer = Build.MANUFACTURER
        if (TextUtils.isEmpty(manufacturer)) {
            manufacturer = "unknow manufacturer"
        }
        // The empty check runs first, so the fallback text also goes through the encoding check.
        val encodedManufacturer = if (EncodingUtils.needsEncoding(manufacturer)) {
            try {
                URLEncoder.encode(manufacturer, "UTF-8")
            } catch (e: Exception) {
                "unknown"
            }
        } else {
            manufacturer
        }

        // addQueryParameter percent-encodes the value, and a URL that fails to parse leaves url
        // null.
        val url = HttpUrl.parse(endpointUrl)?.newBuilder()?.addQueryParameter(appIdKey, params[appIdKey])
        val request = Request.Builder()
            .url(url?.build())
            .post(requestBody)
            .header(
                "User-Agent", String.format(
                    Locale.getDefault(), "CosmosBeauty/1.0.0/1.0.0 android/%s/%d (%s;Android %s;%s;1;%s)",
                    "1.3.0",
                    5000,
                    model,
                    Build.VERSION.RELEASE,
                    Locale.getDefault().language + "_" + Locale.getDefault().country,
                    encodedManufacturer
                )
            )
            .build()
        // Network or timeout failures throw IOException from here and reach the caller.
        val response = client.newCall(request).execute()
        // The bytes are decoded as UTF-8 whatever charset the response declares.
        return String(response.body()!!.bytes(), Charset.forName("UTF-8"))

    }

    companion object
}
