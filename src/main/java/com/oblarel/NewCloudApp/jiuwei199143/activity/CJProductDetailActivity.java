/*
 * Shows a group-buy product detail screen for the "tuan_id" intent extra. initData builds a header
 * view and a footer view, and getData posts GET_LUCK_DETAIL. setHeadView then fills the header
 * text, share button, banner, footer image list and buy dialog from that response. It also calls
 * getComment, which posts GET_LUCK_EVALUATION and puts the product's comments in the main list
 * between header and footer. Pull-to-refresh reruns this chain with refresh=true, which replaces
 * the comments, and taps on more_view fetch the next comment page.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CJProductDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CjProductImageAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CJCommentPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CJProductDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductDetail;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.BannerLoader;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyBanner;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CjRuleDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ZJBuyDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Flow and views depend on BaseActivity calling setContentViewId, then the view binding, then
 * initData and setListener; initData and setHeadView use the bound fields.
 */
public class CJProductDetailActivity extends BaseActivity {
    /**
     * These seven fields are assigned by CJProductDetailActivity_ViewBinding from the content
     * layout, so they are not private.
     */
    ImmersionTitleView title_bar;
    SmartRefreshLayout refresh_layout;
    RecyclerView list;
    ImageView buy;
    AppBarLayout app_bar;
    MyBanner product_detail_banner;
    TextView indicator_text;

    /**
     * Lives in the footer (bottomView); tapping it asks getComment for the next comment page.
     */
    private ConstraintLayout more_view;
    /**
     * These header views are looked up in initHead and filled by setHeadView on every detail
     * response.
     */
    private TextView price;
    private TextView market_price;
    private TextView least_time;
    private TextView group_number;
    private TextView name;
    private TextView zj_list;
    private TextView rule;
    /**
     * Backs the main list; its items are comments, with headView as header and bottomView as
     * footer.
     */
    private CJProductDetailAdapter cjProductDetailAdapter;

    /**
     * Comment page sent with GET_LUCK_EVALUATION. It starts at 1, goes back to 1 on
     * pull-to-refresh and goes up by one when a more_view tap's page arrives.
     */
    private int page = 1;
    /**
     * Backs the RecyclerView inside the footer and holds the product's rich-text items.
     */
    private CjProductImageAdapter cjProductImageAdapter;
    /**
     * Sent with GET_LUCK_DETAIL and passed to ZJBuyDialog.
     */
    private String tuan_id;

    @Override
    protected void setListener() {
        // Offset 0 means the app bar is fully expanded: the title is cleared and the gray back and
        // share icons are used. Any other offset shows the title and switches both icons.
        app_bar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                title_bar.getIVBack().setImageResource(R.mipmap.back_gray);
                title_bar.getIVRight().setImageResource(R.mipmap.share_gray);
                title_bar.setTitle("");
            } else {
                title_bar.setTitle("商品详情");
                title_bar.getIVBack().setImageDrawable(OtherUtils.getColorDrawable(Color.BLACK, R.mipmap.white_back));
                title_bar.getIVRight().setImageResource(R.mipmap.share_icon);
            }
        });
        title_bar.getIVBack().setOnClickListener(v -> finish());
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_cj_product_detail;
    }

    /**
     * Both views are inflated once in initData; bottomView is attached as the list footer only
     * after the first comment response.
     */
    private View headView;
    private View bottomView;

    @Override
    protected void initData() {
        tuan_id = getIntent().getStringExtra("tuan_id");
        // Comment paging is driven by more_view taps instead of the refresh layout's load-more
        // gesture.
        refresh_layout.setEnableLoadMore(false);
        headView = LayoutInflater.from(this).inflate(R.layout.cj_product_detail_top, null);
        // Must run after headView is inflated, because it looks up the header's child views.
        initHead();
        bottomView = LayoutInflater.from(this).inflate(R.layout.cj_product_detail_bottom_view, null);
        more_view = (ConstraintLayout) bottomView.findViewById(R.id.more_view);
        // This is the footer's own list, not the list field; nested scrolling is off so it moves
        // with the outer list.
        RecyclerView view = (RecyclerView) bottomView.findViewById(R.id.list);
        cjProductImageAdapter = new CjProductImageAdapter(R.layout.cj_product_image_item, new ArrayList<>());
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setNestedScrollingEnabled(false);
        view.setAdapter(cjProductImageAdapter);
        cjProductDetailAdapter = new CJProductDetailAdapter(R.layout.cj_product_detail_list_item, new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(cjProductDetailAdapter);
        // The header is attached before any data arrives; setHeadView fills it when
        // GET_LUCK_DETAIL answers.
        cjProductDetailAdapter.addHeaderView(headView);
        GlideUtil.loadFromRes(this, R.mipmap.soon_buy, buy);
        // First load: with both flags false, getComment adds the footer once the comments arrive.
        getData(false, false);
        // page is reset before the request, so the refreshed comments start again at page 1.
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData(true, false);
        });
    }

    /**
     * Both callers pass isLoadMore as false; the flags are only carried through to setHeadView and
     * then getComment.
     */
    private void getData(boolean refresh, boolean isLoadMore) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("tuan_id", tuan_id);
        HttpUtils.postDialog(this, Api.GET_LUCK_DETAIL, mapUtils, CJProductDetailBean.class, new OKHttpListener<CJProductDetailBean>() {
            @Override
            public void onSuccess(CJProductDetailBean cjProductDetailBean) {
                setHeadView(cjProductDetailBean, refresh, isLoadMore);
            }
        });
    }

    /**
     * Runs on every detail response, so each listener set here replaces the previous one and
     * captures the latest bean.
     */
    private void setHeadView(CJProductDetailBean bean, boolean refresh, boolean isLoadMore) {
        price.setText(bean.getData().getPrice());
        market_price.setText(bean.getData().getProduct_market_price());
        least_time.setText(bean.getData().getTime_word());
        group_number.setText(String.format("已成团%s人", bean.getData().getTuan_people_num()));
        name.setText(bean.getData().getProduct_name());
        rule.setText(bean.getData().getWord());
        // The share popup is built from the captured bean at tap time and is anchored on
        // refresh_layout.
        title_bar.getIVRight().setOnClickListener(v->{
            ShareBean shareBean = new ShareBean();
            shareBean.setDescription(bean.getData().getShare_content());
            shareBean.setImageUrl(bean.getData().getProduct_logo());
            shareBean.setShareUrl(bean.getData().getShare_url());
            shareBean.setTitle(bean.getData().getShare_title());
            SharePopwindow sharePopwindow = new SharePopwindow(mActivity, shareBean,3);
            sharePopwindow.show(refresh_layout);
        });
        product_detail_banner.isAutoPlay(false);
        // The three lists are built in step, so index i of banner, typeList and videoList describe
        // the same slide.
        List<ProductDetail.DataBean.ProductBannersBean> product_banner = bean.getData().getProduct_banner();
        List<String> banner = new ArrayList<>();
        List<String> typeList = new ArrayList<>();
        List<String> videoList = new ArrayList<>();
        for (int i = 0; i < product_banner.size(); i++) {
            banner.add(product_banner.get(i).getBanner());
            typeList.add(product_banner.get(i).getType());
            videoList.add(product_banner.get(i).getVideo_url());
        }
        product_detail_banner.setDelayTime(3000);
        product_detail_banner.updateBannerStyle(0);
        product_detail_banner.setImageLoader(new BannerLoader());
        product_detail_banner.setImages(banner);
        product_detail_banner.setImagesType(typeList);
        product_detail_banner.setVideoUrl(videoList);
        product_detail_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based counter: position 2 with 5 banners gives "3/5".
                indicator_text.setText(String.format(Locale.CHINESE, "%d/%d", position + 1, product_banner.size()));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }


            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        product_detail_banner.start();
        // A tap passes refresh=false and isLoadMore=true, so getComment requests page + 1.
        more_view.setOnClickListener(v -> {
            getComment(bean.getData().getProduct_id(), false, true);
        });
        // The comment request reuses the flags of this detail request, so a refresh also replaces
        // the comments.
        getComment(bean.getData().getProduct_id(), refresh, isLoadMore);

        // Clearing before addData replaces the image list on each response instead of appending to
        // it.
        cjProductImageAdapter.getData().clear();
        cjProductImageAdapter.notifyDataSetChanged();
        cjProductImageAdapter.addData(bean.getData().getProduct_rich_text());
        // This listener replaces the click listener the view binding set on buy, because a view
        // holds one click listener.
        buy.setOnClickListener(v -> {
            ZJBuyDialog zjBuyDialog = new ZJBuyDialog(mActivity, bean, tuan_id);
            zjBuyDialog.show();
        });
    }

    /**
     * The request asks for page + 1 when loading more, but page itself only changes when the
     * answer arrives. For example, page 1 requests 2, and on success page becomes 2, so the next
     * tap requests 3.
     */
    private void getComment(String product_id, boolean refresh, boolean isLoadMore) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("product_id", product_id);
        mapUtils.put("page", isLoadMore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.GET_LUCK_EVALUATION, mapUtils, CJCommentPackage.class, new OKHttpListener<CJCommentPackage>() {
            @Override
            public void onSuccess(CJCommentPackage cjcp) {
                // Refresh path: the comments are replaced and the header label and more_view are
                // shown or hidden by whether any came back. The footer is not added again here.
                if (refresh) {
                    cjProductDetailAdapter.getData().clear();
                    if (cjcp.getData().size() > 0) {
                        zj_list.setVisibility(View.VISIBLE);
                        more_view.setVisibility(View.VISIBLE);
                        cjProductDetailAdapter.notifyDataSetChanged();
                        cjProductDetailAdapter.addData(cjcp.getData());
                    } else {
                        more_view.setVisibility(View.GONE);
                        zj_list.setVisibility(View.GONE);
                        cjProductDetailAdapter.notifyDataSetChanged();
                    }
                    // Ends the pull-to-refresh animation once the comments are in place.
                    refresh_layout.finishRefresh();
                } else {
                    if (isLoadMore) {
                        // page advances whether or not the returned page is empty.
                        page++;
                        if (cjcp.getData().size() == 0) {
                            ToastUtil.toast("暂无更多数据");
                        } else {
                            cjProductDetailAdapter.addData(cjcp.getData());
                        }
                    } else {
                        // Initial-load path: only here is bottomView added as the footer, after
                        // the comments, so it sits below them.
                        if (cjcp.getData().size() > 0) {
                            zj_list.setVisibility(View.VISIBLE);
                            cjProductDetailAdapter.addData(cjcp.getData());
                        } else {
                            zj_list.setVisibility(View.GONE);
                            more_view.setVisibility(View.GONE);
                        }
                        cjProductDetailAdapter.addFooterView(bottomView);
                    }
                }
            }
        });
    }


    /**
     * Caches the header's child views that setHeadView writes to.
     */
    private void initHead() {
        price = (TextView) headView.findViewById(R.id.price);
        market_price = (TextView) headView.findViewById(R.id.market_price);
        least_time = (TextView) headView.findViewById(R.id.least_time);
        group_number = (TextView) headView.findViewById(R.id.group_number);
        name = (TextView) headView.findViewById(R.id.name);
        zj_list = (TextView) headView.findViewById(R.id.zj_list);
        rule = (TextView) headView.findViewById(R.id.rule);
        // setFlags replaces every paint flag, so anti-aliasing is set again alongside the
        // strike-through on the market price.
        market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The header's R.id.dialog view opens the rules dialog.
        headView.findViewById(R.id.dialog).setOnClickListener(v -> {
            CjRuleDialog cjRuleDialog = new CjRuleDialog(CJProductDetailActivity.this);
            cjRuleDialog.show();
        });
    }

    /**
     * The view binding routes clicks on buy here until setHeadView replaces that listener.
     */
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (product_detail_banner != null) {
            product_detail_banner.onDestroy();
        }
    }
}
