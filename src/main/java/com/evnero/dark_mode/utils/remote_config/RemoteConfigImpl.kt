/*
 * Backs RemoteConfig with Firebase Remote Config. check() applies a minimum fetch interval and the
 * bundled XML defaults, then fetches and activates remote values. liveGamingItems is delegated to
 * RemoteObject with the live_gaming_items key and target class.
 */
package com.evnero.dark_mode.utils.remote_config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.evnero.dark_mode.R
import com.evnero.dark_mode.utils.remote_config.models.LiveGamingItems
import javax.inject.Inject

class RemoteConfigImpl @Inject constructor() : RemoteConfig, FirebaseRemotePreferences {

    /**
     * In seconds, so 3600 means fetches within one hour are served from the cache instead of the
     * server.
     */
    private var cacheExpiration: Long = 3600

    companion object {
        private const val KEY_LIVE_GAMING_ITEMS = "live_gaming_items"
    }

    // Parsed from the remote config value stored under KEY_LIVE_GAMING_ITEMS
    override val liveGamingItems: LiveGamingItems by RemoteObject(
        KEY_LIVE_GAMING_ITEMS,
        LiveGamingItems::class
    )

    /**
     * getInstance returns the default app's shared instance, so each call here acts on the same
     * object.
     */
    override fun getRemote(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    override fun check() {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration)
            .build()
        getRemote().setConfigSettingsAsync(configSettings)
        getRemote().setDefaultsAsync(R.xml.remote_config_defaults)
        getRemote().fetchAndActivate()
    }

}
