/*
 * Shows the coupons for a payment in two tabs, usable and unusable, each tab title carrying its
 * count. initData copies both coupon lists from the intent, builds one fragment per list and hands
 * the fragments and titles to a pager that the tab bar then follows. The usable-coupon fragment
 * also receives the selectData, money and sign strings taken from the intent.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.PTUselessFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.PayTicketFragment;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class PayTicketActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab)
    TabLayout tab;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    private ArrayList<SubmitNewBean.CardBean> useList = new ArrayList<>();
    private ArrayList<SubmitNewBean.CardBean> useLessList = new ArrayList<>();

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // getParcelableArrayListExtra returns null when the extra is absent, and addAll(null)
        // throws, so callers must supply both useData and uselessData.
        useList.addAll(getIntent().getParcelableArrayListExtra("useData"));
        useLessList.addAll(getIntent().getParcelableArrayListExtra("uselessData"));
        List<String> titleList = new ArrayList<>();
        // Counts are taken after copying; for example, three usable coupons put 3 in brackets in
        // the first title.
        titleList.add("可用优惠券("+useList.size()+")");
        titleList.add("不可用优惠券("+useLessList.size()+")");
        // Fragments are added in the same order as the titles, usable first.
        fragmentList.add(PayTicketFragment.getInstance(useList,
                getIntent().getStringExtra("selectData"),
                getIntent().getStringExtra("money"),
                getIntent().getStringExtra("sign")));
        fragmentList.add(PTUselessFragment.getInstance(useLessList));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList,titleList);
        viewPager.setAdapter(myPagerAdapter);

        tab.setupWithViewPager(viewPager);
        // Deferred with post to the tab view's queue instead of running inline after
        // setupWithViewPager; both 10s are passed to OtherUtils unchanged.
        tab.post(() -> OtherUtils.setIndicator(tab, 10, 10));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_pay_ticket;
    }
}
