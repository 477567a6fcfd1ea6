/*
 * Builds a promotional landing page for the id passed in the intent's "value" extra. On start and
 * on each pull-to-refresh, getData sends five independent requests, and each one fills one area:
 * the title bar's colors and title, a top banner, an ad list, a coupon-style list, and a row of
 * label tabs. The tab response stores the tab list and calls loadMore(false) for the selected tab,
 * which builds a new grid adapter. Later load-more gestures call loadMore(true) to append further
 * pages. The page counter, selected tab index and span are shared fields, read and changed by the
 * tab listener, the refresh listener and the product callbacks alike.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.AdAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewRecommendAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewTicketAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ScondLabelProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SendDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;

public class SpecialNewActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    ImmersionTitleView title_bar;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.recommend_tag)
    ImageView recommend_tag;
    @BindView(R.id.new_tag)
    ImageView new_tag;
    @BindView(R.id.list_ad)
    RecyclerView list_ad;
    @BindView(R.id.new_list)
    RecyclerView new_list;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recommend_list)
    RecyclerView recommend_list;

    /**
     * Id taken from the intent extra "value"; it is sent as second_id with every request on this
     * page, including the share request.
     */
    private String value;
    private AdAdapter ad_adapter;

    NewTicketAdapter newTicketAdapter;
    /**
     * Page number for the current tab's product list. Load-more asks for the next page and raises
     * it once that page arrives, and refresh and tab changes reset it to 1.
     */
    private int page = 1;
    /**
     * Latest tab response. loadMore reads the labels_id of the tab at tabSelectIndex from it, so
     * it must be set before any product request is made.
     */
    private SecondLabelTabBean secondLabelTabBean;
    private int tabSelectIndex;
    /**
     * Grid column count for the product list, parsed from the selected tab's type_style. Product
     * cells take one column and other rows take all span columns.
     */
    private int span = 1;
    /**
     * Replaced on every first-page load, so load-more always appends to the adapter of the tab
     * currently shown.
     */
    private NewRecommendAdapter newRecommendAdapter;

    @Override
    protected void setListener() {

        // Asks for the next page, so the first load-more asks for page 2.
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            // Stays null until the first product page arrives, so a load-more gesture made before
            // then only ends the loading state.
            if (newRecommendAdapter == null) {
                refresh_layout.finishLoadMore();
                return;
            }
            loadMore(true);
        });
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            // A refresh resets paging and reloads every section, including the tabs, whose
            // response then reloads page 1 of the selected tab.
            page = 1;
            getData();
        });
        ad_adapter.setOnItemClickListener((view, position) -> {
            // Builds the navigation target from the ad item's value and type and lets SkipUtils
            // open the matching screen.
            SkipBean skipBean = new SkipBean();
            skipBean.setValue(ad_adapter.getItem(position).getValue());
            skipBean.setType(ad_adapter.getItem(position).getType());
            SkipUtils.skipActivity(skipBean, mActivity);
        });
        newTicketAdapter.setOnItemClickListener((view, position) -> {
            // A status of "0" sends the item's card_id to the receive-cards endpoint. Any other
            // status navigates the same way an ad item does.
            if (newTicketAdapter.getItem(position).getIs_status().equals("0")){
                MapUtils mapUtils = MapUtils.getInstance();
                mapUtils.put("card_id",newTicketAdapter.getItem(position).getCard_id());
                HttpUtils.postDefault(this, Api.GET_RECEIVE_CARDS, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // On success the tapped item is switched to status "1" in place, through a
                        // cast to its concrete type, and the list is redrawn, so a second tap
                        // navigates instead of requesting again.
                        ToastUtil.toast(bean.message);
                        ((SendDataBean.DataBean.CategoryDataBean) newTicketAdapter.getItem(position)).setIs_status("1");
                        newTicketAdapter.notifyDataSetChanged();
                    }
                });
            }else {
                SkipBean skipBean = new SkipBean();
                skipBean.setValue(newTicketAdapter.getItem(position).getValue());
                skipBean.setType(newTicketAdapter.getItem(position).getType());
                SkipUtils.skipActivity(skipBean, mActivity);
            }
        });
    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        // Inflated without a parent and placed into the title bar; its share icon opens the share
        // popup.
        View view = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        view.findViewById(R.id.share_icon).setOnClickListener(v->{
            showShareWindow();
        });
        title_bar.setFLRightChild(view);
        refresh_layout.setEnableRefresh(true);
        refresh_layout.setEnableLoadMore(true);
        initAdapter();
        getData();
    }

    private void initAdapter() {
        list_ad.setLayoutManager(new LinearLayoutManager(this));
        ad_adapter = new AdAdapter();
        list_ad.setAdapter(ad_adapter);
        new_list.setLayoutManager(new LinearLayoutManager(this));

         newTicketAdapter = new NewTicketAdapter();
        new_list.setAdapter(newTicketAdapter);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_special_new;
    }
    private void showShareWindow() {
        // Fetches the share text, image, link and name for this page id. The popup is built only
        // inside onSuccess, anchored on container.
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDialog(SpecialNewActivity.this, Api.GET_PAGE_SHARE, mapUtils, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean bean) {
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(bean.getData().getPage_text());
                shareBean.setImageUrl(bean.getData().getPage_img());
                shareBean.setShareUrl(bean.getData().getPage_url());
                shareBean.setTitle(bean.getData().getPage_name());
                new SharePopwindow(mActivity,shareBean, 3).show(container);
            }
        });
    }

    private void getData() {
        // One map holding second_id is passed to all five requests below.
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id",value);
        //获取标题和背景色
        HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, mapUtils, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean bean) {
                title_bar.setTitle(bean.getData().getSecond_title());
                // Color.parseColor accepts forms such as #RRGGBB and throws on other strings.
                // Blank values keep the layout's own colors.
                if (StringUtils.isNotBlank(bean.getData().getTop_color_value())){
                    title_bar.setBackgroundColor(Color.parseColor(bean.getData().getTop_color_value()));
                }
                if (StringUtils.isNotBlank(bean.getData().getBack_color_value())){
                    container.setBackgroundColor(Color.parseColor(bean.getData().getBack_color_value()));
                    app_bar.setBackgroundColor(Color.parseColor(bean.getData().getBack_color_value()));
                }
                if (StringUtils.isNotBlank(bean.getData().getEspecial_img())){
                    GlideUtil.load(mActivity,bean.getData().getEspecial_img(),recommend_tag);
                }

            }
        });
        //获取头部图
        HttpUtils.postDefault(this, Api.GET_TOP_BANNER, mapUtils, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bannerImgBean) {
                // Only the first banner is used; an empty list leaves the banner view as it was.
                if (bannerImgBean.getData().size()>0){
                    BannerBean data = (BannerBean) bannerImgBean.getData().get(0);
                    int bannerH;
                    try {
                        // The height keeps the image's aspect ratio at the first app size value.
                        // With 1080, a height of 300 and a width of 750, this gives 1080 * 300 /
                        // 750 = 432. Multiplying before dividing keeps integer precision. A
                        // non-numeric size or a width of 0 throws, and the height falls back to
                        // 150 dp.
                        bannerH = ScreenUtils.getAppSize()[0] * Integer.parseInt(data.getImg_height()) / Integer.parseInt(data.getImg_width());
                    } catch (Exception e) {
                        bannerH = ScreenUtils.dpToPx(150);
                        e.printStackTrace();
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerH);
                    banner.setLayoutParams(layoutParams);
                    GlideUtil.load(mActivity,data.getBanner_img(),banner,R.mipmap.ic_default_small);
                    // The listener captures this first banner entry, so a tap opens its target
                    // with its title.
                    banner.setOnClickListener(view -> {
                        SkipBean skipBean = new SkipBean();
                        skipBean.setValue(data.getValue());
                        skipBean.setTitle(data.getBanner_title());
                        skipBean.setType(data.getType());
                        SkipUtils.skipActivity(skipBean,mActivity);
                    });
                }

            }
        });
        //获取广告列表
        HttpUtils.postDefault(this, Api.GET_AD, mapUtils, TopTabBean.class, new OKHttpListener<TopTabBean>() {
            @Override
            public void onSuccess(TopTabBean bean) {
                ad_adapter.refreshItems(bean.getData());
            }
        });
        //获取最新上线的列表
        HttpUtils.postDefault(this, Api.GET_SEND_DATA, mapUtils, SendDataBean.class, new OKHttpListener<SendDataBean>() {
            @Override
            public void onSuccess(SendDataBean bean) {
                // The header image shows only when the list is non-empty and an image url is
                // given. The list itself is refreshed either way, with whatever the response
                // holds.
                if (bean.getData().getCategory_data() != null && bean.getData().getCategory_data().size() != 0 && StringUtils.isNotBlank(bean.getData().getRecommend_title_img())){
                    new_tag.setVisibility(View.VISIBLE);
                    GlideUtil.load(mActivity,bean.getData().getRecommend_title_img(),new_tag);
                }else {
                    new_tag.setVisibility(View.GONE);
                }
                newTicketAdapter.refreshItems(bean.getData().getCategory_data());
            }
        });
        //底部tab
        HttpUtils.postDefault(this, Api.GET_TYPE42_TAB, mapUtils, SecondLabelTabBean.class, new OKHttpListener<SecondLabelTabBean>() {
            @Override
            public void onSuccess(SecondLabelTabBean bean) {
                secondLabelTabBean = bean;
                // Clearing first keeps a refresh from adding a second set of tabs.
                tab_layout.removeAllTabs();
                for (int i = 0; i < bean.getData().size(); i++) {
                    View view =  LayoutInflater.from(mActivity).inflate(R.layout.special_new_tab_item,null);
                    TextView name = view.findViewById(R.id.name);
                    LinearLayout container = view.findViewById(R.id.container);
                    name.setText(bean.getData().get(i).getLabel_name());
                    // The first tab gets the selected style by hand because TabLayout selects it
                    // while it is being added. At that point the listener below is not yet
                    // attached, so onTabSelected does not run for it.
                    if (i == 0){
                        container.setBackground(OtherUtils.getDrawable(R.drawable.bg_white_20));
                        name.setTextColor(OtherUtils.getColor(R.color.c_fa1443));
                    }
                    tab_layout.addTab(tab_layout.newTab().setCustomView(view));
                }
                tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        TextView name = tab.getCustomView().findViewById(R.id.name);
                        LinearLayout container = tab.getCustomView().findViewById(R.id.container);
                        container.setBackground(OtherUtils.getDrawable(R.drawable.bg_white_20));
                        name.setTextColor(OtherUtils.getColor(R.color.c_fa1443));
                        // Selecting a tab resets to page 1 and rebuilds the grid with that tab's
                        // span. type_style must be an integer string, or parseInt throws.
                        tabSelectIndex = tab.getPosition();
                        span = Integer.parseInt(bean.getData().get(tabSelectIndex).getType_style());
                        page = 1;
                        loadMore(false);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Unselected tabs return to a transparent background with white text.
                        TextView name = tab.getCustomView().findViewById(R.id.name);
                        LinearLayout container = tab.getCustomView().findViewById(R.id.container);
                        container.setBackgroundColor(Color.TRANSPARENT);
                        name.setTextColor(Color.WHITE);

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // With no tabs, no product request is made and the grid keeps its previous
                // content.
                if (bean.getData().size() > 0) {
                    span = Integer.parseInt(bean.getData().get(0).getType_style());
                    loadMore(false);
                }
            }
        });


    }
    /**
     * With isLoadMore false, loads page 1 of the selected tab into a fresh adapter; with true,
     * requests page + 1 and appends it.
     */
    private void loadMore(boolean isLoadMore){
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id",value);
        // Needs secondLabelTabBean from the tab response. The load-more listener does nothing
        // until the first product page for a tab has loaded.
        mapUtils.put("labels_id",secondLabelTabBean.getData().get(tabSelectIndex).getLabels_id());
        // page rises only in onSuccess, so a failed load-more leaves it unchanged and the next
        // gesture asks for the same page again.
        mapUtils.put("page",isLoadMore ? page + 1 : page);
        HttpUtils.postDefault(this, Api.GET_LABEL_PRODUCT, mapUtils, ScondLabelProductBean.class, new OKHttpListener<ScondLabelProductBean>() {
            @Override
            public void onSuccess(ScondLabelProductBean bean) {
                if (isLoadMore){
                    page++;
                    newRecommendAdapter.addData(bean.getData().getProduct_list());
                    refresh_layout.finishLoadMore();
                }else {
                    // The banner list is wrapped in a TopTabBean with holderType 1 and added as
                    // the first item, ahead of the products.
                    TopTabBean topTabBean = new TopTabBean();
                    topTabBean.setData(bean.getData().getBanner_list());
                    topTabBean.holderType = 1;
                    newRecommendAdapter = new NewRecommendAdapter(new ArrayList<>(),span);
                    // A new GridLayoutManager is set each time because span can differ from tab to
                    // tab.
                    recommend_list.setLayoutManager(new GridLayoutManager(mActivity,span));
                    recommend_list.setAdapter(newRecommendAdapter);
                    newRecommendAdapter.addData(topTabBean);
                    newRecommendAdapter.addData(bean.getData().getProduct_list());
                    refresh_layout.finishRefresh();
                    // product items take one cell, the banner row spans the whole width
                    newRecommendAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
                        // For example, with span 2 two products share a row, while the banner
                        // header returns 2 and sits alone on its row.
                        if (newRecommendAdapter.getItemViewType(position) == 0){
                            return 1;
                        }
                        return span;
                    });
                    newRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Only product rows, view type 0, open the detail screen, passing
                        // product_id. Taps on the banner row do nothing here.
                        if (adapter.getItemViewType(position) == 0){
                            ProductNewBean productNewBean = (ProductNewBean) adapter.getItem(position);
                            Intent intent = new Intent(mActivity,GoodDetailActivity.class);
                            intent.putExtra("product_id",productNewBean.getProduct_id());
                            startActivity(intent);
                        }
                    });
                }
                // An empty product page, on first load or on load-more, stops further load-more
                // gestures until a later response that has products clears the flag.
                refresh_layout.setNoMoreData( bean.getData().getProduct_list().size() == 0);
            }
        });

    }
}
