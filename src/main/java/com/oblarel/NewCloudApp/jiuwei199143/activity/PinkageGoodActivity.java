/*
 * Shows a product listing for the category passed in the "value" extra: a grid of products under a
 * header that holds a banner image, an ad list and a horizontal recommend strip that pages itself.
 * initData inflates the header and calls getData, which fires the first-page product request
 * through loadOrMore(false) plus four more requests, each sending second_id = value. The
 * first-page response sets span and builds the grid adapter, and the recommend request's onNext
 * then copies that stored page into the grid. Pull-to-refresh resets page to 1 and repeats
 * getData, while load-more appends through loadOrMore(true). bannerPage is shared by the scroll
 * listener, the five-second timer in count() and the indicator adapter.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.AdAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.IndicateAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewGoodAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PinkageRecommendAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CentralLabelBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecommendGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.RxScheduler;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PinkageGoodActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    ImmersionTitleView title_bar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.list)
    RecyclerView list;




    private RecyclerView list_ad;
    private RecyclerView recommend_list;
    private RecyclerView indicator_list;
    private ImageView recommend_tag;
    /**
     * Index of the recommend page in view, counted in groups of three items; written by onScrolled
     * and count(), read by the indicator adapter.
     */
    private int bannerPage;




    /**
     * Number of the last product page loaded; load-more asks for page + 1 and raises it only when
     * that page arrives.
     */
    private int page=1;
    /**
     * Category key from the intent, sent as second_id in every request.
     */
    private String value;

    /**
     * Stays null until the first product page arrives; initAdapter then builds it once.
     */
    private NewGoodAdapter newGoodAdapter;


    @Override
    public int setContentViewId() {
        return R.layout.activity_pinkage_good;
    }



    @Override
    protected void setListener() {

        // loadOrMore asks for the page after page and raises page once it arrives. It builds its
        // own parameters from page and value, so these puts are not sent.
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            MapUtils mapUtils = MapUtils.getInstance();
            mapUtils.put("second_id", value);
            mapUtils.put("page", page);
            loadOrMore(true);

        });

        // Refresh restarts from page 1 and reloads the header data as well as the grid.
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            page=1;
            getData(true);
        });
    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");

        refresh_layout.setEnableLoadMore(true);
        refresh_layout.setEnableRefresh(true);

        // The share icon is inflated into the title bar's right slot; tapping it fetches the share
        // data first.
        View share_layout = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        ImageView imageView = share_layout.findViewById(R.id.share_icon);
        imageView.setOnClickListener(view -> showShareWindow());
        title_bar.setFLRightChild(share_layout);

        // The header must exist before getData, because every response handler writes into views
        // found in initHead.
        headView = LayoutInflater.from(this).inflate(R.layout.pink_good_top, null);
        initHead();
        getData(false);
    }


    View headView;
    private ImageView banner;
    /**
     * Grid column count; it stays 1 until the first page's central_type_style sets it.
     */
    private int span=1;
    private void initHead() {
        banner = headView.findViewById(R.id.banner);
        list_ad = headView.findViewById(R.id.list_ad);
        recommend_list = headView.findViewById(R.id.recommend_list);
        indicator_list = headView.findViewById(R.id.indicator_list);
        recommend_tag = headView.findViewById(R.id.recommend_tag);
        list_ad.setLayoutManager(new LinearLayoutManager(this));
        ad_adapter = new AdAdapter();
        list_ad.setAdapter(ad_adapter);


        recommend_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pinkageRecommendAdapter = new PinkageRecommendAdapter();
        recommend_list.setAdapter(pinkageRecommendAdapter);
        indicator_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter reads bannerPage through this lambda each time it binds, so
        // notifyDataSetChanged alone is enough to move the highlighted dot.
        indicateAdapter = new IndicateAdapter(() -> bannerPage);
        indicator_list.setAdapter(indicateAdapter);


        ad_adapter.setOnItemClickListener((view, position) -> {
            SkipBean skipBean = new SkipBean();
            skipBean.setValue(ad_adapter.getItem(position).getValue());
            skipBean.setType(ad_adapter.getItem(position).getType());
            SkipUtils.skipActivity(skipBean, mActivity);
        });
        pinkageRecommendAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(mActivity, GoodDetailActivity.class);
            intent.putExtra("product_id", pinkageRecommendAdapter.getItem(position).getProduct_id());
            startActivity(intent);
        });



        // A drag stops the auto-paging timer, and the timer restarts once the strip settles after
        // that drag.
        recommend_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Resetting to 0 before counting matters because an IDLE that follows no
                        // drag pushes startScroll below zero. Without the reset, the next drag's
                        // IDLE would not bring it back to 0 and count() would never restart.
                        startScroll = 0;
                        startScroll++;
                        cancelBanner();
                        Log.i("yzp", "SCROLL_STATE_DRAGGING");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.i("yzp", "SCROLL_STATE_SETTLING");
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.i("yzp", "SCROLL_STATE_IDLE");
                        startScroll--;
                        if (startScroll == 0) {
                            count();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recommend_list.getLayoutManager();
                int position = layoutManager.findFirstVisibleItemPosition();
                // This is the ceiling of position / 3: position 0 gives page 0, positions 1 to 3
                // give page 1, and 4 to 6 give page 2.
                int page = position % 3 == 0 ? position / 3 : position / 3 + 1;
                bannerPage = page;
                indicateAdapter.notifyDataSetChanged();
            }
        });
    }


    private void showShareWindow() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDialog(PinkageGoodActivity.this, Api.GET_PAGE_SHARE, mapUtils, PageShareBean.class, new OKHttpListener<PageShareBean>() {

            @Override
            public void onSuccess(PageShareBean pageShareBean) {
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(pageShareBean.getData().getPage_text());
                shareBean.setImageUrl(pageShareBean.getData().getPage_img());
                shareBean.setShareUrl(pageShareBean.getData().getPage_url());
                shareBean.setTitle(pageShareBean.getData().getPage_name());
                // The popup is anchored at the product list.
                SharePopwindow sharePopwindow = new SharePopwindow(mActivity, shareBean, 3);
                sharePopwindow.show(list);
            }
        });
    }


    /**
     * Runs once: later refreshes keep the first span and layout manager even if central_type_style
     * changes.
     */
    private void initAdapter() {
        if (newGoodAdapter != null) {
            return;
        }
        newGoodAdapter = new NewGoodAdapter(span, 1, ScreenUtils.dpToPx(20));
        list.setLayoutManager(new GridLayoutManager(this, span));
        list.setAdapter(newGoodAdapter);


        // Type-0 rows take one column, and any other row, such as the image title, takes the full
        // width of span columns.
        newGoodAdapter.setSpanSizeLookup((gridLayoutManager, i) -> {
            if (newGoodAdapter.getData().get(i).getItemType() == 0) {
                return 1;
            } else {
                return span;
            }
        });

        newGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the data, while getItemViewType counts the header added below as
            // row 0, so position + 1 is the clicked row itself. Only type-0 rows, cast to
            // ProductNewBean, open the detail screen.
            int nextPosition = position + 1;
            Log.i("yzp", "" + adapter.getItemViewType(nextPosition));
            if (adapter.getItemViewType(nextPosition) == 0) {
                ProductNewBean item = (ProductNewBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                intent.putExtra("product_id", item.getProduct_id());
                startActivity(intent);
            }
        });

        newGoodAdapter.addHeaderView(headView);
    }


    private void getData(final boolean refresh) {
        // Only the first-page request is sent here; its result reaches the grid later, through the
        // recommend listener's onNext.
        loadOrMore(false);
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDefault(PinkageGoodActivity.this, Api.GET_BACK_AND_COLOR, mapUtils, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean bean) {
                title_bar.setTitle(bean.getData().getSecond_title());
                // A blank colour keeps the current background.
                if (StringUtils.isNotBlank(bean.getData().getTop_color_value())) {
                    title_bar.setBackgroundColor(Color.parseColor(bean.getData().getTop_color_value()));
                }
                if (StringUtils.isNotBlank(bean.getData().getBack_color_value())) {
                    list.setBackgroundColor(Color.parseColor(bean.getData().getBack_color_value()));
                }
            }


        });
        HttpUtils.postDefault(PinkageGoodActivity.this, Api.GET_TOP_BANNER, mapUtils, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam beam) {
                // Only the first banner is shown; an empty list leaves the banner untouched.
                if (beam.getData().size() > 0) {
                    BannerBean bannerListBeam = beam.getData().get(0);
                    try {
                        // Scales getAppSize()[0] by the image's height-to-width ratio, for example
                        // 1080 × 300 / 750 = 432 for a 750 × 300 image. Multiplying first keeps
                        // the integer division precise.
                        int height = ScreenUtils.getAppSize()[0] * Integer.parseInt(bannerListBeam.getImg_height()) / Integer.parseInt(bannerListBeam.getImg_width());
                        banner.getLayoutParams().height = height;
                    } catch (Exception e) {
                        // Unparsable sizes or a zero width end up here, falling back to 150 dp.
                        banner.getLayoutParams().height = ScreenUtils.dpToPx(150);
                        e.printStackTrace();
                    }
                    GlideUtil.load(PinkageGoodActivity.this, bannerListBeam.getBanner_img(), banner, R.mipmap.ic_default_small);
                    banner.setOnClickListener(view -> SkipUtils.skipActivity(new SkipBean(bannerListBeam.getValue(), bannerListBeam.getType()), PinkageGoodActivity.this.mActivity));
                }
            }
        });

        HttpUtils.postDefault(PinkageGoodActivity.this, Api.GET_AD, mapUtils, TopTabBean.class, new OKHttpListener<TopTabBean>() {
            @Override
            public void onSuccess(TopTabBean topTabBean) {
                ad_adapter.refreshItems(topTabBean.getData());
            }
        });
        HttpUtils.postDefault(PinkageGoodActivity.this, Api.GET_RECOMMEND, mapUtils, RecommendGoodBean.class, new OKHttpListener<RecommendGoodBean>() {
            @Override
            public void onSuccess(RecommendGoodBean recommendGoodBean) {
                // With no products, the strip, its indicator and the timer are left as they were.
                if (recommendGoodBean.getData().getProduct_list() == null || recommendGoodBean.getData().getProduct_list().size() == 0) {
                    return;
                } else if (StringUtils.isNotBlank(recommendGoodBean.getData().getRecommend_title_img())) {
                    GlideUtil.load(mActivity, recommendGoodBean.getData().getRecommend_title_img(), recommend_tag);
                }
                pinkageRecommendAdapter.refreshItems(recommendGoodBean.getData().getProduct_list());
                List<Object> indicateList = new ArrayList<>();
                // One dot per group of three products: 7 products give 7 / 3 + 1 = 3 dots.
                int page = recommendGoodBean.getData().getProduct_list().size() % 3 == 0 ? recommendGoodBean.getData().getProduct_list().size() / 3 : recommendGoodBean.getData().getProduct_list().size() / 3 + 1;
                for (int i = 0; i < page; i++) {
                    indicateList.add(new BaseBean());
                }
                indicateAdapter.refreshItems(indicateList);
                // The timer is stopped before count() starts a new one, so a repeated refresh does
                // not leave two running.
                cancelBanner();
                count();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // centralLabelBean is only set by the loadOrMore(false) response. If it has not
                // arrived yet, or holds no products, nothing is added and only the refresh spinner
                // is stopped.
                if (centralLabelBean == null || centralLabelBean.getData() == null || centralLabelBean.getData().getProduct_lists() == null || centralLabelBean.getData().getProduct_lists().size() == 0) {
                    if (refresh) {
                        refresh_layout.finishRefresh();
                    }
                    return;
                }
                // On refresh, old rows are cleared and new ones added without notifying, then one
                // notifyDataSetChanged redraws the list once.
                if (refresh) {
                    newGoodAdapter.getData().clear();
                }
                // The optional title image goes in as a full-width row ahead of the products.
                if (StringUtils.isNotBlank(centralLabelBean.getData().getCentral_title_img())) {
                    HolderImageBean imageBean = new HolderImageBean();
                    imageBean.setImage(centralLabelBean.getData().getCentral_title_img());
                    imageBean.holderType = 2;
                    if (refresh) {
                        newGoodAdapter.addDataNoRefresh(imageBean);
                    } else {
                        newGoodAdapter.addData(imageBean);
                    }

                }
                if (refresh) {
                    newGoodAdapter.addDataNoRefresh(centralLabelBean.getData().getProduct_lists());
                    newGoodAdapter.notifyDataSetChanged();
                    refresh_layout.finishRefresh();
                } else {
                    newGoodAdapter.addData(centralLabelBean.getData().getProduct_lists());
                }
            }
        });


    }

    /**
     * b = true loads the next page and appends it. b = false loads the current page, records span
     * and the response, and builds the adapter, leaving the rows for onNext to add.
     */
    private void loadOrMore(boolean b) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        mapUtils.put("page", b ? page + 1 : page);
        HttpUtils.postDefault(PinkageGoodActivity.this, Api.GET_CENTRAL_LABEL, mapUtils, CentralLabelBean.class, new OKHttpListener<CentralLabelBean>() {
            @Override
            public void onSuccess(CentralLabelBean centralLabelBean) {

                if (b) {
                    // page rises only on success, so a failed load-more asks for the same page
                    // again next time.
                    page++;
                    newGoodAdapter.addData(centralLabelBean.getData().getProduct_lists());
                    refresh_layout.finishLoadMore();
                } else {
                    // central_type_style gives the grid column count used by initAdapter.
                    span = Integer.parseInt(centralLabelBean.getData().getCentral_type_style());
                    PinkageGoodActivity.this.centralLabelBean = centralLabelBean;
                    initAdapter();
                }
                // An empty page turns off further load-more.
                refresh_layout.setNoMoreData(centralLabelBean.getData().getProduct_lists().size() == 0);
            }
        });
    }

    /**
     * Latest first-page response, stored here so the recommend listener can fill the grid from it.
     */
    private CentralLabelBean centralLabelBean;

    /**
     * Disposable of the running auto-page timer, or null when it is stopped.
     */
    private Disposable subscribe;
    private PinkageRecommendAdapter pinkageRecommendAdapter;
    private AdAdapter ad_adapter;
    private IndicateAdapter indicateAdapter;
    /**
     * Drag counter set by the scroll listener; the timer restarts only when it returns to 0.
     */
    private int startScroll = 0;

    // Pages the recommend list forward every 5 seconds, wrapping to the start.
    private void count() {
        subscribe = Observable.interval(5, 5, TimeUnit.SECONDS).compose(RxScheduler.Obs_io_main()).subscribe(aLong -> {
            // Wraps past the last indicator page: with 3 pages, page 2 goes on to 0.
            if (++bannerPage >= indicateAdapter.getItemSize()) {
                bannerPage = 0;
            }
            // Targets the third item of the page, which pulls the whole group into view. With 7
            // items, page 1 scrolls to 5, and page 2 gives 8, which is clamped to the last item,
            // 6. onScrolled then recomputes bannerPage from what is shown.
            int scroll = bannerPage * 3 + 2;
            if (bannerPage == 0) {
                scroll = 0;
            }
            if (scroll >= pinkageRecommendAdapter.getItemSize()) {
                recommend_list.smoothScrollToPosition(pinkageRecommendAdapter.getItemSize() - 1);
            } else {
                recommend_list.smoothScrollToPosition(scroll);
            }
            indicateAdapter.notifyDataSetChanged();
        });
        addDisposable(subscribe);

    }

    /**
     * Nulling the field makes a repeated call a no-op.
     */
    void cancelBanner() {
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

}
