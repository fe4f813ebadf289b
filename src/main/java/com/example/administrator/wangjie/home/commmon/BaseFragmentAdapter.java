/*
 * Feeds a ViewPager from a fixed list of fragments and a parallel array of titles, both kept by
 * reference from the constructor.
 */
package com.example.administrator.wangjie.home.commmon;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页的 Fragment 适配器：page i shows fragment i under title i.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList;
    private final String[] mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        mFragmentList = fragmentList;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of a NullPointerException. The ViewPager then asks
        // getItem only for positions below this count.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than fragments: with two titles and three fragments, page 2
        // gets an empty title.
        return mTitles != null && position < mTitles.length ? mTitles[position] : "";
    }
}
