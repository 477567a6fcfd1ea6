/*
 * Two-tab screen whose tabs switch the pages of a NoScrollViewPager that has swiping turned off.
 * initData builds both fragments from the "value" extra and attaches the pager. It lets
 * setupWithViewPager create the tabs, then gives each tab a custom view. The tab listener swaps
 * icon and text colour by position, using arrays that run parallel to titles and fragmentList, and
 * moves the pager. A result whose request and result codes are both 100 returns to the first tab.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.CJListFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.MyCjFragment;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:一元抽奖
 */
public class YiYuanChouJiangActivity extends BaseActivity {


    TabLayout tab_layout;
    NoScrollViewPager view_pager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    private String value;

    /**
     * titles, tabSelectRes, tabUnSelectRes and fragmentList are all indexed by tab position, so
     * they must stay the same length.
     */
    private String[] titles = new String[]{"精选列表", "我的抽奖"};
    private int[] tabSelectRes = new int[]{R.mipmap.cj_list_select, R.mipmap.cj_my_select};
    private int[] tabUnSelectRes = new int[]{R.mipmap.cj_list_unselect, R.mipmap.cj_my_unselect};

    @Override
    public int setContentViewId() {
        return R.layout.activity_yiyuanchoujiang;
    }

    @Override
    protected void setListener() {
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is the one set in initTab; the tab position indexes the icon
                // arrays.
                TextView textView = tab.getCustomView().findViewById(R.id.name);
                ImageView imageView = tab.getCustomView().findViewById(R.id.icon);
                imageView.setImageResource(tabSelectRes[tab.getPosition()]);
                textView.setTextColor(OtherUtils.getColor(R.color.c_e2141e));
                view_pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.name);
                ImageView imageView = tab.getCustomView().findViewById(R.id.icon);
                imageView.setImageResource(tabUnSelectRes[tab.getPosition()]);
                textView.setTextColor(OtherUtils.getColor(R.color.color_9C9C9C));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        initFragment();
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, new ArrayList());
        view_pager.setAdapter(myPagerAdapter);
        view_pager.setNoScroll(true);
        // setupWithViewPager creates the tabs from the adapter, so it must run before initTab;
        // otherwise getTabAt(i) there would return null.
        tab_layout.setupWithViewPager(view_pager);
        initTab();

    }

    private void initFragment() {
        fragmentList.add(CJListFragment.getInstance(value));
        fragmentList.add(MyCjFragment.getInstance(value));
    }

    private void initTab() {
        for (int i = 0; i < titles.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.cj_tab_item, null);
            TextView textView = view.findViewById(R.id.name);
            ImageView imageView = view.findViewById(R.id.icon);
            View lineView = view.findViewById(R.id.line);
            textView.setText(titles[i]);
            // Tab 0 starts selected, so only it gets the selected look and the visible line; the
            // listener never changes the line.
            if (i == 0) {
                imageView.setImageResource(tabSelectRes[i]);
                textView.setTextColor(OtherUtils.getColor(R.color.c_e2141e));
                lineView.setVisibility(View.VISIBLE);
            } else {
                imageView.setImageResource(tabUnSelectRes[i]);
                textView.setTextColor(OtherUtils.getColor(R.color.color_9C9C9C));
            }
            tab_layout.getTabAt(i).setCustomView(view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100; any other result leaves the current tab in place.
        if (requestCode == 100 && resultCode == 100) {
            if (view_pager != null) {
                view_pager.setCurrentItem(0);
            }
        }
    }

}
