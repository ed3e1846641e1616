/*
 * Maps the app's five data-bound layouts to their generated binding classes. layoutIds first turns
 * a layout resource id into an index from 1 to 5. getDataBinder then checks that the root view's
 * tag names the same layout before it builds the binding. getLayoutId maps a tag back to its
 * resource id through TagLayoutIds, and collectDependencies adds the androidx.databinding
 * baseAdapters mapper.
 */
package com.calteren.chatgpt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chatai.aigpt.cytania.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cytania.binding.FragmentTabExploreBindingImpl;
import app.cytania.binding.FragmentSettingTabBindingImpl;
import app.cytania.binding.FragmentTabChatV4BindingImpl;
import app.cytania.binding.FragmentTabVoiceBindingImpl;
import app.cytania.binding.FragmentViewstubBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so the indices start at 1 and 0 means the
     * layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    public static final class TagLayoutIds {
        /**
         * Tags follow the pattern layout/<layout name>_0, and each key here matches one tag check
         * in getDataBinder.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(5);

        static {
            tagToLayoutId.put("layout/fragment_setting_tab_0", R.layout.fragment_setting_tab);
            tagToLayoutId.put("layout/fragment_tab_chat_v4_0", R.layout.fragment_tab_chat_v4);
            tagToLayoutId.put("layout/fragment_tab_explore_0", R.layout.fragment_tab_explore);
            tagToLayoutId.put("layout/fragment_tab_voice_0", R.layout.fragment_tab_voice);
            tagToLayoutId.put("layout/fragment_viewstub_0", R.layout.fragment_viewstub);
        }
    }

    static {
        layoutIds.put(R.layout.fragment_setting_tab, 1);
        layoutIds.put(R.layout.fragment_tab_chat_v4, 2);
        layoutIds.put(R.layout.fragment_tab_explore, 3);
        layoutIds.put(R.layout.fragment_tab_voice, 4);
        layoutIds.put(R.layout.fragment_viewstub, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout that is not in layoutIds gives 0 and a null result rather than an exception.
        int bindingIndex = layoutIds.get(layoutId);
        if (bindingIndex <= 0) {
            return null;
        }
        // A tag is mandatory: a null tag throws before the index is examined.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The nested checks dispatch on the index. For fragment_tab_explore the index is 3, and
        // the tag must equal layout/fragment_tab_explore_0; any other tag raises
        // IllegalArgumentException naming the tag received.
        if (bindingIndex != 1) {
            if (bindingIndex != 2) {
                if (bindingIndex != 3) {
                    if (bindingIndex != 4) {
                        if (bindingIndex != 5) {
                            return null;
                        }
                        if ("layout/fragment_viewstub_0".equals(tag)) {
                            return new FragmentViewstubBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for fragment_viewstub is invalid. Received: " + tag);
                    } else if ("layout/fragment_tab_voice_0".equals(tag)) {
                        return new FragmentTabVoiceBindingImpl(view, component);
                    } else {
                        throw new IllegalArgumentException("The tag for fragment_tab_voice is invalid. Received: " + tag);
                    }
                } else if ("layout/fragment_tab_explore_0".equals(tag)) {
                    return new FragmentTabExploreBindingImpl(view, component);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_tab_explore is invalid. Received: " + tag);
                }
            } else if ("layout/fragment_tab_chat_v4_0".equals(tag)) {
                return new FragmentTabChatV4BindingImpl(view, component);
            } else {
                throw new IllegalArgumentException("The tag for fragment_tab_chat_v4 is invalid. Received: " + tag);
            }
        } else if ("layout/fragment_setting_tab_0".equals(tag)) {
            return new FragmentSettingTabBindingImpl(view, component);
        } else {
            throw new IllegalArgumentException("The tag for fragment_setting_tab is invalid. Received: " + tag);
        }
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag, or one that is not in the map, returns 0.
        if (tag == null || (num = TagLayoutIds.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this app has a merge root, so a multi-view root never maps to a binding.
        return null;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The layouts declare no variables: BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }
}
