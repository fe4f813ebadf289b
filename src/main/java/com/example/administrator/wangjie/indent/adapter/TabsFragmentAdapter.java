/*
 * Feeds a ViewPager from a title array and a fragment list kept in parallel, so page i uses
 * fragments.get(i) and titles[i]. Because getItemPosition always answers POSITION_NONE, each
 * notifyDataSetChanged discards every current page and asks getItem again. Reloading therefore
 * costs a rebuild of all pages.
 */
package com.example.administrator.wangjie.indent.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 标签页适配器：page i shows fragment i under title i. setPagerItems swaps in a new list of pages;
 * the pager then drops the old fragments and builds the new ones.
 */
public class TabsFragmentAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;
    private List<Fragment> fragments;
    private OnReloadListener reloadListener;

    public TabsFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages, so getItem is not asked.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as the fragment list, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // After setPagerItems no old page stays in place.
        return POSITION_NONE;
    }

    public void setPagerItems(List<Fragment> pagerItems) {
        this.fragments = pagerItems;
        notifyDataSetChanged();
    }

    public void setOnReloadListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * 重新加载：the screen builds fresh pages and hands them to setPagerItems.
     */
    public interface OnReloadListener {
        void onReload();
    }
}
