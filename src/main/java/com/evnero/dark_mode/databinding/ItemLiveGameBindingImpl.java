/*
 * Binds item_live_game and writes the game name into the title view. The card is the tree root, so
 * it takes slot 0; the title comes from slot 1 and the icon from slot 2 through the id table.
 * setGameName sets dirty bit 1 and invalidateAll sets bit 2, and each requests a rebind.
 * executeBindings takes and clears the flags under the lock and sets the title text if either bit
 * was set. The icon is only referenced here, never written.
 */
package com.evnero.dark_mode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.evnero.dark_mode.BR;
import com.evnero.dark_mode.R;

public class ItemLiveGameBindingImpl extends ItemLiveGameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id; the card and title fill slots 0 and 1 without an entry
        // here.
        sViewsWithIds.put(R.id.gameIcon, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemLiveGameBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemLiveGameBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The card doubles as the root view, so there is no separate root field.
        super(dataBindingComponent, view, 0, (MaterialCardView) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the tags the mapping used on the card and the title.
        this.gameCard.setTag(null);
        this.gameTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind, and bit 1 is set by setGameName. Both fall inside the
            // mask 3 checked in executeBindings.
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

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.gameName == variableId) {
            setGameName((String) variable);
            return true;
        }
        return false;
    }

    @Override // com.evnero.dark_mode.databinding.ItemLiveGameBinding
    public void setGameName(String gameName) {
        // The field is written first so that the pass scheduled below reads the new name.
        this.mGameName = gameName;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of the gameName property before the title catches up on the next
        // pass.
        notifyPropertyChanged(BR.gameName);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together, so a name set during this pass keeps its bit
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String gameName = this.mGameName;
        // For example, setGameName with X leaves the flags at 1, and 1 & 3 is nonzero, so the
        // title shows X. A null name is passed on as null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.gameTitle, gameName);
        }
    }
}
