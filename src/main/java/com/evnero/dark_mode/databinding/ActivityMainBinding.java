/*
 * Gives typed access to the activity_main layout. Each static inflate or bind overload passes
 * R.layout.activity_main and a binding component to the ViewDataBinding helpers, then casts the
 * binding they return to this type. The instance holds one view from that tree, the fragment
 * container, set at construction.
 */
package com.evnero.dark_mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evnero.dark_mode.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the mapped tree and never reassigned, so it stays tied
     * to the tree this binding was made for.
     */
    public final FragmentContainerView fragmentContainerView;

    protected ActivityMainBinding(Object bindingComponent, View view, int localFieldCount, FragmentContainerView fragmentContainerView) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, the root only
        // supplies layout parameters and the new tree stays detached.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, Object component) {
        // There is no parent, so the tree is returned detached and gets no parent layout
        // parameters.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(View view) {
        // The view should be the root of an already inflated activity_main tree. Nothing is
        // inflated; the binding is built around the existing views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
