/*
 * Fragment pager adapter that keeps its own copies of the fragment and title lists; updateData
 * replaces both and notifies the pager. The page count follows the fragments alone, and a title is
 * looked up by the same position.
 */
package com.b.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their titles (a title may be missing).
 */
public class CommonViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public CommonViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, int behavior) {
        super(fm, behavior);
        // Copied, so later changes to the caller's lists reach the adapter only through
        // updateData.
        this.fragments.addAll(fragments);
        this.titles.addAll(titles);
    }

    public void updateData(List<Fragment> fragments, List<String> titles) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        this.titles.clear();
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Fewer titles than fragments is allowed: three fragments with two titles give a null
        // title for position 2.
        return position < titles.size() ? titles.get(position) : null;
    }
}
