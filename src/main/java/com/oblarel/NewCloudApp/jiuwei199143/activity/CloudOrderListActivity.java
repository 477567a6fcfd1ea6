/*
 * Shows cloud orders in a ViewPager with one list page per order status, under a TabLayout that
 * uses custom tab views. initTab builds a fragment and a tab for each entry of the cloud_tab
 * string array. initData then attaches the pager and selects the starting position from the
 * Intent. setListener keeps the tabs and pages in step and recolours the selected tab. event moves
 * back to the first page when a "change_tab" string arrives.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.CloudOrderListFragment;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CloudOrderListActivity extends BaseActivity {


    TabLayout tab;
    ViewPager viewPager;
    /**
     * Filled by initTab; it must be complete before initData passes it to MyPagerAdapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    /**
     * Index of the tab and page that are selected on start, from the "position" extra (0 if
     * absent).
     */
    private int position;

    @Override
    public int setContentViewId() {
        return R.layout.activity_cloud_order_list;
    }

    @Override
    protected void setListener() {
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabttt) {
                // Each tab's custom view is the tab_cloud_order layout that initTab inflated, so
                // the title and indicator are looked up inside it.
                TextView textView = tabttt.getCustomView().findViewById(R.id.title);
                TextView indicator = tabttt.getCustomView().findViewById(R.id.indicator);
                indicator.setVisibility(View.VISIBLE);
                textView.setTextColor(OtherUtils.getColor(R.color.c_222222));
                // Selecting a tab moves the pager, and onPageSelected below selects the tab again.
                // The pair settles because the second call targets the tab or page that is already
                // current.
                viewPager.setCurrentItem(tabttt.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.title);
                TextView indicator = tab.getCustomView().findViewById(R.id.indicator);
                indicator.setVisibility(View.INVISIBLE);
                textView.setTextColor(OtherUtils.getColor(R.color.c_999999));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                tab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int tab) {

            }
        });
    }

    @Subscribe
    public void event(String event) {
        if (event.equals("change_tab")) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void initData() {
        position = getIntent().getIntExtra("position", 0);
        initTab();
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, new ArrayList<>());
        viewPager.setAdapter(myPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching among the
        // status pages does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
        // The tab is selected before the pager is moved. Both point at the same index, and
        // onPageSelected only selects a tab that is already chosen.
        tab.getTabAt(position).select();
        viewPager.setCurrentItem(position);
    }

    private void initTab() {
        // Loops over the cloud_tab entries; their order must match the status codes given to the
        // fragments below.
        for (int i = 0; i < OtherUtils.getStringArray(R.array.cloud_tab).size(); i++) {

            switch (i) {
                case 0:
                    // Tab 0 passes status "0", tab 1 passes "2" and tab 2 passes "3" to
                    // CloudOrderListFragment.getInstance.
                    fragmentList.add(CloudOrderListFragment.getInstance("0"));
                    break;
                case 1:
                    fragmentList.add(CloudOrderListFragment.getInstance("2"));
                    break;
                case 2:
                    fragmentList.add(CloudOrderListFragment.getInstance("3"));
                    break;
            }
            String title = OtherUtils.getStringArray(R.array.cloud_tab).get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.tab_cloud_order, null);
            TextView textView = view.findViewById(R.id.title);
            TextView indicator = view.findViewById(R.id.indicator);
            textView.setText(title);
            // The starting tab is styled as selected here directly, giving it the dark text and
            // visible indicator that onTabSelected would set.
            if (i == position) {
                indicator.setVisibility(View.VISIBLE);
                textView.setTextColor(OtherUtils.getColor(R.color.c_222222));
            } else {
                indicator.setVisibility(View.INVISIBLE);
                textView.setTextColor(OtherUtils.getColor(R.color.c_999999));
            }

            // The inflated view becomes the tab's custom view, which the selection listeners read
            // back through getCustomView.
            tab.addTab(tab.newTab().setCustomView(view));


        }
    }

}
