/*
 * Binds fragment_selection and copies the live gaming data into its views. The constructor maps
 * the tree into ten slots: the root at 0, the inner section layout at 1, the two bound texts at 2
 * and 3, and the remaining views at 4 to 9 through the id table. It then schedules a first pass.
 * setLiveGameData sets dirty bit 1 and invalidateAll sets bit 2, and each requests a rebind.
 * executeBindings takes and clears those bits under the lock and, if either was set, writes the
 * title, the description and the section's visibility. Null data yields null texts and a hidden
 * section.
 */
package com.evnero.dark_mode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evnero.dark_mode.BR;
import com.evnero.dark_mode.R;
import com.evnero.dark_mode.utils.remote_config.models.LiveGamingItems;

public class FragmentSelectionBindingImpl extends FragmentSelectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    /**
     * This inner layout sits at slot 1, and its visibility follows the data's enabled flag.
     */
    private final ConstraintLayout mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 have no entry here; the mapping fills them from the views' binding tags.
        sViewsWithIds.put(R.id.appLogo, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.startButton, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.liveGameRecyclerView, 8);
        sViewsWithIds.put(R.id.advertiserButton, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false.
        if (BR.liveGameData == variableId) {
            setLiveGameData((LiveGamingItems) variable);
            return true;
        }
        return false;
    }

    public FragmentSelectionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSelectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Because several views share a type, the order matters. Slot 3 goes to liveGamingSubText
        // and slot 2 to liveGamingText; swapping them would show the title and description in each
        // other's place.
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[9], (ImageView) bindings[4], (TextView) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (MaterialButton) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.liveGamingSubText.setTag(null);
        this.liveGamingText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything and bit 1 means the data changed. Both bits fall
            // inside the mask 3 checked in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // com.evnero.dark_mode.databinding.FragmentSelectionBinding
    public void setLiveGameData(LiveGamingItems liveGamingItems) {
        // The field is written before the dirty bit is set, so a pass that clears the flags in
        // between still leaves the new bit for another pass.
        this.mLiveGameData = liveGamingItems;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells registered property listeners that liveGameData changed; the views catch up on the
        // scheduled pass.
        notifyPropertyChanged(BR.liveGameData);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int visibility = View.VISIBLE;
        String mainDesc = null;
        String mainTitle = null;
        boolean enabled = false;
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveGamingItems liveGamingItems = this.mLiveGameData;
        // For example, after only setLiveGameData the flags are 1, so changed is 1; after
        // invalidateAll they are 2. Either way the block runs.
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            // With null data, the title, description and enabled flag stay null, null and false.
            if (liveGamingItems != null) {
                mainDesc = liveGamingItems.getMainDesc();
                mainTitle = liveGamingItems.getMainTitle();
                enabled = liveGamingItems.getEnabled();
            }
            if (changed != 0) {
                dirtyFlags = enabled ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            // the live gaming section is hidden (GONE) when disabled
            if (!enabled) {
                visibility = View.GONE;
            }
        }
        // Views are touched only when bit 1 or 2 was set; a pass with neither bit leaves them as
        // they are.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.liveGamingSubText, mainDesc);
            TextViewBindingAdapter.setText(this.liveGamingText, mainTitle);
            this.mboundView1.setVisibility(visibility);
        }
    }
}
