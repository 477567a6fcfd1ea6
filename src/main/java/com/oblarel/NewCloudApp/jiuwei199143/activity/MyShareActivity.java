/*
 * Shows a tabbed pager of share content whose tabs come from a server navigation list. initData
 * bolds the title and calls getTab, which posts a request. On success, each entry of a known type
 * becomes a fragment plus a title. initTab then builds the adapter, links the TabLayout to the
 * ViewPager and installs custom tab views. fragmentList and titles are filled by the callback and
 * read by initTab and getTabView, so they must line up index for index. The selection listener
 * moves the red bold text and the visible indicator from tab to tab.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.SaleRankFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.ShareTodayFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyShareActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Appended to only by the getTab callback, in server order; entry i is the page for titles[i].
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Null until the request succeeds, so initTab and getTabView can only run after onSuccess has
     * set it.
     */
    private String[] titles;
    private MyPagerAdapter myPagerAdapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_my_share;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        titleBar.getTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The request is asynchronous, so the pager stays empty until the response arrives.
        getTab();
    }

    private void getTab() {
        HttpUtils.postDialog(this, Api.GET_NAV_LIST, MapUtils.getInstance(), ShareTabBean.class, new OKHttpListener<ShareTabBean>() {
                    @Override
                    public void onSuccess(ShareTabBean bean) {
                        // Titles keep the server's order. Entries of unknown type are skipped, so
                        // the tab index and the fragment index refer to the same entry.
                        List<String> titleList = new ArrayList<>();

                        for (int i = 0; i < bean.getData().size(); i++) {
                            switch (bean.getData().get(i).getType()) {
                                //今日推荐
                                case "day_share":
                                    // The same fragment class serves both the daily and the
                                    // monthly list; the argument 1 or 2 tells them apart.
                                    fragmentList.add(ShareTodayFragment.getInstance(1));
                                    break;
                                //本月热销
                                case "month_share":
                                    fragmentList.add(ShareTodayFragment.getInstance(2));
                                    break;
                                //销售榜
                                case "sell_ranking":
                                    fragmentList.add(new SaleRankFragment());
                                    break;
                                default:
                                    // continue also skips the title add below, so an unknown entry
                                    // gives neither a page nor a tab; data [day_share, other,
                                    // sell_ranking] yields two tabs.
                                    continue;
                            }
                            titleList.add(bean.getData().get(i).getTitle());
                        }
                        titles = titleList.toArray(new String[0]);
                        initTab();
                    }
                }
        );
    }

    private void initTab() {
        // Arrays.asList wraps the titles array as a fixed-size list for the adapter.
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(titles));
        viewPager.setAdapter(myPagerAdapter);
        // A limit equal to the tab count keeps every page alive, so swiping between tabs does not
        // recreate fragments; with 3 tabs the limit is 3.
        viewPager.setOffscreenPageLimit(titles.length);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // must be attached after this call, not before.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setCustomView(getTabView(i));
        }
        // The listener only restyles tabs; switching pages is handled by the wiring from
        // setupWithViewPager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on the custom view set in the loop above, inflated from share_tab_layout
                // with the name and indicator ids.
                TextView name = (TextView) tab.getCustomView().findViewById(R.id.name);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                name.setTextColor(OtherUtils.getColor(R.color.c_F0111C));
                name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView name = (TextView) tab.getCustomView().findViewById(R.id.name);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                name.setTextColor(OtherUtils.getColor(R.color.c_333333));
                indicator.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds one tab's custom view from the title at index i.
     */
    private View getTabView(int i) {
        // A null parent means TabLayout supplies the layout params when the view is attached.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.share_tab_layout, null);
        TextView name = v.findViewById(R.id.name);
        View indicator = v.findViewById(R.id.indicator);
        name.setText(titles[i]);
        // Tab 0 is styled as selected here because it is already selected before the listener is
        // added, so onTabSelected does not run for it.
        if (i == 0) {
            name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            name.setTextColor(OtherUtils.getColor(R.color.c_F0111C));
            indicator.setVisibility(View.VISIBLE);
        }
        return v;
    }
}
