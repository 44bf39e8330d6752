/*
 * Supplies RemoteConfigImpl instances to Dagger: create() returns one shared, lazily built
 * factory, and each get() or newInstance() call builds a new RemoteConfigImpl with its no-argument
 * constructor.
 */
package com.evnero.dark_mode.utils.remote_config;

import dagger.internal.Factory;

public final class RemoteConfigImpl_Factory implements Factory<RemoteConfigImpl> {
  @Override
  public RemoteConfigImpl get() {
    return newInstance();
  }

  public static RemoteConfigImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigImpl newInstance() {
    return new RemoteConfigImpl();
  }

  private static final class InstanceHolder {
    private static final RemoteConfigImpl_Factory INSTANCE = new RemoteConfigImpl_Factory();
  }
}
