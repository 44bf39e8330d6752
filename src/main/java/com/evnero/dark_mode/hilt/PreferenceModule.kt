/*
 * Hilt module installed in the singleton component that binds RemoteConfigImpl as the app-wide
 * RemoteConfig, so every RemoteConfig injection receives the same instance.
 */
package com.evnero.dark_mode.hilt

import com.evnero.dark_mode.utils.remote_config.RemoteConfig
import com.evnero.dark_mode.utils.remote_config.RemoteConfigImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PreferenceModule {
    @Singleton
    @Binds
    abstract fun bindRemoteConfig(
        remoteConfigImpl: RemoteConfigImpl,
    ): RemoteConfig

}
