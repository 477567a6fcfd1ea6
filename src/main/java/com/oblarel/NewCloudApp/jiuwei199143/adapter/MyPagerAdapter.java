/*
 * Feeds a ViewPager from a list of Fragments and a parallel list of tab titles, returning the list
 * entries directly by position.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * FragmentPagerAdapter 与 FragmentStatePagerAdapter 区别
 * FragmentPagerAdapter适用于页面较少且每个页面存储数据较少的情况，适用于Tab页,
 * FragmentStatePagerAdapter适用于页面较多且页面中包含大量数据的情况，在页面不可见的时候会被回收
 *
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    // ViewPager中包含的多个Fragment集合
    private List<Fragment> fragmentList;

    // 各页的标题
    private List<String> mTitles;

    public MyPagerAdapter(FragmentManager manager, List<Fragment> fragmentList, List<String> mTitles) {
        super(manager);
        this.fragmentList = fragmentList;
        this.mTitles = mTitles;
    }

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list gives every page an empty title. A non-empty one must have an entry
        // for each page index, or get throws.
        if (mTitles.size() == 0) {
            return "";
        } else {
            return mTitles.get(position);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is already in the
        // FragmentManager, so it is not called again for a page whose fragment is still attached.
        return fragmentList.get(position);
    }
}
