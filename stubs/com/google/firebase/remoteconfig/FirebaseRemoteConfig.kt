// Stand-in for Firebase Remote Config (a server, not served here). What the server would have published
// is a JSON object of key -> value in the file that the system property "remoteConfig.published" names
// (nothing when unset); fetchAndActivate() reads it, at most once per minimum fetch interval, and makes
// it active later, on the main thread. getString() gives the active value, else the default, else "".
package com.google.firebase.remoteconfig

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.firebase.FirebaseProcess
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.File

class FirebaseRemoteConfig private constructor() {
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var fetchedAt = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {
        this.settings = settings
    }

    /** Reads the <defaultsMap> of the app's xml resource: <entry><key/><value/></entry> each. */
    fun setDefaultsAsync(resourceId: Int) {
        val parser = FirebaseProcess.context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text }
                }
            }
        }
    }

    /**
     * Returns no Task and cannot fail, whereas the real call returns a Task<Boolean> that can
     * fail.
     */
    fun fetchAndActivate() {
        val now = SystemClock.elapsedRealtime()
        if (fetched == null || now - fetchedAt >= settings.minimumFetchIntervalInSeconds * 1000) {
            val published = System.getProperty("remoteConfig.published")?.let { JSONObject(File(it).readText()) }
            fetched = published?.keys()?.asSequence()?.associateWith { published.get(it).toString() } ?: emptyMap()
            fetchedAt = now
        }
        val values = fetched.orEmpty()
        Handler(Looper.getMainLooper()).post {
            active.clear()
            active.putAll(values)
        }
    }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            FirebaseProcess.instance(FirebaseRemoteConfig::class.java) { FirebaseRemoteConfig() }
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        /**
         * Defaults to 0 here, whereas the real default interval is 12 hours.
         */
        private var minimumFetchIntervalInSeconds = 0L

        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchIntervalInSeconds = seconds }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
