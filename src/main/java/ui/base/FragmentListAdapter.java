/*
 * ViewPager2 adapter that serves fragments from a fixed list by page position. The constructor
 * copies the given list, so later changes to the caller's list don't change the pages.
 * createFragment returns the stored instance rather than building a new one.
 */
package ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentListAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments;

    public FragmentListAdapter(FragmentActivity fragmentActivity, ArrayList<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = new ArrayList<Fragment>();
        this.fragments.clear();
        this.fragments.addAll(fragments);
    }

    @Override
    public final Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

}
