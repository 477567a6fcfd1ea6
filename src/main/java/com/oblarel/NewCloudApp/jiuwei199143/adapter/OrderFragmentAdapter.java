package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.oblarel.NewCloudApp.jiuwei199143.fragment.OrderCommonFragment;

/**
 * The order list tabs, in the order the "orderType" extra counts them: all, to pay, to share
 * (group orders waiting for friends), to ship, to receive, done. Each tab is an
 * OrderCommonFragment that asks for its order_status: 0 for all, otherwise the status the order
 * list uses for that state ("1" to pay, "11" to share, "2" to ship, "3" to receive, "4" done).
 */
public class OrderFragmentAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"全部", "待付款", "待分享", "待发货", "待收货", "已完成"};
    private static final int[] ORDER_STATUS = {0, 1, 11, 2, 3, 4};

    public OrderFragmentAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return new OrderCommonFragment(ORDER_STATUS[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
