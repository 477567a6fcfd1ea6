/*
 * Supplies the fragment pages for a shop's tabs. The tab whose tabs_value equals
 * ShopDetailActivity.shop_home gets a ShopHomeFragment, and every other tab gets a
 * ShopOtherFragment built with its show_styles; both kinds receive the shop id. The one-argument
 * constructor leaves the tab list null, so getCount reports 0 pages.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.oblarel.NewCloudApp.jiuwei199143.activity.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TabListVO;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.ShopHomeFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.ShopOtherFragment;

import java.util.List;

public class HomeTabAdapter extends FragmentPagerAdapter {
    private List<TabListVO> mTabList;
    private String mShopId;
    public HomeTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public HomeTabAdapter(FragmentManager fm, List<TabListVO> tabList,String shopId) {
        super(fm);
        this.mTabList = tabList;
        this.mShopId = shopId;
    }

    @Override
    public Fragment getItem(int position) {
        TabListVO tabListVO = mTabList.get(position);
        // tabs_value must be non-null, because equals is called on it.
        if(tabListVO.getTabs_value().equals(ShopDetailActivity.shop_home)){
            return ShopHomeFragment.newInstance(position,tabListVO.getTabs_value(),mShopId);
        }else{
            return ShopOtherFragment.newInstance(mTabList.get(position).getShow_styles(),tabListVO.getTabs_value(),mShopId);
        }

    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the pager never calls getItem in that case.
        return mTabList == null ?0:mTabList.size();
    }
}
