/*
 * Typed entry points for the fragment_home layout. Each inflate or bind overload passes
 * R.layout.fragment_home and a binding component to the ViewDataBinding helpers and casts the
 * returned binding. The instance holds two views from that tree, a Lottie animation view and a
 * WebView, both fixed at construction. No bindable variables are declared.
 */
package com.evnero.dark_mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evnero.dark_mode.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Both view references are set once by the constructor, so they stay tied to the tree this
     * binding was created for.
     */
    public final LottieAnimationView animationView;
    public final WebView webView;

    protected FragmentHomeBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView lottieAnimationView, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.animationView = lottieAnimationView;
        this.webView = webView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The deprecated overloads take an explicit component. The overloads without one supply
        // DataBindingUtil's default, and every inflate path ends in one of these two methods.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater, Object component) {
        // With no parent, the tree is returned detached and without parent layout parameters.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(View view) {
        // Expects the root of an existing fragment_home tree; no views are inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(View view, Object component) {
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}
