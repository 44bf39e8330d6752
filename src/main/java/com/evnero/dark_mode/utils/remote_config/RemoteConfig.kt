/*
 * Abstraction over remote configuration: a refresh trigger and the parsed live-gaming settings.
 */
package com.evnero.dark_mode.utils.remote_config

import com.evnero.dark_mode.utils.remote_config.models.LiveGamingItems

interface RemoteConfig {
    fun check()
    val liveGamingItems: LiveGamingItems
}
