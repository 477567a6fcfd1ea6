/*
 * Shows a promotional product page for one category id, taken from the "value" extra, built from
 * four server calls that each add rows to one RecyclerView grid. The first load and every
 * pull-to-refresh run getData, which starts loadOrMore(false) to get page-one products and the
 * column count, then asks for a top banner, page colours and title, and an ad strip. The ad call's
 * onNext appends the stored products last. Load-more runs loadOrMore(true) to append the next
 * page. Fields such as page, span, centralLabelBean, activityInfoBean and pendingBanner let
 * responses that arrive in any order use each other's data.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewGoodAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CentralLabelBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

public class NewGoodActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    ImmersionTitleView title_bar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    public int setContentViewId() {
        return R.layout.activity_new_good;
    }

    /**
     * Set by the colour-and-title response and read by the ad response, so the especial image row
     * appears only if the colour answer came first.
     */
    private ActivityInfoBean activityInfoBean;
    /**
     * First-page product data stored by loadOrMore(false) and read in the ad call's onNext; null
     * until that page arrives.
     */
    private CentralLabelBean centralLabelBean;
    /**
     * Created once in initAdapter and kept across refreshes; null until the first product page
     * arrives, which is why the banner callback may park its row.
     */
    private NewGoodAdapter newGoodAdapter;
    /**
     * 1-based, the last product page loaded. A refresh resets it to 1, and a load-more asks for the
     * next page and raises it by one once that page arrives.
     */
    private int page = 1;
    /**
     * Grid column count from central_type_style, never below 1: "2" gives two product cells per
     * row, while "0" or an unparseable value gives 1.
     */
    private int span = 1;
    /**
     * Category id from the "value" extra, sent as second_id with every request.
     */
    private String value;
    /**
     * A banner that arrived before the adapter existed; initAdapter adds it as a row and then
     * clears it.
     */
    private BannerBean pendingBanner;

    @Override
    protected void setListener() {
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            MapUtils instance = MapUtils.getInstance();
            instance.put("second_id", value);
            instance.put("page", page);
            // loadOrMore(true) puts page + 1 on the map it sends: with page 3 loaded it asks for
            // page 4.
            loadOrMore(true);
        });
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            // Reset before getData so that loadOrMore(false) asks for page 1 again.
            page = 1;
            getData(true);
        });
    }

    /**
     * Reads the category id before any request, because every call sends it, then puts the share
     * icon in the title bar and starts the first, non-pull load.
     */
    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setEnableRefresh(true);
        //根据布局文件初始化view
        View view = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        ImageView imageView = view.findViewById(R.id.share_icon);
        imageView.setOnClickListener(clickView -> {
            showShareWindow();
        });
        title_bar.setFLRightChild(view);
        // false, because the adapter does not exist yet: rows go in with addData and the banner
        // may be parked.
        getData(false);
    }

    /**
     * Fetches the share text, image, link and title for this category, then shows the share popup
     * anchored on the list.
     */
    private void showShareWindow(){
        MapUtils instance = MapUtils.getInstance();
        instance.put("second_id", value);
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, instance, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean beam) {
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(beam.getData().getPage_text());
                shareBean.setImageUrl(beam.getData().getPage_img());
                shareBean.setShareUrl(beam.getData().getPage_url());
                shareBean.setTitle(beam.getData().getPage_name());

                new SharePopwindow(mActivity, shareBean, 3).show(list);
            }
        });
    }

    /**
     * Builds the adapter and grid once, using the span already read from the first product page.
     * Later calls return at once, so a span read on a refresh does not change the grid.
     */
    private void initAdapter() {
        if(newGoodAdapter != null){
            return;
        }
        newGoodAdapter = new NewGoodAdapter(span, 0);
        list.setLayoutManager(new GridLayoutManager(this, span));
        list.setAdapter(newGoodAdapter);
        if (pendingBanner != null) {
            newGoodAdapter.addData(pendingBanner);
            pendingBanner = null;
        }
        // Product rows (type 0) take one column and every other row spans the full width; with
        // span 2, products pair up while banners and images each fill a row.
        newGoodAdapter.setSpanSizeLookup((gridLayoutManager, i) ->
                newGoodAdapter.getData().get(i).getItemType() == 0 ? 1 : gridLayoutManager.getSpanCount());
        // Types match the holderType values set in getData: 0 product, 1 top banner, 3 ad item.
        // Type 2 image rows have no case, so taps on them do nothing.
        newGoodAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            switch (baseQuickAdapter.getItemViewType(i)) {
                case 0:
                    ProductNewBean nb = ((ProductNewBean) baseQuickAdapter.getItem(i));
                    Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                    intent.putExtra("product_id", nb.getProduct_id());
                    startActivity(intent);
                    break;
                case 1:
                    BannerBean beam = ((BannerBean) baseQuickAdapter.getItem(i));
                    SkipUtils.skipActivity(new SkipBean(beam.getValue(), beam.getType()), mActivity);
                    break;
                case 3:
                    BaseBannerBean baseBean = ((BaseBannerBean) baseQuickAdapter.getItem(i));
                    SkipUtils.skipActivity(new SkipBean(baseBean.getValue(), baseBean.getType()), mActivity);
                    break;
            }
        });
    }

    /**
     * On refresh (isPull) the banner callback clears the rows and every callback adds with
     * addDataNoRefresh, so the list is redrawn once by the ad onNext; on first load each row is
     * added with addData. Rows are added in the order the answers arrive, and products always come
     * last, from the ad onNext.
     */
    private void getData(boolean isPull){
        // Starts the product request first; its answer builds the adapter and stores
        // centralLabelBean for the ad call's onNext.
        loadOrMore(false);
        MapUtils instance = MapUtils.getInstance();
        instance.put("second_id", value);
        HttpUtils.postDefault(this, Api.GET_TOP_BANNER, instance, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam beam) {
                if (isPull) {
                    // Only this callback clears old rows on refresh.
                    newGoodAdapter.getData().clear();
                }
                if(beam.getData().size() > 0){
                    // Only the first banner is used; holderType 1 makes it a full-width row whose
                    // tap goes through SkipUtils.
                    BannerBean bean = (BannerBean) beam.getData().get(0);
                    bean.holderType = 1;
                    if (isPull) {
                        newGoodAdapter.addDataNoRefresh(bean);
                    } else if (newGoodAdapter == null) {
                        pendingBanner = bean;
                    } else {
                        newGoodAdapter.addData(bean);
                    }
                }
            }
        });
        HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, instance, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean beam) {
                activityInfoBean = beam;
                title_bar.setTitle(beam.getData().getSecond_title());
                // A blank value keeps the default colour; Color.parseColor accepts forms such as
                // "#RRGGBB" and throws on text it cannot parse.
                if(StringUtils.isNotBlank(beam.getData().getTop_color_value())){
                    title_bar.setBackgroundColor(Color.parseColor(beam.getData().getTop_color_value()));
                }
                if(StringUtils.isNotBlank(beam.getData().getBack_color_value())){
                    list.setBackgroundColor(Color.parseColor(beam.getData().getBack_color_value()));
                }
            }
        });
        HttpUtils.postDefault(this, Api.GET_AD, instance, TopTabBean.class, new OKHttpListener<TopTabBean>() {
            @Override
            public void onSuccess(TopTabBean beam) {
                // The especial image row needs ad items plus an already stored activityInfoBean
                // with a non-blank image.
                if(beam.getData().size() > 0 && activityInfoBean != null && StringUtils.isNotBlank(activityInfoBean.getData().getEspecial_img())){
                    HolderImageBean bean = new HolderImageBean();
                    bean.setImage(activityInfoBean.getData().getEspecial_img());
                    bean.holderType = 2;
                    if (isPull) {
                        newGoodAdapter.addDataNoRefresh(bean);
                    } else {
                        newGoodAdapter.addData(bean);
                    }
                }
                for (BaseBannerBean bannerItem : beam.getData()) {
                    // holderType 3 rows span the full width and send taps through SkipUtils with
                    // the item's value and type.
                    bannerItem.holderType = 3;
                    if (isPull) {
                        newGoodAdapter.addDataNoRefresh(bannerItem);
                    } else {
                        newGoodAdapter.addData(bannerItem);
                    }
                }
            }

            // Appends the central title image and the product list stored by loadOrMore. Any
            // exception (no product page has arrived yet) is printed and the remaining rows are
            // skipped, but the pull animation still ends.
            @Override
            public void onNext(BaseBean beam) {
                super.onNext(beam);
                try {
                    if (StringUtils.isNotBlank(centralLabelBean.getData().getCentral_title_img())) {
                        HolderImageBean bean = new HolderImageBean();
                        bean.setImage(centralLabelBean.getData().getCentral_title_img());
                        bean.holderType = 2;
                        if (isPull) {
                            newGoodAdapter.addDataNoRefresh(bean);
                        } else {
                            newGoodAdapter.addData(bean);
                        }
                    }
                    if (isPull) {
                        newGoodAdapter.addDataNoRefresh(centralLabelBean.getData().getProduct_lists());
                        // One notify covers all rows added without refresh during this pass.
                        newGoodAdapter.notifyDataSetChanged();
                        refresh_layout.finishRefresh();
                    } else {
                        newGoodAdapter.addData(centralLabelBean.getData().getProduct_lists());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    refresh_layout.finishRefresh();
                }
            }
        });
    }

    /**
     * true is load-more: it asks for page + 1 and appends. false is first load or refresh: it asks
     * for the current page, reads the span and creates the adapter. Example: with page 2 loaded,
     * load-more asks for 3 and page becomes 3 on success; a refresh sets page to 1 and asks for 1.
     */
    private void loadOrMore(boolean isLoadOrPull){
        MapUtils instance = MapUtils.getInstance();
        instance.put("second_id", value);
        instance.put("page", isLoadOrPull ? page + 1 : page);
        HttpUtils.postDefault(this, Api.GET_CENTRAL_LABEL, instance, CentralLabelBean.class, new OKHttpListener<CentralLabelBean>() {
            @Override
            public void onSuccess(CentralLabelBean beam) {
                if(isLoadOrPull){
                    // page rises only on success, so a failed load-more asks for the same page
                    // next time.
                    page++;
                    newGoodAdapter.addData(beam.getData().getProduct_lists());
                    refresh_layout.finishLoadMore();
                }else{
                    try {
                        span = Integer.parseInt(beam.getData().getCentral_type_style());
                        if(span == 0){
                            span = 1;
                        }
                    }catch (Exception e){
                        span = 1;
                        e.printStackTrace();
                    }

                    // Stored rather than added; the ad call's onNext appends these products after
                    // the banner and ad rows.
                    centralLabelBean = beam;
                    // On refresh the adapter already exists and this returns at once.
                    initAdapter();
                }
                // An empty product page turns load-more off; a later answer that has products
                // turns it back on.
                refresh_layout.setNoMoreData(beam.getData().getProduct_lists().size() == 0);
            }

            @Override
            public void onNext(BaseBean beam) {
                super.onNext(beam);
                // Runs after every answer, failed ones too, so the load-more footer is not left
                // spinning.
                refresh_layout.finishLoadMore();
            }
        });
    }
}
