/*
 * Feeds a view pager a list of fragments, with page i showing fragments.get(i).
 */
package com.cyberia.game.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the fragments it is given, one fragment per page.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour only the shown page's fragment is resumed and the others stay
        // started, so onResume marks the page the user sees.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
