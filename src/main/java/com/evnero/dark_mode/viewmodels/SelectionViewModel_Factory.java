/*
 * Builds SelectionViewModel objects for Dagger from a Provider of RemoteConfig held by the
 * factory.
 */
package com.evnero.dark_mode.viewmodels;

import com.evnero.dark_mode.utils.remote_config.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionViewModel_Factory implements Factory<SelectionViewModel> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public SelectionViewModel_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SelectionViewModel get() {
    // The provider is queried on every get(), so whether view models share one RemoteConfig
    // depends on how that provider was bound, not on this factory.
    return newInstance(remoteConfigProvider.get());
  }

  public static SelectionViewModel_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new SelectionViewModel_Factory(remoteConfigProvider);
  }

  public static SelectionViewModel newInstance(RemoteConfig remoteConfig) {
    return new SelectionViewModel(remoteConfig);
  }
}
