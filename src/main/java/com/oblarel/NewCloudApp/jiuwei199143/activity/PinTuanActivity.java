/*
 * Builds a page made of a banner header, a list of ad entries and a tabbed pager of
 * PinTuanFragment pages. initData sets up the title bar and the ad list, then calls
 * getData(false), which fires three independent requests for banners, ad positions and tabs. Pull
 * to refresh calls getData(true). The tab callback builds the pager when no fragments exist yet or
 * on the first load; later refreshes only tell the visible fragment to reload. The share icon
 * fetches share content on demand and opens a share popup.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.AdAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TabListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.PinTuanFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;
import java.util.List;

public class PinTuanActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private MyPagerAdapter myPagerAdapter;
    /**
     * Parallel lists for the pager: when tabs exist, fragment i is titled by titleList entry i.
     * With no tabs, one fragment is added and titleList stays empty.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * Assigned by the tab request's onSuccess and read in its onNext to build the pages.
     */
    private TabListBean tabListBean;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mImmersionTitleView)
    ImmersionTitleView titleBar;
    @BindView(R.id.top_image)
    ImageView topImage;
    @BindView(R.id.tab_top_iv)
    ImageView tabTopImage;
    @BindView(R.id.ad_list)
    RecyclerView adList;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tab_top_layout)
    ConstraintLayout topLayout;
    /**
     * The fourth banner, kept so that each PinTuanFragment created can receive it. It stays null
     * until a banner response with at least four entries has been handled.
     */
    private BannerBean forthImage;
    private AdAdapter adAdapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_pin_tuan;
    }

    /**
     * Dereferences adAdapter, which initAdapter creates. Each tapped ad opens the screen described
     * by its value and type through SkipUtils.
     */
    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> getData(true));
        titleBar.getIVRight().setOnClickListener(view -> showShareWindow());

        adAdapter.setOnItemClickListener((view, position) -> {
            BaseBannerBean bean = adAdapter.getItem(position);
            SkipUtils.skipActivity(new SkipBean(bean.getValue(), bean.getType()), mActivity);
        });
    }

    /**
     * Fetches share content each time the icon is tapped and fills a ShareBean with the response's
     * content, logo, URL and title before showing the popup anchored to the pager.
     */
    private void showShareWindow() {
        HttpUtils.postDialog(this, Api.PIN_TUAN_GET_SHARE, MapUtils.getInstance(), PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean bean) {
                ShareBean shareBean;
                shareBean = new ShareBean();
                shareBean.setDescription(bean.getData().getShare_content());
                shareBean.setImageUrl(bean.getData().getShare_logo());
                shareBean.setShareUrl(bean.getData().getShare_url());
                shareBean.setTitle(bean.getData().getShare_title());

                SharePopwindow popwindow = new SharePopwindow(mActivity, shareBean, 3);
                popwindow.show(viewPager);
            }
        });
    }

    @Override
    protected void initData() {
        // Only pull to refresh is used; the page never loads more.
        refreshLayout.setEnableLoadMore(false);
        titleBar.getIVBack().setImageDrawable(OtherUtils.getColorDrawable(Color.WHITE, R.mipmap.iv_fanhui));
        titleBar.getIVRight().setImageDrawable(OtherUtils.getColorDrawable(Color.WHITE, R.mipmap.share_icon));
        titleBar.setTitle("麦朵拼团");
        titleBar.setTitleColor(Color.WHITE);
        initAdapter();
        // Passing false makes the tab callback build the pager instead of reloading an existing
        // page.
        getData(false);
    }

    private void initAdapter() {
        adList.setLayoutManager(new LinearLayoutManager(this));
        adAdapter = new AdAdapter();
        adList.setAdapter(adAdapter);
    }

    /**
     * The three requests are sent without waiting on each other, so their callbacks can arrive in
     * any order. In the tab callback, refresh decides between rebuilding the pager and reloading
     * one page.
     */
    private void getData(boolean refresh) {
        HttpUtils.postDefault(this, Api.GET_BANNER, MapUtils.getInstance(), BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam beam) {
                // Indices 0 to 3 are read below, so at least four banners are required. Index 0 is
                // the title bar background, 1 the top image, 2 the image above the tabs, and 3 goes
                // to the fragments.
                if (beam.getData().size() > 3) {
                    GlideUtil.loadBackground(mActivity, beam.getData().get(0).getBanner_img(), titleBar);
                    try {
                        // Scales the image to the first value from getAppSize() while keeping the
                        // banner's aspect ratio, in integer arithmetic: for example 1080 * 400 /
                        // 750 = 576. A non-numeric size or a width of "0" throws, and the catch
                        // falls back to 150 dp.
                        topImage.getLayoutParams().height = ScreenUtils.getAppSize()[0] * Integer.parseInt(beam.getData().get(1).getImg_height())
                                / Integer.parseInt(beam.getData().get(1).getImg_width());
                    } catch (Exception e) {
                        topImage.getLayoutParams().height = ScreenUtils.dpToPx(150);
                        e.printStackTrace();
                    }
                    GlideUtil.load(mActivity, beam.getData().get(1).getBanner_img(), topImage);
                    // Tapping the top image opens the target of banner 1, read from the same
                    // response.
                    topImage.setOnClickListener(view -> SkipUtils.skipActivity(new SkipBean(beam.getData().get(1).getValue(), beam.getData().get(1).getType()), mActivity));

                    try {
                        // Uses the same sizing rule and 150 dp fallback as the top image, applied
                        // to banner 2.
                        tabTopImage.getLayoutParams().height = ScreenUtils.getAppSize()[0] * Integer.parseInt(beam.getData().get(2).getImg_height())
                                / Integer.parseInt(beam.getData().get(2).getImg_width());
                    } catch (Exception e) {
                        tabTopImage.getLayoutParams().height = ScreenUtils.dpToPx(150);
                        e.printStackTrace();
                    }
                    GlideUtil.load(mActivity, beam.getData().get(2).getBanner_img(), tabTopImage);

                    // Saved rather than shown; only fragments created after this point receive it.
                    forthImage = beam.getData().get(3);
                }
            }
        });

        HttpUtils.postDefault(this, Api.PIN_TUAN_GET_POSITION, MapUtils.getInstance(), TopTabBean.class, new OKHttpListener<TopTabBean>() {
            @Override
            public void onSuccess(TopTabBean bean) {
                adAdapter.refreshItems(bean.getData());
            }
        });

        HttpUtils.postDefault(this, Api.GET_TABS, MapUtils.getInstance(), TabListBean.class, new OKHttpListener<TabListBean>() {
            @Override
            public void onSuccess(TabListBean bean) {
                tabListBean = bean;
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);

                // On a refresh with pages already built, only the fragment currently shown reloads
                // and the tabs are not rebuilt. Otherwise the pager is built from tabListBean,
                // which only onSuccess assigns.
                if (refresh && !fragmentList.isEmpty()) {
                    ((PinTuanFragment) fragmentList.get(viewPager.getCurrentItem())).getData();
                } else {
                    // With no tabs, the padding is removed, the toolbar is hidden, the collapsing
                    // layout is set to scroll only, and a single fragment of type "0" is created
                    // at index 0.
                    if (tabListBean.getData().size() == 0) {
                        topLayout.setPadding(0, 0, 0, 0);
                        toolbar.setVisibility(View.GONE);
                        ((AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                        fragmentList.add(PinTuanFragment.getInstance("0", forthImage, 0));
                    } else {
                        toolbar.setVisibility(View.VISIBLE);
                        // Each tab yields one title and one fragment, created with the tab's type
                        // and its position i.
                        for (int i = 0; i < tabListBean.getData().size(); i++) {
                            TabListBean.DataBean tabBean = tabListBean.getData().get(i);
                            titleList.add(tabBean.getName());
                            fragmentList.add(PinTuanFragment.getInstance(tabBean.getType(), forthImage, i));
                        }
                        tabLayout.setupWithViewPager(viewPager);
                    }

                    myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
                    viewPager.setAdapter(myPagerAdapter);
                    // Posted to the tab layout's queue so that the indicator is adjusted after the
                    // current work, once the tabs exist.
                    tabLayout.post(() -> OtherUtils.setIndicator(tabLayout, 10, 10));
                }

                // Ends the refresh animation only for refresh calls. Because it is in onNext, it
                // runs whether the pager was rebuilt or a single fragment was reloaded.
                if (refresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
