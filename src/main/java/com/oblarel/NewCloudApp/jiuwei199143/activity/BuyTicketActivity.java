/*
 * Card-purchase page made of one RecyclerView. Its header holds a banner, a rule button and a
 * nested list of card packages, and below the header sits a two-column grid of recommended
 * products. initData builds both adapters and the header, and loads data. setListener then wires
 * the scroll, click, refresh and load-more handlers on the objects initData created. getData fills
 * the header from one request and starts the recommendation request. The open button turns the
 * returned sku into an order checkout and opens the submit screen with the result.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BtRecommendAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BuyTicketAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BrandProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BuyTicketPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.CjRuleDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;

//购卡页面
public class BuyTicketActivity extends BaseActivity {
    /**
     * Page id taken from the launching intent and sent as page_id.
     */
    private String value;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.you_hui)
    TextView youHui;
    @BindView(R.id.you_hui_word)
    TextView youHuiWord;
    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;

    private View headView;
    private ImageView ruleLayout;
    private RecyclerView topList;
    private BuyTicketAdapter buyTicketAdapter;
    private BtRecommendAdapter btRecommendAdapter;
    private ImageView topBanner;

    @Override
    public int setContentViewId() {
        return R.layout.activity_buy_ticket;
    }

    /**
     * Last recommendation page loaded. Load more requests page + 1 and advances this only on
     * success.
     */
    private int page = 1;

    /**
     * Uses buyTicketAdapter, btRecommendAdapter and ruleLayout, which initData creates, so it
     * depends on initData having run first.
     */
    @Override
    protected void setListener() {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because the GridLayoutManager set in initData extends
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
                int i = layoutManager.findFirstVisibleItemPosition();
                View view = layoutManager.findViewByPosition(i);
                //第一个视图就是第一个item,因此可以直接使用findViewByPosition(firstItem)获取,
                // 如果第一个视图是head，则应该是findViewByPosition(firstItem-1)

                //top就是指当前view相对于recyclerView顶部的偏移量,
                // 0-当前的view顶部 就是隐藏不见的高度
                //      distance的值就是滚动的偏移量
                int distance = i * view.getHeight() - view.getTop();
                Log.i("distance", "distance==" + distance);
                // The estimate assumes every row has the first visible row's height. For example,
                // with i = 2, a height of 100 and top = -40, distance = 2 * 100 + 40 = 240, while
                // i = 0 and top = 0 gives 0.
                if (distance == 0) {//滚动到顶部
                    // At the very top the bar sits over the banner image, so it uses white icons
                    // and text.
                    titleBar.getIVBack().setImageDrawable(OtherUtils.getColorDrawable(Color.WHITE, R.mipmap.iv_fanhui));
                    titleBar.getIVRight().setImageDrawable(OtherUtils.getColorDrawable(Color.WHITE, R.mipmap.share_icon));
                    titleBar.setBackgroundResource(R.mipmap.buy_ticket_top);
                    titleBar.getTitle().setTextColor(Color.WHITE);
                } else {
                    // Once scrolled, the bar switches to a white background with default icons and
                    // black text.
                    titleBar.getIVBack().setImageDrawable(OtherUtils.getDrawable(R.mipmap.iv_fanhui));
                    titleBar.getIVRight().setImageDrawable(OtherUtils.getDrawable(R.mipmap.share_icon));
                    titleBar.setBackgroundColor(Color.WHITE);
                    titleBar.getTitle().setTextColor(Color.BLACK);
                }

            }
        });
        buyTicketAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemViewType = adapter.getItemViewType(position);
            // Type 1 rows are banner entries, which jump to their target through SkipUtils. Other
            // row types ignore taps.
            if (itemViewType == 1) {
                BuyTicketPackage.DataBean.DetailBean.BannerBean item = (BuyTicketPackage.DataBean.DetailBean.BannerBean) adapter.getItem(position);
                SkipUtils.skipActivity(new SkipBean(item.getValue(), item.getType()), mActivity);
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh reloads the header with clearing on, and getData reloads recommendation
            // page 1.
            page = 1;
            getData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests page + 1 and leaves the header untouched.
            loadRecommend(true);
        });
        btRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductNewBean item = (ProductNewBean) adapter.getItem(position);
            Intent intent = new Intent(mActivity, GoodDetailActivity.class);
            intent.putExtra("product_id", item.getProduct_id());
            startActivity(intent);
        });
        ruleLayout.setOnClickListener(v -> {
            new CjRuleDialog(mActivity, 1).show();
        });
    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        // Inflated without a parent. It must exist before initHeadAndFoot, which looks up its
        // child views.
        headView = LayoutInflater.from(this).inflate(R.layout.buy_ticket_top, null);
        initHeadAndFoot();
        list.setLayoutManager(new GridLayoutManager(this, 2));
        btRecommendAdapter = new BtRecommendAdapter(R.layout.bt_recommend, new ArrayList<>());
        list.setAdapter(btRecommendAdapter);
        // The header becomes adapter position 0, ahead of the grid items.
        btRecommendAdapter.addHeaderView(headView);
        // Lets header children draw outside the header's bounds.
        btRecommendAdapter.getHeaderLayout().setClipChildren(false);
        // The first load does not clear buyTicketAdapter, which is still empty.
        getData(false);
    }

    private void initHeadAndFoot() {
        topBanner = headView.findViewById(R.id.top_banner);
        ruleLayout = headView.findViewById(R.id.rule_layout);
        topList = headView.findViewById(R.id.top_list);
        topList.setLayoutManager(new LinearLayoutManager(this));
        buyTicketAdapter = new BuyTicketAdapter(new ArrayList<>());
        topList.setAdapter(buyTicketAdapter);
    }

    private void getData(boolean refresh) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("page_id", value);
        HttpUtils.postDialog(this, Api.GET_SELL_CARD_PAGE, mapUtils, BuyTicketPackage.class, new OKHttpListener<BuyTicketPackage>() {
            @Override
            public void onSuccess(BuyTicketPackage btp) {
                GlideUtil.load(mActivity, btp.getData().getDetail().getBanner_logo(), topBanner);
                // Without this, each refresh would append a second copy of all header rows.
                if (refresh) {
                    buyTicketAdapter.getData().clear();
                }
                titleBar.setTitle(btp.getData().getDetail().getPage_title());
                // Marks the top positions as type 1, the type the item click handler treats as
                // banners. The same is done for the bottom positions below.
                btp.getData().getDetail().setTop_positionType(1);
                buyTicketAdapter.addData(btp.getData().getDetail().getTop_position());
                buyTicketAdapter.addData(btp.getData().getDetail().getCard_group_lists());
                // A type 2 holder row separates the card groups from the bottom positions.
                buyTicketAdapter.addData(new BaseHolderBean(2));
                btp.getData().getDetail().setBottom_positionType(1);
                buyTicketAdapter.addData(btp.getData().getDetail().getBottom_position());
                youHui.setText(btp.getData().getDetail().getProduct_name());
                youHuiWord.setText(btp.getData().getDetail().getButton_word());
                // Re-registered on every success, so sharing always uses the latest response.
                titleBar.getIVRight().setOnClickListener(v -> {
                    ShareBean shareBean = new ShareBean();
                    shareBean.setDescription(btp.getData().getDetail().getShare_content());
                    shareBean.setImageUrl(btp.getData().getDetail().getShare_logo());
                    shareBean.setShareUrl(btp.getData().getDetail().getShare_url());
                    shareBean.setTitle(btp.getData().getDetail().getShare_title());
                    new SharePopwindow(mActivity, shareBean, 3).show(list);
                });
                // Checks out one unit of the returned sku. Exceptions from building the request
                // are printed and nothing opens.
                open.setOnClickListener(v -> {
                    try {
                        submitOrder(btp.getData().getDetail().getSku_id());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
        // Runs in parallel with the header request and replaces the grid with the current page.
        loadRecommend(false);
    }

    private void loadRecommend(boolean loadMore) {
        MapUtils mapUtils = MapUtils.getInstance();
        // For example, with page = 1 load more asks for 2 and a refresh asks for 1.
        mapUtils.put("page", loadMore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.RECOMMEND_PRODUCTS, mapUtils, BrandProductBean.class, new OKHttpListener<BrandProductBean>() {
            @Override
            public void onSuccess(BrandProductBean obj) {
                if (loadMore) {
                    // Advanced only after a page arrives, so a failed load more can be retried
                    // with the same number.
                    page++;
                    btRecommendAdapter.addData(obj.getData());
                    refreshLayout.finishLoadMore();
                } else {
                    btRecommendAdapter.getData().clear();
                    btRecommendAdapter.addData(obj.getData());
                    refreshLayout.finishRefresh();
                }
                // An empty page marks the end, and any non-empty page re-enables load more.
                if (obj.getData().size() == 0) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    refreshLayout.setNoMoreData(false);
                }
            }
        });
    }

    @BindView(R.id.open)
    ConstraintLayout open;


    private void submitOrder(int skuId) throws Exception {
        MapUtils.getInstance();
        // Builds the body {"cart":[{"sku_id":skuId,"num":1}],"card_id":""} and posts it as JSON.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObjectSub = new JSONObject();
        jsonObjectSub.put("sku_id", skuId);
        jsonObjectSub.put("num", 1);
        jsonArray.put(jsonObjectSub);
        jsonObject.put("cart", jsonArray);
        jsonObject.put("card_id", "");
        HttpUtils.postDialogFornJson(this, Api.GET_ORDERCHECKOUT, jsonObject.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean obj) {
                try {
                    // The raw response's data field is parsed into SubmitNewBean and handed to
                    // SubmitOrderNewActivity. A JSONException only prints and no screen opens.
                    JSONObject jsonObject = new JSONObject(obj.response);
                    SubmitNewBean mSubmitBean = HttpUtils.mGson.fromJson(jsonObject.getString("data"), SubmitNewBean.class);
                    Intent intent = new Intent(mActivity, SubmitOrderNewActivity.class);
                    intent.putExtra("mSubmitBean", mSubmitBean);

                    mActivity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
