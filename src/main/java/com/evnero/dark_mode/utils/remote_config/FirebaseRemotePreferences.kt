package com.evnero.dark_mode.utils.remote_config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Gives RemoteObject delegates the remote config that they read from.
 */
interface FirebaseRemotePreferences {
    /**
     * This is read on every delegated property access, so delegates see the values active at that
     * moment.
     */
    fun getRemote(): FirebaseRemoteConfig
}
