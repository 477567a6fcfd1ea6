/*
 * Supplies a ViewPager with fragments and titles from two parallel lists that setdata can swap;
 * getItemId and getItemPosition make the pager drop pages whose fragment left the list. titles
 * needs at least as many entries as fragmentList.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment, titled by the title at the same index. setdata replaces both lists and
 * redraws the pages.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> titles;

    public TabAdapter(FragmentManager manager, List<Fragment> fragmentList, List<String> titles) {
        super(manager);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    public void setdata(List<Fragment> fragmentList, List<String> titles) {
        this.fragmentList = fragmentList;
        this.titles = titles;
        notifyDataSetChanged();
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
    public long getItemId(int position) {
        // FragmentPagerAdapter finds an existing fragment by this id, so keying it on the fragment
        // object rather than the position gives a swapped-in fragment its own page.
        return System.identityHashCode(fragmentList.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragmentList.indexOf(object);
        // POSITION_NONE makes the pager destroy pages whose fragment is gone after setdata.
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
