/*
 * Builds a product detail page for the landlady shop: a banner, header fields, comments and detail
 * images, plus cart and support badges. initData wires a comment RecyclerView with a header
 * (product info) and a footer (detail images), then starts the detail request and the cart-count
 * request. The detail response fills the header through setHeadView. When comments exist,
 * setHeadView chains getComment, which fills dataList, the list shared with CommentAdapter. The
 * buy and add buttons fetch SKU data and open CloudGoodDialog. A successful dialog posts
 * "add_to_shop", which event() turns into a fresh cart count.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.AdAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CjProductImageAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CommentAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GoodTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailCommentBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LandLadyProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TagBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.BannerLoader;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ConnectServicePopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyBanner;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.TitleNameView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CloudGoodDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.android.agoo.common.CallBack;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 房东商品详情页
 */

public class LandLadyGoodDetail extends BaseActivity {
    /**
     * These package-private view fields are assigned by LandLadyGoodDetail_ViewBinding, so their
     * names and types must match what that class writes.
     */
    MyBanner product_detail_banner;
    private AdAdapter adAdapter;

    private TextView price, market_price, get_good_text,describe;
    private TitleNameView product_name;
    private RecyclerView ad_list, good_type_list;
    private TextView zj_list, pd_look_more;
    private ConstraintLayout zj_layout;
    private CommentAdapter commentAdapter;
    private GoodTypeAdapter goodTypeAdapter;
    /**
     * Both are inflated in initData and handed to commentAdapter as header and footer, so they
     * scroll with the comments instead of sitting above them.
     */
    private View headView, bottomView;

    /**
     * Owned by this activity and passed by reference to CommentAdapter, so it is changed in place
     * and followed by notifyDataSetChanged rather than replaced.
     */
    private List<GoodDetailCommentBean.DataBean> dataList = new ArrayList<>();

    ImmersionTitleView title_bar;
    SmartRefreshLayout refresh_layout;
    TextView indicator_text;
    RecyclerView list;
    AppBarLayout app_bar;
    Button prodcut_detail_add, prodcut_detail_buy;
    TextView shopIndicator;
    LinearLayout sendSign;
    TextView sendSignText;
    ConstraintLayout shop_layout;
    TextView serviceNum;
    ConstraintLayout bottomLayout, kefu_layout;
    private CjProductImageAdapter cjProductImageAdapter;

    /**
     * Both come from Intent extras; id is sent as product_id for the detail, SKU and all-comments
     * requests, while dk_money is only forwarded to CloudGoodDialog.
     */
    private String id, dk_money;

    @Override
    protected void setListener() {
        // Only an offset of exactly 0 counts as expanded, so even a 1 px collapse switches to the
        // titled bar with the black back icon and the share icon.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset: 手指向上滑动时,数值负责增大;反之,减小.
                if (verticalOffset == 0) {//展开状态
                    title_bar.getIVBack().setImageResource(R.mipmap.back_gray);
                    title_bar.getIVRight().setImageResource(R.mipmap.share_gray);
                    title_bar.setTitle("");
                } else {//关闭状态
                    title_bar.setTitle("商品详情");
                    title_bar.getIVBack().setImageDrawable(OtherUtils.getColorDrawable(Color.BLACK, R.mipmap.white_back));
                    title_bar.getIVRight().setImageResource(R.mipmap.share_icon);
                }
            }
        });
        title_bar.getIVBack().setOnClickListener(v -> finish());
        // A pull passes refresh=true, which later makes getComment clear dataList before adding,
        // so comments are replaced rather than doubled.
        refresh_layout.setOnRefreshListener(refreshLayout -> getData(true));
        shop_layout.setOnClickListener(view ->{
            // This String is also delivered to this class's event(), which ignores it because it
            // matches neither case there.
            EventBus.getDefault().post("select_index");
            finish();
        });
        // The popup is anchored to the bottom action bar.
        kefu_layout.setOnClickListener(view -> new ConnectServicePopWindow(mActivity).showAsDropDown(bottomLayout));
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        dk_money = getIntent().getStringExtra("dk_money");

        // Only pull-to-refresh is offered; comments come in one request with no paging.
        refresh_layout.setEnableLoadMore(false);
        //设置headview
        headView = LayoutInflater.from(this).inflate(R.layout.landlady_head_view, null);
        bottomView = LayoutInflater.from(this).inflate(R.layout.lbn_product_detail_bottom_view, null);
        // This must run after headView is inflated, because it looks views up inside it, and
        // before any detail response arrives, because setHeadView writes to those fields.
        initHead();
        commentAdapter = new CommentAdapter(dataList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(commentAdapter);
        list.setFocusable(false);
        commentAdapter.addHeaderView(headView);
        RecyclerView bottomList = bottomView.findViewById(R.id.list);
        cjProductImageAdapter = new CjProductImageAdapter(R.layout.lbn_product_image_item, new ArrayList<>());
        bottomList.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the footer's image list leaves scrolling to the outer comment
        // list.
        bottomList.setNestedScrollingEnabled(false);
        bottomList.setAdapter(cjProductImageAdapter);
        bottomList.setFocusable(false);
        commentAdapter.addFooterView(bottomView);
        // false marks the first load, so getComment appends to the still-empty dataList.
        getData(false);
        getShopCount();
        // Registers the support unread-count listener; onDestroy makes the matching call with
        // false.
        Unicorn.addUnreadCountChangeListener(listener, true);
    }

    @Subscribe
    public void event(String event) {
        // Any String posted on the bus reaches this method; only these two refresh the cart badge.
        if (event.equals("cloud_refresh") || event.equals("add_to_shop")) {
            getShopCount();
        }
    }

    private void getShopCount() {
        HttpUtils.postDefault(this, Api.LANDLADY_GET_CARTNUMS, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                try {
                    // The count is read from the raw response text, not from a typed bean.
                    JSONObject data = JSON.parseObject(response.response).getJSONObject("data");
                    // A missing field or a non-numeric value throws here and lands in the catch,
                    // which leaves the badge as it was.
                    int cloud = Integer.parseInt(data.getString("cart_nums"));
                    // Example: a cart_nums of "3" shows the badge with 3, while "0" or a negative
                    // value hides it.
                    if (cloud > 0) {
                        shopIndicator.setVisibility(View.VISIBLE);
                        shopIndicator.setText(cloud + "");
                    } else {
                        shopIndicator.setVisibility(View.GONE);
                        shopIndicator.setText("0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*初始化设置头部控件*/
    private void initHead() {
        price = headView.findViewById(R.id.price);
        market_price = headView.findViewById(R.id.market_price);
        get_good_text = headView.findViewById(R.id.get_good_text);
        product_name = headView.findViewById(R.id.product_name);
        ad_list = headView.findViewById(R.id.ad_list);
        describe = headView.findViewById(R.id.describe);
        good_type_list = headView.findViewById(R.id.good_type_list);
        zj_list = headView.findViewById(R.id.zj_list);
        zj_layout = headView.findViewById(R.id.zj_layout);
        pd_look_more = headView.findViewById(R.id.pd_look_more);

        // setFlags replaces every paint flag, so anti-aliasing is set again next to the
        // strike-through.
        market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        //广告图
        ad_list.setLayoutManager(new LinearLayoutManager(this));
        // The click handler here uses the field id, so it opens comments for the product this
        // screen was started with.
        ad_list.setFocusable(false);
        /*查看全部评价*/
        pd_look_more.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AllCommentActivity.class);
            intent.putExtra("product_id", id);
            startActivity(intent);
        });


    }

    /**
     * 获取数据
     */
    private void getData(boolean refresh) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("product_id", id);
        // Every successful response rebuilds the header, so a pull-to-refresh recreates the ad and
        // parameter adapters instead of updating them.
        HttpUtils.postDialog(this, Api.LANDLADY_GET_PRODUCT_DETAIL, mapUtils, LandLadyProductBean.class, new OKHttpListener<LandLadyProductBean>() {
            @Override
            public void onSuccess(LandLadyProductBean response) {
                setHeadView(response, refresh);
            }
        });
    }

    private void setHeadView(LandLadyProductBean response, boolean refresh) {
        price.setText(response.getData().getOnsale_price());
        market_price.setText("¥" + response.getData().getProduct_market_price());

        ArrayList<TagBean> tagBeans = new ArrayList<>();
        // The product tags go in as a single TagBean holding the whole tag value, not one bean per
        // tag.
        TagBean tagBean = new TagBean();
        tagBean.setTag_value(response.getData().getProduct_tags());
        tagBeans.add(tagBean);
        product_name.setDate(tagBeans, response.getData().getProduct_name());
        //广告图处理
        adAdapter = new AdAdapter(0, 0);
        ad_list.setAdapter(adAdapter);
        adAdapter.refreshItems(response.getData().getTop_advertising());
        adAdapter.setOnItemClickListener((v, position) -> {
            // The item is looked up by position in the response list, which relies on the adapter
            // showing that list in the same order.
            BaseBannerBean data = response.getData().getTop_advertising().get(position);
            SkipUtils.skipActivity(new SkipBean(data.getValue(), data.getType()), this);
        });
        goodTypeAdapter = new GoodTypeAdapter(response.getData().getParametes());
        good_type_list.setLayoutManager(new LinearLayoutManager(this));
        good_type_list.setAdapter(goodTypeAdapter);
        get_good_text.setText(response.getData().getPossible_stock_text());
        describe.setText(response.getData().getProduct_description());

        //右上角分享按钮
        title_bar.getIVRight().setOnClickListener(v -> {
            ShareBean shareBean = new ShareBean();
            shareBean.setDescription(response.getData().getProduct_description());
            shareBean.setImageUrl(response.getData().getProduct_logo());
            shareBean.setShareUrl(response.getData().getShare_url());
            shareBean.setTitle(response.getData().getProduct_name());
            new SharePopwindow(mActivity, shareBean, 3).show(refresh_layout);
        });

        //轮播图
        product_detail_banner.isAutoPlay(false);
        List<LandLadyProductBean.DataBean.ProductBannersBean> product_banners = response.getData().getProduct_banners();

        List<String> images = new ArrayList<>();
        List<String> imagetypes = new ArrayList<>();
        List<String> videoUrls = new ArrayList<>();
        // Three parallel lists keep one entry per banner at the same index. Example: for 3
        // banners, images[1], imagetypes[1] and videoUrls[1] all describe the second one.
        for (int i = 0; i < product_banners.size(); i++) {
            images.add(product_banners.get(i).getBanner());
            imagetypes.add(product_banners.get(i).getType());
            videoUrls.add(product_banners.get(i).getVideo_url());
        }
        product_detail_banner.setDelayTime(3000);
        product_detail_banner.updateBannerStyle(0);
        product_detail_banner.setImageLoader(new BannerLoader());
        product_detail_banner.setImages(images);
        product_detail_banner.setImagesType(imagetypes);
        product_detail_banner.setVideoUrl(videoUrls);
        product_detail_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based position over the banner count. Example: page index 1 of 4
                // banners reads "2/4". The text changes only when a page is selected.
                indicator_text.setText(String.format(Locale.CHINESE, "%d/%d", (position + 1), product_banners.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after images, types, video URLs and the listener are set, so the banner starts
        // with its full configuration.
        product_detail_banner.start();

        //商品详情图片
        if (response.getData().getProduct_rich_texts() != null) {
            cjProductImageAdapter.setNewData(response.getData().getProduct_rich_texts());
        }

        //商品评价
        if (response.getData().getEvaluation_count().equals("0")) {
            zj_list.setVisibility(View.GONE);
            zj_layout.setVisibility(View.GONE);
            dataList.clear();
            commentAdapter.notifyDataSetChanged();
        } else {
            zj_list.setVisibility(View.VISIBLE);
            zj_layout.setVisibility(View.VISIBLE);
            getComment(response.getData().getProduct_id(), refresh);
        }

        // Both buttons do the same thing: fetch the SKU data for id and open the same dialog.
        prodcut_detail_buy.setOnClickListener(view -> getSkuData(id, response.getData().getProduct_name()));
        prodcut_detail_add.setOnClickListener(view -> getSkuData(id, response.getData().getProduct_name()));
        if (response.getData().isN_shipment_status()) {
            sendSign.setVisibility(View.VISIBLE);
            sendSignText.setText(response.getData().getN_shipment_msg());
        } else {
            sendSign.setVisibility(View.GONE);
        }

        // Ends the refresh indicator here; getComment ends it again when its own request finishes.
        refresh_layout.finishRefresh();
    }

    /*获取规格*/
    private void getSkuData(String id, String name) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("product_id", id);
        HttpUtils.postDialog(this, Api.GET_SKU_INFO, mapUtils, CloudTypeBean.class, new OKHttpListener<CloudTypeBean>() {
            @Override
            public void onSuccess(CloudTypeBean response) {
                // On success the dialog posts "add_to_shop", which event() on this activity
                // answers with getShopCount. Failures are ignored.
                new CloudGoodDialog(getActivity(), response, dk_money, name, id, new CallBack() {
                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post("add_to_shop");
                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                }).show();
            }
        });
    }

    /**
     * 获取评价
     */
    private void getComment(String id, boolean refresh) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("product_id", id);
        HttpUtils.postDialog(this, Api.GETPRODUCTEVALUATION, mapUtils, GoodDetailCommentBean.class, new OKHttpListener<GoodDetailCommentBean>() {
            @Override
            public void onSuccess(GoodDetailCommentBean response) {
                // The two branches differ only in clearing. The first load appends to the empty
                // list, while a refresh clears it first. Either way an empty result hides the
                // comment section.
                if (!refresh) {
                    if (response.getData().size() > 0) {
                        zj_list.setVisibility(View.VISIBLE);
                        zj_layout.setVisibility(View.VISIBLE);
                        dataList.addAll(response.getData());
                    } else {
                        zj_list.setVisibility(View.GONE);
                        zj_layout.setVisibility(View.GONE);
                    }
                } else {
                    dataList.clear();
                    if (response.getData().size() > 0) {
                        zj_list.setVisibility(View.VISIBLE);
                        zj_layout.setVisibility(View.VISIBLE);
                        dataList.addAll(response.getData());
                    } else {
                        zj_list.setVisibility(View.GONE);
                        zj_layout.setVisibility(View.GONE);
                    }
                }
                // One notify after the list change covers both branches.
                commentAdapter.notifyDataSetChanged();
                refresh_layout.finishRefresh();
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.landlady_good_detail;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner is released on every pause. The null check covers a field that unbind has
        // already cleared.
        if (product_detail_banner != null)
            product_detail_banner.onDestroy();
    }

    /**
     * An exception while updating the support badge is swallowed, so it never reaches the caller.
     */
    private UnreadCountChangeListener listener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            try {
                // Example: a count of 5 shows "5", and 0 hides the badge and resets its text to
                // "0".
                if (count > 0) {
                    serviceNum.setVisibility(View.VISIBLE);
                    serviceNum.setText(count + "");
                } else {
                    serviceNum.setVisibility(View.GONE);
                    serviceNum.setText("0");
                }
            } catch (Exception exe) {

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes false, the counterpart of the true used in initData, with the same listener
        // instance.
        Unicorn.addUnreadCountChangeListener(listener, false);
    }

    /**
     * Runs on the main thread because it changes views, and hides the support badge once
     * "clearServiceUnRead" is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearUnRead(String type) {
        if ("clearServiceUnRead".equals(type)) {
            serviceNum.setVisibility(View.GONE);
            serviceNum.setText("0");
        }
    }
}
