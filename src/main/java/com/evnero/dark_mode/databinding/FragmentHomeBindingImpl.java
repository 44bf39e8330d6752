/*
 * Binds fragment_home by mapping the inflated tree into three slots. The root is at slot 0, and
 * the web view and animation view are at slots 1 and 2 through the id table. Those two views are
 * handed to the base constructor in its parameter order. With no variables, executeBindings only
 * clears the dirty flags. invalidateAll sets bit 1 and requests a rebind, so hasPendingBindings is
 * true until that pass runs.
 */
package com.evnero.dark_mode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evnero.dark_mode.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array indices the private constructor reads: webView is
        // 1 and animationView is 2.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.animationView, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public FragmentHomeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots cover indices 0 to 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base constructor takes the animation view first, so slot 2 is passed before slot 1.
        // Swapping them would make the casts fail.
        super(dataBindingComponent, view, 0, (LottieAnimationView) bindings[2], (WebView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the root's tag so later bind calls on the same view return it.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
