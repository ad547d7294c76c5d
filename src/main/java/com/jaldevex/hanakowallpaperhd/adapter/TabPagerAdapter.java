/*
 * Feeds a ViewPager from two public lists: the fragment at an index is that page, and the string
 * at the same index is its tab title.
 */
package com.jaldevex.hanakowallpaperhd.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tabs: fragmentList and titleList are filled side by side.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragmentList = new ArrayList<>();
    public List<String> titleList = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The two lists must have the same length; a page without a title throws
        // IndexOutOfBoundsException here.
        return titleList.get(position);
    }
}
