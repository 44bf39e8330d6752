/*
 * Injects SelectionFragment from the fragment component and makes the fragment report a component
 * context wrapper instead of the host's raw context. onAttach first builds that wrapper and then
 * injects, only once per instance because of the injected flag. getContext() returns the wrapper,
 * and returns null only while the fragment has neither a host context nor a wrapper.
 */
package com.evnero.dark_mode.fragments.selection;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt's Gradle plugin would generate for SelectionFragment: injects the fragment when it is
 * attached, gives it its component context and hands out Hilt's view model factory.
 */
public abstract class Hilt_SelectionFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final FragmentComponentManager componentManager = new FragmentComponentManager(this);
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // super.onAttach must come first, because the wrapper is built from super.getContext(),
        // which holds the host context only once the fragment is attached.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach. Once a wrapper exists, it is still returned after
        // detach clears the host context, since the early return then no longer applies.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The flag makes repeated attaches of the same instance skip injection.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SelectionFragment_GeneratedInjector) generatedComponent()).injectSelectionFragment(UnsafeCasts.<SelectionFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
