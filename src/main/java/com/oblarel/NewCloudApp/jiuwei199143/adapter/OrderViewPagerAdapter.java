package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

/**
 * One untitled page per fragment; the screens draw their own tab row.
 */
public class OrderViewPagerAdapter extends MyPagerAdapter {

    public OrderViewPagerAdapter(FragmentManager manager, ArrayList<Fragment> fragmentList) {
        super(manager, fragmentList, new ArrayList<>());
    }
}
