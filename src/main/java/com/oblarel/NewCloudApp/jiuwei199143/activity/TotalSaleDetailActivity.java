/*
 * Shows two sales ranking pages in a pager under a two-tab bar whose tabs use custom views, plus a
 * header link to an operation log. The tabs and the pager stay in step both ways: selecting a tab
 * restyles it and moves the pager, and swiping the pager selects the matching tab. initData builds
 * the tabs and the fragments in the same order, so position 0 is the sales ranking and position 1
 * the goods ranking.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.BossGoodRankFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.BossSaleRankFragment;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class TotalSaleDetailActivity extends BaseActivity {
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MyPagerAdapter myPagerAdapter;

    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void setListener() {
        rule.setText("销售额明细");
        back.setOnClickListener(v -> finish());
        // Opens the operation log with type "2", passed as a string extra.
        rule.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, OperationLogActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        });
        // A bold title and a visible indicator inside each custom tab view mark the selected tab;
        // unselecting a tab reverts both.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabL) {
                View view = tabL.getCustomView();
                TextView tv = view.findViewById(R.id.title);
                View indicator = view.findViewById(R.id.indicator);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                indicator.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(tabL.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabL) {
                View view = tabL.getCustomView();
                TextView tv = view.findViewById(R.id.title);
                View indicator = view.findViewById(R.id.indicator);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabL) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting a tab that is already selected calls onTabReselected, which does
                // nothing, so the two listeners do not call each other in a loop.
                tab.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initData() {
        title.setText("");
        // The tab count of 2 must match the two fragments added below and the entries in the title
        // array.
        for (int i = 0; i < 2; i++) {
            tab.addTab(tab.newTab().setCustomView(getTabView(i)));

        }
        fragmentList.add(new BossSaleRankFragment());
        fragmentList.add(new BossGoodRankFragment());

        // The title list is passed empty because each tab shows its own title from the string
        // array.
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, new ArrayList<>());
        viewPager.setAdapter(myPagerAdapter);
    }

    private View getTabView(int p) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.total_sale_tab, null);
        TextView tv = view.findViewById(R.id.title);
        View indicator = view.findViewById(R.id.indicator);
        // Position 0 starts bold with its indicator shown, which matches the pager's first page;
        // every other tab starts plain.
        if (p == 0) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            indicator.setVisibility(View.VISIBLE);
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            indicator.setVisibility(View.INVISIBLE);
        }

        tv.setText(OtherUtils.getStringArray(R.array.total_sale_tab_title).get(p));
        return view;
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_total_sale_detail;
    }


}
