package com.evnero.dark_mode.utils.remote_config

import com.google.gson.Gson
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Reads the JSON string stored under key in the remote config on every access and parses it with
 * Gson into type; an empty string (nothing published and no default yet) gives null.
 */
class RemoteObject<T>(
    private val key: String,
    private val type: KClass<T & Any>
) : ReadOnlyProperty<FirebaseRemotePreferences, T> {

    /**
     * Nothing is cached: every access re-reads and re-parses, so values activated later show up.
     * Malformed JSON makes Gson throw.
     */
    override fun getValue(thisRef: FirebaseRemotePreferences, property: KProperty<*>): T =
        Gson().fromJson(thisRef.getRemote().getString(key), type.java)
}
