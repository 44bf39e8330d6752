/*
 * Resolves data bindings for four app layouts: activity_main, fragment_home, fragment_selection
 * and item_live_game. getDataBinder turns a layout resource id into a local constant, checks the
 * root view's tag against the one expected string, and builds the matching binding class.
 * getLayoutId does the reverse lookup from a tag, and convertBrIdToString turns BR ids into
 * property names. collectDependencies adds the baseAdapters mapper alongside this one.
 */
package com.evnero.dark_mode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnero.dark_mode.databinding.ActivityMainBindingImpl;
import com.evnero.dark_mode.databinding.FragmentHomeBindingImpl;
import com.evnero.dark_mode.databinding.FragmentSelectionBindingImpl;
import com.evnero.dark_mode.databinding.ItemLiveGameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_FRAGMENTHOME = 2;
    private static final int LAYOUT_FRAGMENTSELECTION = 3;
    private static final int LAYOUT_ITEMLIVEGAME = 4;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selection, LAYOUT_FRAGMENTSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_game, LAYOUT_ITEMLIVEGAME);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gives 0, which skips the switch and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag checked below is the layout marker, in the form "layout/<name>_0"; a root
            // view without it cannot be matched, so that case throws.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN:
                    // For example, R.layout.fragment_home maps to 2, and a tag equal to
                    // "layout/fragment_home_0" yields a FragmentHomeBindingImpl. Any other tag
                    // throws IllegalArgumentException showing the tag that was received.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHOME:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSELECTION:
                    if ("layout/fragment_selection_0".equals(tag)) {
                        return new FragmentSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_selection is invalid. Received: " + tag);
                case LAYOUT_ITEMLIVEGAME:
                    if ("layout/item_live_game_0".equals(tag)) {
                        return new ItemLiveGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_game is invalid. Received: " + tag);
            }
        }
        // Null means the layout is not one of the four handled by this mapper.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root variant. It returns null for a null or empty array, an unknown layout, or a
        // tagged first view. It throws only when a known layout's first view has no tag, so it
        // never returns a binding.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag or an unregistered tag gives 0. The lookup result is assigned inside the
        // condition so the map is queried only once.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Unknown ids give null from SparseArray.get; for example, 2 returns "liveGameData" and 5
        // returns null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Registers the baseAdapters mapper as a dependency, so its layouts and BR ids can be
        // resolved alongside this module's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Must mirror the constants in BR: ids 0 to 2 map to the same names.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "gameName");
            sKeys.put(2, "liveGameData");
        }
    }

    /**
     * Reverse of the tag check in getDataBinder: each "layout/<name>_0" tag maps back to its
     * layout resource id.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(4);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_selection_0", R.layout.fragment_selection);
            sKeys.put("layout/item_live_game_0", R.layout.item_live_game);
        }
    }
}
