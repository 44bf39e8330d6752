package com.evnero.dark_mode.viewmodels

import androidx.lifecycle.ViewModel
import com.evnero.dark_mode.utils.remote_config.RemoteConfig
import com.evnero.dark_mode.utils.remote_config.models.LiveGamingItems
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Built by Hilt's view model factory from the Hilt_ base classes, with RemoteConfig taken from the
 * app's component.
 */
@HiltViewModel
class SelectionViewModel @Inject constructor(
    private val remoteConfig: RemoteConfig
) : ViewModel() {

    /**
     * Null while the config holds no live gaming value to show.
     */
    fun getLiveGamingItems(): LiveGamingItems? = remoteConfig.liveGamingItems
}
