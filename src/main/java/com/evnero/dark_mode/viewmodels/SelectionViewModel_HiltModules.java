/*
 * Declares two Dagger modules that register SelectionViewModel with Hilt's view model support
 * under its fully qualified class name; the outer class only groups them.
 */
package com.evnero.dark_mode.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectionViewModel_HiltModules {
  private SelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into Hilt's map under the same string that KeyModule adds to the key
     * set, so the two strings must match.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnero.dark_mode.viewmodels.SelectionViewModel")
    public abstract ViewModel binds(SelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evnero.dark_mode.viewmodels.SelectionViewModel";
    }
  }
}
