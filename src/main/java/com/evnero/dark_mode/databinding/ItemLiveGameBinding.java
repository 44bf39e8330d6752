/*
 * Typed access to one live game item from item_live_game, with a bindable game name. The inflate
 * and bind overloads pass R.layout.item_live_game to the ViewDataBinding helpers and cast the
 * returned binding. The card, icon and title views are fixed at construction. setGameName belongs
 * to the subclass, which shows the name in the title view, and getGameName returns the stored
 * field.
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

import com.google.android.material.card.MaterialCardView;
import com.evnero.dark_mode.R;

public abstract class ItemLiveGameBinding extends ViewDataBinding {
    public final MaterialCardView gameCard;
    public final ImageView gameIcon;
    public final TextView gameTitle;

    /**
     * Holds the last name given to setGameName and is null until then. It is bindable, so changes
     * can be announced by property id.
     */
    @Bindable
    protected String mGameName;

    /**
     * Implementations store the value in mGameName, which the getter reads, and then schedule a
     * rebind.
     */
    public abstract void setGameName(String gameName);

    /**
     * The card, icon and title arrive in this order. The card is the root of the item tree, as the
     * subclass maps it to slot 0.
     */
    protected ItemLiveGameBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView gameCard, ImageView gameIcon, TextView gameTitle) {
        super(bindingComponent, view, localFieldCount);
        this.gameCard = gameCard;
        this.gameIcon = gameIcon;
        this.gameTitle = gameTitle;
    }

    public String getGameName() {
        // Returns null until a name is set.
        return this.mGameName;
    }

    public static ItemLiveGameBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the item stays detached but still takes its layout parameters
        // from root.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveGameBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The deprecated overloads take an explicit component. The others supply DataBindingUtil's
        // default and forward here or to the two-argument form.
        return (ItemLiveGameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_live_game, root, attachToRoot, component);
    }

    public static ItemLiveGameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveGameBinding inflate(LayoutInflater layoutInflater, Object component) {
        // The item is inflated with no parent and is not attached.
        return (ItemLiveGameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_live_game, null, false, component);
    }

    public static ItemLiveGameBinding bind(View view) {
        // The view is expected to be the card at the root of an item_live_game tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveGameBinding bind(View view, Object component) {
        return (ItemLiveGameBinding) bind(component, view, R.layout.item_live_game);
    }
}
