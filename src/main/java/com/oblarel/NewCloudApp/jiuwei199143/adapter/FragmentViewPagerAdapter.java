package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per fragment, titled by the title at the same index.
 */
public class FragmentViewPagerAdapter extends MyPagerAdapter {

    public FragmentViewPagerAdapter(FragmentManager manager, ArrayList<Fragment> fragmentList, List<String> titles) {
        super(manager, fragmentList, titles);
    }
}
