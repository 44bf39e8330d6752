/*
 * Typed access to the fragment_selection layout, plus one bindable variable holding the live
 * gaming data. The inflate and bind overloads pass R.layout.fragment_selection to the
 * ViewDataBinding helpers and cast the returned binding. The constructor stores the eight views it
 * is given. setLiveGameData is left to the subclass, which pushes the data's title, description
 * and enabled flag into the views. getLiveGameData just returns whatever was last stored.
 */
package com.evnero.dark_mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evnero.dark_mode.R;
import com.evnero.dark_mode.utils.remote_config.models.LiveGamingItems;

public abstract class FragmentSelectionBinding extends ViewDataBinding {
    public final MaterialButton advertiserButton;
    public final ImageView appLogo;
    public final TextView desc;
    public final RecyclerView liveGameRecyclerView;
    public final TextView liveGamingSubText;
    public final TextView liveGamingText;

    /**
     * Holds the last value given to setLiveGameData and is null until then. It is marked bindable
     * so listeners can be told of changes through its property id.
     */
    @Bindable
    protected LiveGamingItems mLiveGameData;
    public final MaterialButton startButton;
    public final TextView title1;

    /**
     * Implementations store the value in mLiveGameData, because the getter reads that field
     * directly, and then schedule a rebind.
     */
    public abstract void setLiveGameData(LiveGamingItems liveGamingItems);

    /**
     * Views arrive in this parameter order, which is alphabetical by field name. Passing them in
     * another order would fail the casts or silently swap views of the same type, such as the
     * TextViews.
     */
    protected FragmentSelectionBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton advertiserButton, ImageView appLogo, TextView desc, RecyclerView liveGameRecyclerView, TextView liveGamingSubText, TextView liveGamingText, MaterialButton startButton, TextView title1) {
        super(bindingComponent, view, localFieldCount);
        this.advertiserButton = advertiserButton;
        this.appLogo = appLogo;
        this.desc = desc;
        this.liveGameRecyclerView = liveGameRecyclerView;
        this.liveGamingSubText = liveGamingSubText;
        this.liveGamingText = liveGamingText;
        this.startButton = startButton;
        this.title1 = title1;
    }

    public LiveGamingItems getLiveGameData() {
        // Returns null before the first set, and returns null again after a null is set.
        return this.mLiveGameData;
    }

    public static FragmentSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The deprecated overloads take an explicit component. The others supply DataBindingUtil's
        // default and forward here or to the two-argument form.
        return (FragmentSelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_selection, root, attachToRoot, component);
    }

    public static FragmentSelectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectionBinding inflate(LayoutInflater layoutInflater, Object component) {
        // The tree is returned detached, with no parent and no layout parameters taken from one.
        return (FragmentSelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_selection, null, false, component);
    }

    public static FragmentSelectionBinding bind(View view) {
        // Works on a view that already holds an inflated fragment_selection tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectionBinding bind(View view, Object component) {
        return (FragmentSelectionBinding) bind(component, view, R.layout.fragment_selection);
    }
}
