/*
 * Backs a tabbed pager with a caller-supplied list of fragments and a parallel array of tab
 * titles, both read by page position.
 */
package com.solsaria.partner.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BaseTabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList_fragment;
    private String[] mList_title;

    /**
     * The title array needs at least as many entries as the fragment list, because the page count
     * comes from the list alone.
     */
    public BaseTabPagerAdapter(FragmentManager fm, List<Fragment> list_fragment, String[] list_title) {
        super(fm);
        this.mList_fragment = list_fragment;
        this.mList_title = list_title;
    }


    @Override
    public Fragment getItem(int position) {
        return mList_fragment.get(position);
    }

    @Override
    public int getCount() {
        return mList_fragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList_title[position];
    }
}
