/*
 * Shows a screen with the user's balance and profile, a list of top rows (an ExchangeDuobiPackage
 * row, a banner, ad entries, a central label header and products) and a tabbed pager of
 * DuobiFragment pages whose products are fetched for the selected tab. initData drives all
 * loading: on first run it builds the tabs and the top adapter, and pull-to-refresh sets isRefresh
 * and calls it again, which clears and refills the top rows and reloads page 1 for the current
 * tab. The appBar offset listener hides topLayout once the header is fully collapsed and shows it
 * for 500 ms when scrolling back. Tapping a package row posts its id, shows the result dialog and
 * reloads the balance.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ZeroTopAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BalanceBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BalanceProductData;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CentralLabelBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ChangeDuobiResult;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DuobiBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DuobiTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangeDuobiPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.DuobiFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.RxScheduler;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ChangeDuobiDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class MyMoneySpecAreaActivity extends BaseActivity{

    TextView duoBi;
    ImmersionTitleView titleBar;
    RecyclerView listTop;
    ImageView head;
    TextView name;
    TextView tag;
    ImageView rule;
    /**
     * Set by pull-to-refresh and read by initData and getTopData to tell a refresh from the first
     * load; initData clears it again before the product request.
     */
    boolean isRefresh;

    ConstraintLayout topLayout;
    TabLayout tabLayout;
    ViewPager viewPager;
    Toolbar toolbar;
    CollapsingToolbarLayout toolbarLayout;
    LinearLayout toolbarTop;
    SmartRefreshLayout refreshLayout;
    LinearLayout container;
    AppBarLayout appBar;
    /**
     * Runs the delayed popup from initData; onDestroy removes its pending callbacks and nulls it.
     */
    Handler handler = new Handler();
    private ZeroTopAdapter zeroTopAdapter;
    private MyPagerAdapter myPagerAdapter;
    /**
     * fragmentList and fragmentInstances receive the same DuobiFragment objects in the same order,
     * so an index into one matches the other; the second keeps the concrete type for label_id and
     * addData.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<DuobiFragment> fragmentInstances = new ArrayList<>();
    /**
     * Tab data from the last tabs response; initTab reads it, so it must be set before that call.
     */
    List<DuobiTabBean.DataBean> tabList;
    /**
     * Sent as second_id with the color, banner, ad and central label requests in getTopData.
     */
    private String value = "62";
    @Override
    public int setContentViewId() {
        return R.layout.activity_mdcoin_exchange;
    }

    @Override
    protected void setListener() {
        // Resetting hideToShow lets the collapse rule hide topLayout again even if a 500 ms timer
        // was still pending.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            hideToShow = false;
            initData();
        });

        // zeroTopAdapter is only created in initData's first-load branch, so that must have run
        // before this line or it throws NullPointerException. Item types 1, 2 and 4 open a target
        // here; package rows are handled by the ItemClickListener given to the adapter, and the
        // header image (type 3) has no action.
        zeroTopAdapter.setOnItemClickListener((helper, view, position) -> {
            BaseHolderBean resultItem = zeroTopAdapter.getItem(position);
            switch (resultItem.getItemType()) {
                //轮播
                case 1:
                    BannerBean bean = (BannerBean) resultItem;
                    SkipBean skipBean = new SkipBean();
                    skipBean.setValue(bean.getValue());
                    skipBean.setTitle(bean.getBanner_title());
                    skipBean.setType(bean.getType());
                    SkipUtils.skipActivity(skipBean, mActivity);
                    break;
                case 2:
                    BaseBannerBean fourBean = (BaseBannerBean) resultItem;
                    SkipUtils.skipActivity(new SkipBean(fourBean.getValue(), fourBean.getType()), mActivity);
                    break;
                case 4:
                    ProductNewBean knotMallGoodsData1 = (ProductNewBean) resultItem;
                    Intent in = new Intent(mActivity, GoodDetailActivity.class);
                    in.putExtra("product_id", knotMallGoodsData1.getProduct_id());
                    startActivity(in);
                    break;
            }
        });
        // Example with a total scroll range of 300: offset -300 while hideToShow is false hides
        // topLayout; a later offset of -200 finds it GONE, so it is shown, hideToShow is set and a
        // 500 ms timer hides it again. While it is shown this way, a full collapse does not hide
        // it early, because hideToShow is true and it is already VISIBLE.
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            try {
                if (Math.abs(verticalOffset) >= appBar.getTotalScrollRange() &&!hideToShow) {
                    topLayout.setVisibility(View.GONE);
                } else if (topLayout.getVisibility() == View.VISIBLE) {
                } else {
                    hideToShow = true;
                    topLayout.setVisibility(View.VISIBLE);
                    // Each timer is registered through addDisposable; its callback clears
                    // hideToShow so the collapse rule works again.
                    showSubscribe = Observable.timer(500, TimeUnit.MILLISECONDS).compose(RxScheduler.Obs_io_main()).subscribe(aLong -> {
                        hideToShow = false;
                        topLayout.setVisibility(View.GONE);
                    });
                    addDisposable(showSubscribe);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        });

    }

    /**
     * True between showing topLayout and its 500 ms timer firing; blocks the collapse branch from
     * hiding it.
     */
    private boolean hideToShow;
    private Disposable showSubscribe;

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }
    /**
     * Set from the latest getRemain response; while it is not "1" the package response adds no
     * row.
     */
    private String isShowCard = "0";
    @Override
    protected void initData() {
        // The popup appears only on the first load of a screen opened with from=RegisterActivity,
        // after one second and only if the activity is not finishing.
        if (!isRefresh && "RegisterActivity".equals(getIntent().getStringExtra("from"))) {
            handler.postDelayed(() -> {
                if (!isFinishing())
                    showDialog();
            }, 1000L);
        }
        // getTopData's callbacks use zeroTopAdapter, which on first load is assigned further down
        // in this method, so they rely on answering after this method returns.
        getRemain();
        getTopData();
        // On refresh the tabs already exist, so page 1 is requested at once for the selected tab;
        // on first load updateTabs issues that request itself once the tabs are built.
        if (isRefresh) {
            isRefresh = false;
            getProductList(1);
        } else {
            updateTabs();
            listTop.setLayoutManager(new LinearLayoutManager(this));
            // The click reaches a package only when the first adapter item is the
            // ExchangeDuobiPackage; pos indexes its lists and that entry's id is sent to change.
            zeroTopAdapter = new ZeroTopAdapter(new ArrayList<>(), new ItemClickListener() {
                @Override
                public void click(int pos) {
                    if (zeroTopAdapter.getItem(0) instanceof ExchangeDuobiPackage) {
                        ExchangeDuobiPackage.DataBean.ListsBean bean = ((ExchangeDuobiPackage) zeroTopAdapter.getItem(0)).getData().getLists().get(pos);
                        change(bean.getId());
                    }
                }
            });
            listTop.setAdapter(zeroTopAdapter);
        }
        // Load more is turned off, so in this code getProductList is only ever called with page 1.
        refreshLayout.setEnableLoadMore(false);
        PopMananger.getInstance().showActvityPop(this, 7);
    }

    /**
     * Posts the chosen id; on success shows ChangeDuobiDialog with the returned data and then
     * re-reads the balance through getDuoBi so duoBi reflects it.
     */
    private void change(String id) {
        MapUtils map = MapUtils.getInstance();
        map.put("id", id);
        HttpUtils.postDialog(this, Api.PAY_CARD, map, ChangeDuobiResult.class, new OKHttpListener<ChangeDuobiResult>() {
            @Override
            public void onSuccess(ChangeDuobiResult bean) {
                new ChangeDuobiDialog(mActivity, bean.getData()).show();
                getDuoBi();
            }
        });
    }

    /**
     * Sets duoBi from the money field of a separate endpoint; getRemain fills the same view from
     * another response.
     */
    private void getDuoBi() {
        HttpUtils.postDialog(this, Api.GET_REMAIN_MONEY, MapUtils.getInstance(), BalanceBean.class, new OKHttpListener<BalanceBean>() {
            @Override
            public void onSuccess(BalanceBean bean) {
                duoBi.setText(bean.getData().getMoney());
            }
        });
    }

    @Subscribe
    @Override
    public void onEventMainThread(String s) {
        if ("loginSucceed".equals(s)) {
            getRemain();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing callbacks stops a still-pending showDialog from running after destruction; the
        // null check guards a second call.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * The popup fills the window over a fully transparent background; being focusable and
     * outside-touchable, a tap outside closes it, as do the close icon and the image.
     */
    private void showDialog() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.pop_mymoney, null);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);  // false时，点击空白处无效
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        inflate.findViewById(R.id.iv_pop_mymoney).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Only the first entry of the response is used; an empty list leaves the balance, avatar,
     * grade and name untouched and keeps the previous isShowCard.
     */
    private void getRemain() {
        HttpUtils.postDefault(this, Api.BALANCE_REMAIN, MapUtils.getInstance(), DuobiBean.class, new OKHttpListener<DuobiBean>() {
            @Override
            public void onSuccess(DuobiBean bean) {
                if (bean.getData().size() > 0) {
                    duoBi.setText(bean.getData().get(0).getRemain_money());
                    GlideUtil.loadCircular(mActivity, bean.getData().get(0).getWx_headimg(), head);
                    tag.setText(bean.getData().get(0).getGrade_info());
                    name.setText(bean.getData().get(0).getWx_nickname());
                    isShowCard = bean.getData().get(0).getIs_show_card();
                }


            }
        });
    }

    private void getTopData() {
        // On refresh the top rows are cleared before any request is sent, so all of them are
        // rebuilt from the new responses.
        if (isRefresh) {
            zeroTopAdapter.getData().clear();
        }

        HttpUtils.postDialog(this, Api.SELL_MEMBER_CARD, MapUtils.getInstance(), ExchangeDuobiPackage.class, new OKHttpListener<ExchangeDuobiPackage>() {
            @Override
            public void onSuccess(ExchangeDuobiPackage bean) {
                // A row is added only when the package list is non-empty and isShowCard is "1";
                // holderType 5 marks it as the package row.
                if (bean.getData().getLists().size()>0) {
                    if (isShowCard.equals("1")) {
                        bean.holderType = 5;
                        zeroTopAdapter.addData(bean);
                    }
                }
                // The rule icon only opens GetDuobiActivity after this request has succeeded once.
                rule.setOnClickListener(v -> {
                    startActivity(new Intent(MyMoneySpecAreaActivity.this, GetDuobiActivity.class));
                });
            }
        });

        // This single map, with second_id, is passed to the color, banner, ad and central label
        // requests; page is put into it just before the last one.
        MapUtils map = MapUtils.getInstance();
        map.put("second_id",value);
        HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, map, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean bean) {
                titleBar.setTitle(bean.getData().getSecond_title());
                // Color.parseColor throws IllegalArgumentException for a non-blank value it cannot
                // parse; the same color goes to appBar, container and toolbarLayout.
                if (StringUtils.isNotBlank(bean.getData().getBack_color_value())) {
                    //背景色
                    appBar.setBackgroundColor(Color.parseColor(bean.getData().getBack_color_value()));
                    container.setBackgroundColor(Color.parseColor(bean.getData().getBack_color_value()));
                    toolbarLayout.setBackgroundColor(Color.parseColor(bean.getData().getBack_color_value()));
                }
            }
        });

        //获取顶部轮播图
        HttpUtils.postDefault(this, Api.GET_TOP_BANNER, map, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bean) {
                // Only the first banner is shown, typed 1 so the click handler builds a SkipBean
                // from it.
                if (bean.getData().size() > 0) {
                    BannerBean bannerBean = bean.getData().get(0);
                    bannerBean.holderType = 1;
                    zeroTopAdapter.addData(bannerBean, isRefresh);
                }
            }
        });

        //tab
        HttpUtils.postDialog(this, Api.GET_AD, map, TopTabBean.class, new OKHttpListener<TopTabBean>() {
            @Override
            public void onSuccess(TopTabBean bean) {
                // setDataType(2) is applied before the entries are added; item type 2 is what the
                // click handler casts to BaseBannerBean.
                bean.setDataType(2);
                zeroTopAdapter.addData(bean.getData(), isRefresh);
            }


        });

        map.put("page",1);
        HttpUtils.postDialog(this, Api.GET_CENTRAL_LABEL, map, CentralLabelBean.class, new OKHttpListener<CentralLabelBean>() {
        @Override
        public void onSuccess(CentralLabelBean bean) {
            // The header image (type 3) is added only when there are products; the product list,
            // typed 4, is added even when empty.
            if (bean.getData().getProduct_lists().size()>0){
                zeroTopAdapter.addData(new HolderImageBean(3,bean.getData().getCentral_title_img()),isRefresh);
            }
            bean.getData().setProduct_listsType(4);
            zeroTopAdapter.addData(bean.getData().getProduct_lists(),isRefresh);
        }
    });
    }

    /**
     * Only called on first load, so each tab gets one DuobiFragment; a null or empty tab list
     * leaves the pager empty and later getProductList calls only stop the refresh.
     */
    private void updateTabs() {
        HttpUtils.postDefault(this, Api.GET_NEW_BALANCE_TAB, MapUtils.getInstance(), DuobiTabBean.class, new OKHttpListener<DuobiTabBean>() {
            @Override
            public void onSuccess(DuobiTabBean bean) {
                tabList = bean.getData();

                if (tabList != null && tabList.size() > 0) {
                    List<String> tabTitleList = new ArrayList<>();
                    for (DuobiTabBean.DataBean listBean : bean.getData()) {
                        // The label list is copied into a new ArrayList, which throws
                        // NullPointerException if the tab has no label list.
                        DuobiFragment myFragment = DuobiFragment.getInstance(new ArrayList<>(listBean.getLabel_list()));
                        myFragment.setToolbar(toolbar);
                        myFragment.setToolbarTop(toolbarTop);
                        myFragment.setToolbarLayout(toolbarLayout);
                        fragmentList.add(myFragment);
                        fragmentInstances.add(myFragment);
                        tabTitleList.add(listBean.getName());
                    }
                    myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitleList);
                    viewPager.setAdapter(myPagerAdapter);
                    // The offscreen limit equals the tab count, so every page stays alive.
                    viewPager.setOffscreenPageLimit(fragmentList.size());
                    viewPager.setCurrentItem(0);
                    // initTab runs before getProductList because the product request picks its
                    // fragment from the selected tab position.
                    initTab();
                    getProductList(1);

                }
            }
        });
    }

    /**
     * Adds tabs and listeners on every call, so it must run once per tab list.
     */
    private void initTab() {
        for (int i = 0; i < tabList.size(); i++) {
            DuobiTabBean.DataBean tabBean = tabList.get(i);
            View tabView = LayoutInflater.from(this).inflate(R.layout.duobi_tab_item, null);
            View indicator = tabView.findViewById(R.id.indicator);
            ImageView tabCover = tabView.findViewById(R.id.tab_cover);
            // measure(0,0) uses unspecified specs; the measured height is read in a posted
            // runnable and passed to GlideUtil.loadImageSetWidth with the tab image.
            tabCover.measure(0,0);
            tabCover.post(() -> {
                GlideUtil.loadImageSetWidth(mActivity, tabBean.getTab_img(), tabCover,tabCover.getMeasuredHeight());
            });

            // Example with three tabs: the indicator is visible on tab 0 and invisible on 1 and 2;
            // with a single tab it is never shown.
            if (tabList.size() == 1) {
                indicator.setVisibility(View.INVISIBLE);
            } else {
                if (i == 0) {
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    indicator.setVisibility(View.INVISIBLE);
                }
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));

        }
        // Tab selection and pager page are kept in step both ways; selecting the already selected
        // tab from onPageSelected goes to onTabReselected, which does nothing, so the calls do not
        // loop. No product request is made on a tab change.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                View indicator = tab.getCustomView().findViewById(R.id.indicator);

                if (tabList.size() ==1){
                    indicator.setVisibility(View.INVISIBLE);
                } else {
                    indicator.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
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
                tabLayout.getTabAt(position).select();

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Example: tabs A and B with B selected sends B's label_id and, on success, appends the
     * products to B's fragment. getSelectedTabPosition is -1 when no tab is selected, which would
     * make get throw, so tabs must exist.
     */
    private void getProductList(final int pageNum) {
        MapUtils map = MapUtils.getInstance();
        map.put("page", pageNum);
        // With no fragments there is nothing to fill; finishing the refresh stops the
        // pull-to-refresh indicator.
        if (fragmentInstances.size() == 0) {
            refreshLayout.finishRefresh();
            return;
        }
        final DuobiFragment targetFragment = fragmentInstances.get(tabLayout.getSelectedTabPosition());
        map.put("label_id", targetFragment.label_id);
        HttpUtils.postDefault(this, Api.BALANCE_GOODS, map, BalanceProductData.class, new OKHttpListener<BalanceProductData>() {
            @Override
            public void onSuccess(BalanceProductData bean) {
                BalanceProductData.DataBean beanData = bean.getData();
                if (beanData!=null){
                    List<ProductNewBean> data = beanData.getProduct_list();
                    if (data!=null&&data.size()>0){
                        // The products go to the fragment of the tab selected when the request was
                        // made.
                        targetFragment.addData(pageNum, data);
                    }

                    // Page 1 ends a refresh and rebinds the share button to this response's share
                    // fields; other pages end a load-more.
                    if (pageNum==1){
                        refreshLayout.finishRefresh();
                        titleBar.getIVRight().setOnClickListener(view -> {
                            ShareBean shareBean = new ShareBean();
                            shareBean.setDescription(bean.getData().getShare_content());
                            shareBean.setImageUrl(bean.getData().getShare_logo());
                            shareBean.setShareUrl(bean.getData().getShare_url());
                            shareBean.setTitle(bean.getData().getShare_title());
                            new SharePopwindow(mActivity, shareBean,3).show(viewPager);
                        });

                    }else {
                        refreshLayout.finishLoadMore();
                    }

               // An empty or missing product list marks the list as having no more data.
               refreshLayout.setNoMoreData(data == null || data.size() == 0);
                } else {
                    // A null data block still ends the refresh so the indicator does not keep
                    // spinning.
                    refreshLayout.finishRefresh();
                }
            }


        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
