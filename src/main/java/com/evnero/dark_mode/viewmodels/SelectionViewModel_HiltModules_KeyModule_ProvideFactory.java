/*
 * Wraps KeyModule.provide() as a Dagger Factory of String; create() returns one shared instance,
 * and each get() fetches the key again.
 */
package com.evnero.dark_mode.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because an @Provides
    // result may not be null here.
    return Preconditions.checkNotNullFromProvides(SelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
