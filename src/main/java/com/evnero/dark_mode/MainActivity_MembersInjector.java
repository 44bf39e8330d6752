/*
 * Fills MainActivity's remoteConfig field. injectMembers pulls a RemoteConfig from the stored
 * provider and assigns it through the static injectRemoteConfig, which can also be called directly
 * with an instance already in hand.
 */
package com.evnero.dark_mode;

import com.evnero.dark_mode.utils.remote_config.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<RemoteConfig> remoteConfigProvider;

    public MainActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<RemoteConfig> remoteConfigProvider) {
        return new MainActivity_MembersInjector(remoteConfigProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MainActivity instance) {
        // get() is called on every injection, so whether activities share one RemoteConfig depends
        // on the provider's binding.
        injectRemoteConfig(instance, this.remoteConfigProvider.get());
    }

    public static void injectRemoteConfig(MainActivity instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
