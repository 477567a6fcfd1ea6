/*
 * Shows store tabs fetched from the server, each backed by a fragment, with a rule button and a
 * search bar whose visibility depends on the selected tab's type string. getTab stores the list in
 * tabData and picks the tab mode and width. For each entry it adds a fragment and a custom tab, in
 * that order, and then sets up the header for the first tab. It then installs the pager adapter
 * and setTabListener. Tabs are added by hand rather than with setupWithViewPager, so two listeners
 * keep the TabLayout and the ViewPager in step. Clicking rule fetches a rule payload and shows it
 * in a dialog. Type "6" and "7" tabs can trigger a popup through showBossDialog, whose is_buy flag
 * comes from an EventBus message.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BossDialogBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignRuleBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreSaleRuleBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.GroupSaleFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.MyStoreFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GroupSaleDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyStoreDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.BossGetGoodDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.BossIntegralDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyStoreActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.search)
    ConstraintLayout search;
    @BindView(R.id.rule)
    TextView rule;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Null until the tab request succeeds. Code that indexes it by tab position relies on tab i
     * being list entry i, which holds because tabs are added in list order.
     */
    private StoreTabBean tabData;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * Set true by the "boss_refresh" event and sent to the server as is_buy 1 or 0; cleared only
     * once a popup is actually shown.
     */
    private boolean isBuy = false;

    @Override
    public int setContentViewId() {
        return R.layout.activity_my_store;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        getTab();
    }

    private void getTab() {
        HttpUtils.postDialog(this, Api.GET_TAB_LISTS, MapUtils.getInstance(), StoreTabBean.class, new OKHttpListener<StoreTabBean>() {
                    @Override
                    public void onSuccess(StoreTabBean bean) {
                        tabData = bean;
                        int width = 0;
                        // With more than four tabs, each tab gets 8/35 of the screen width, so
                        // about 4.4 tabs fit; on 1080 px, 1080*8/35 = 246 by integer division.
                        // Multiplying before dividing keeps that precision.
                        if (bean.getData().getLists().size() > 4) {
                            //显示一半?
                            tab.setTabMode(TabLayout.MODE_SCROLLABLE);
                            width = ScreenUtils.getAppSize()[0] * 8 / 35;
                        } else {
                            tab.setTabMode(TabLayout.MODE_FIXED);
                            // With four or fewer tabs, the width is split evenly; 3 tabs on 1080
                            // px give 360 each.
                            width = ScreenUtils.getAppSize()[0] / bean.getData().getLists().size();
                        }
                        for (int i = 0; i < bean.getData().getLists().size(); i++) {
                            String title = bean.getData().getLists().get(i).getTitle();
                            String type = bean.getData().getLists().get(i).getType();
                            // Type "3" gets GroupSaleFragment and every other type gets
                            // MyStoreFragment; both receive the type string.
                            if (type.equals("3")) {
                                //团队销售
                                fragmentList.add(GroupSaleFragment.getInstance(type));
                            } else {
                                fragmentList.add(MyStoreFragment.getInstance(type));
                            }

                            titleList.add(title);
                            // The tab is added right away, so tab index, fragment index and list
                            // index stay equal.
                            initTab(title, i, width);
                            // The header is set up for the first tab here because the first added
                            // tab starts out selected, and the selection listener is not
                            // registered until setTabListener. Types not listed below keep the
                            // header's layout defaults.
                            if (i == 0) {
                                //更改查看规则
                                if (type.equals("6")) {
                                    rule.setText("销售额规则");
                                } else if (type.equals("7") || type.equals("1")) {
                                    rule.setVisibility(View.GONE);
                                    search.setVisibility(View.VISIBLE);
                                } else if (type.equals("4")) {
                                    rule.setVisibility(View.GONE);
                                    search.setVisibility(View.GONE);
                                }
                                if (type.equals("6") || type.equals("7")) {
                                    //老板榜单,显示弹框?
                                    showBossDialog(type);
                                }
                            }
                        }
                        // The adapter is created only after every fragment has been added, so it
                        // sees the full list.
                        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
                        viewPager.setAdapter(myPagerAdapter);
                        // A limit equal to the tab count keeps every page alive.
                        viewPager.setOffscreenPageLimit(bean.getData().getLists().size());
                        setTabListener();
                    }
                }
        );
    }

    /**
     * Links the two views both ways: selecting a tab moves the pager, and paging selects the tab.
     * When the pager echoes a selection back, TabLayout reports the tab as reselected, and that
     * handler is empty, so the loop stops.
     */
    private void setTabListener() {
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.title);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                indicator.setVisibility(View.VISIBLE);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewPager.setCurrentItem(tab.getPosition());
                //更改查看规则
                if (tabData != null) {
                    // Type "7" or "1" hides rule and shows search. Type "4" hides both. Any other
                    // type shows rule with no search, labelled "销售额规则" for "6" and "规则" otherwise.
                    // The text is reset each time so that a "6" label does not carry over to later
                    // tabs.
                    String type = tabData.getData().getLists().get(tab.getPosition()).getType();
                    if (type.equals("7") || type.equals("1")) {
                        rule.setVisibility(View.GONE);
                        rule.setText("规则");
                        search.setVisibility(View.VISIBLE);
                    } else if (type.equals("4")) {
                        rule.setVisibility(View.GONE);
                        rule.setText("规则");
                        search.setVisibility(View.GONE);
                    } else {
                        //销售额规则
                        if (type.equals("6")) {
                            rule.setText("销售额规则");
                        } else {
                            rule.setText("规则");
                        }
                        rule.setVisibility(View.VISIBLE);
                        search.setVisibility(View.GONE);
                    }
                    // Each selection of a "6" or "7" tab asks the server again whether to pop the
                    // dialog.
                    if (type.equals("6") || type.equals("7")) {
                        //老板榜单,显示弹框?
                        showBossDialog(type);
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.title);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                indicator.setVisibility(View.INVISIBLE);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * One handler serves the three views wired in MyStoreActivity_ViewBinding.
     */
    @OnClick({R.id.search, R.id.rule, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                //搜索
                if (tabData.getData().getLists().get(tab.getSelectedTabPosition()).getType().equals("7")) {
                    startActivity(new Intent(this, StoreSearchActivity.class).putExtra("type", "7"));
                } else {
                    startActivity(new Intent(this, StoreSearchActivity.class));
                }
                break;
            case R.id.rule:
                //规则
                if (tabData == null) {
                    return;
                }
                // Type "3" fetches the team sales rule, "6" fetches the boss rule, and every other
                // type fetches the general rule.
                if (tabData.getData().getLists().get(tab.getSelectedTabPosition()).getType().equals("3")) {
                    //团队销售规则
                    getSaleRuleData();
                } else {
                    if (tabData.getData().getLists().get(tab.getSelectedTabPosition()).getType().equals("6")) {
                        getBossRule();
                    } else {
                        getRuleData();
                    }
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    @Subscribe
    public void onEventMainThread(String s) {
        if (s.equals("boss_refresh")) {
            // Set before select, so the showBossDialog call triggered by selecting a "7" tab sends
            // is_buy 1.
            isBuy = true;
            if (tab.getTabCount() >= 2) {
                for (int i = 0; i < tabData.getData().getLists().size(); i++) {
                    if (tabData.getData().getLists().get(i).getType().equals("7")) {
                        tab.getTabAt(i).select();
                    }
                }
            }
        } else if (s.equals("store_refresh")) {
            if (tab.getTabCount() >= 2) {
                for (int i = 0; i < tabData.getData().getLists().size(); i++) {
                    if (tabData.getData().getLists().get(i).getType().equals("1")) {
                        tab.getTabAt(i).select();
                    }
                }
            }
        }
    }

    /**
     * Builds a custom tab view for one title, applies the width and styles it as selected only at
     * position 0.
     */
    private void initTab(String title, int position, int width) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.my_store_tab_item, null);
        TextView title_tab = (TextView) tabView.findViewById(R.id.title);
        View indicator = tabView.findViewById(R.id.indicator);
        title_tab.setText(title);
        // A width of 0 leaves the container's width from the XML layout.
        if (width != 0) {
            tabView.findViewById(R.id.container).getLayoutParams().width = width;
        }
        if (position == 0) {
            indicator.setVisibility(View.VISIBLE);
            title_tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            indicator.setVisibility(View.INVISIBLE);
            title_tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // The first tab added to an empty TabLayout becomes selected, which is why position 0 is
        // pre-styled above.
        tab.addTab(tab.newTab().setCustomView(tabView));
    }


    /**
     * Shows the GET_RULE response's title and list in a MyStoreDialog.
     */
    private void getRuleData() {
        HttpUtils.postDialog(this, Api.GET_RULE, MapUtils.getInstance(), SignRuleBean.class, new OKHttpListener<SignRuleBean>() {
                    @Override
                    public void onSuccess(SignRuleBean bean) {
                        MyStoreDialog myStoreDialog = new MyStoreDialog(mActivity, bean.getData().getTitle(), bean.getData().getLists());
                        myStoreDialog.show();
                    }
                }
        );
    }

    private void getBossRule() {
        HttpUtils.postDialog(this, Api.BOSS_RULE, MapUtils.getInstance(), StoreSaleRuleBean.class, new OKHttpListener<StoreSaleRuleBean>() {
                    @Override
                    public void onSuccess(StoreSaleRuleBean bean) {
                        BossIntegralDialog bossIntegralDialog = new BossIntegralDialog(mActivity, bean);
                        bossIntegralDialog.show();
                    }
                }
        );
    }

    private void getSaleRuleData() {
        HttpUtils.postDialog(this, Api.GET_REWARD_RULE_LISTS, MapUtils.getInstance(), StoreSaleRuleBean.class, new OKHttpListener<StoreSaleRuleBean>() {
                    @Override
                    public void onSuccess(StoreSaleRuleBean bean) {
                        GroupSaleDialog groupSaleDialog = new GroupSaleDialog(mActivity, bean);
                        groupSaleDialog.show();
                    }
                }
        );

    }

    /**
     * Posts the tab type and isBuy as 1 or 0, and shows BossGetGoodDialog only when is_show_pop is
     * "1".
     */
    private void showBossDialog(String type) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("type", type);
        mapUtils.put("is_buy", isBuy ? 1 : 0);
        HttpUtils.postDialog(this, Api.GET_SHOW_POP, mapUtils, BossDialogBean.class, new OKHttpListener<BossDialogBean>() {
                    @Override
                    public void onSuccess(BossDialogBean bean) {
                        if (bean.getData().getIs_show_pop().equals("1")) {
                            //显示弹框
                            BossGetGoodDialog bossGetGoodDialog = new BossGetGoodDialog(mActivity, bean);
                            bossGetGoodDialog.show();
                            // Cleared only when the popup was shown; when the server declines,
                            // isBuy stays true for the next request.
                            isBuy = false;
                        }
                    }
                }
        );
    }

}
