/*
 * Supplies a pager with one TeamManagerFragment per tab entry; only the list's size is used, and
 * each page is built from its position.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.oblarel.NewCloudApp.jiuwei199143.bean.TabListTeamVO;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.TeamManagerFragment;

import java.util.List;

public class ShoeGroupFragmetAdapter extends FragmentPagerAdapter {
    private List<TabListTeamVO> mTitles;

    public ShoeGroupFragmetAdapter(FragmentManager fm, List<TabListTeamVO> mTitles) {
        super(fm);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager does not yet hold a
        // fragment for the position.
        return TeamManagerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mTitles == null ? 0 : mTitles.size();
    }
}
