/*
 * Shows one tab of a shop's goods as a paged list fetched from the server, in one or two columns.
 * newInstance stores the layout style, the tab's data value and the shop id as arguments, and
 * onCreate reads them back. initViewsAndEvents builds the list and asks for page 1. The sort bar's
 * taps, the load-more gesture and the refresh listener each change action_str, sort_str or page
 * and then call getDataList. Its response replaces the list on page 1 and appends to it on later
 * pages, and every request reads action_str, sort_str and page.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ShopOtherAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShopOtherListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺其他tab的fragment
 */
public class ShopOtherFragment extends BaseFragment {
    /**
     * 展示版式 0表示2列 大于0表示1列
     */
    private int show_styles;
    /**
     * 店铺分类dataID
     */
    private String tabs_value;
    //店铺id
    private String shop_id;
    /**
     * Created in initViewsAndEvents over listsHot; getDataList changes listsHot in place and then
     * calls notifyDataSetChanged on this adapter.
     */
    private ShopOtherAdapter adapter;
    private String action_str;//排序类型 hot最热门 new最新 price价格排序_asc升序(从低到高)
    private String sort_str;//从低到高或者从高到底 asc_升序_desc_降序
    /**
     * These view fields are filled by ShopOtherFragment_ViewBinding when onCreateView binds and
     * set back to null by unbind in onDestroyView, so they are usable only between those two
     * calls.
     */
    RecyclerView mRecyclerViewHot;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout llTopSelect;
    TextView tvActionHot;
    TextView tvActionNew;
    TextView tvActionPrice;
    ImageView ivPriceIcon;
    LinearLayout llActionPrice;
    private List<ShopOtherListBean.DataBean> listsHot = new ArrayList<>();
    /**
     * Page last loaded successfully, starting at 1. onSuccess sets it to the page its own request
     * asked for, so a load-more that never succeeds leaves it unchanged.
     */
    private int page = 1;
    /**
     * 当前价格排序是否为升序
     */
    private boolean isPriceUp = false;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * @param type           展示版式
     * @param data_id        数据ID
     * @param app_identifier 店铺Id
     */
    public static ShopOtherFragment newInstance(int type, String data_id, String app_identifier) {
        // The three argument keys must match the ones read in onCreate; keeping the values in the
        // arguments Bundle lets them be read again when the system recreates the fragment.
        ShopOtherFragment fragment = new ShopOtherFragment();
        Bundle args = new Bundle();
        args.putInt("show_styles", type);
        args.putString("tabs_value", data_id);
        args.putString("shop_id", app_identifier);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // With no arguments the fields keep their defaults: show_styles 0, which means two
        // columns, and a null tabs_value and shop_id, so the request then sends a null shop_id
        // and, through the else branch, a null action.
        if (null != b) {
            show_styles = b.getInt("show_styles");
            tabs_value = b.getString("tabs_value");
            shop_id = b.getString("shop_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_other, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents(View mParentView) {
        // Only the tab whose value equals ShopDetailActivity.shop_goods shows the hot/new/price
        // bar and starts at "hot". Any other tab sends its own value as the action and hides the
        // bar, so its order cannot be changed.
        if (!TextUtils.isEmpty(tabs_value) && tabs_value.equals(ShopDetailActivity.shop_goods)) {//如果是全部商品 展示专用布局 并且默认的排序类型为热门
            llTopSelect.setVisibility(View.VISIBLE);
            action_str = "hot";
        } else {
            llTopSelect.setVisibility(View.GONE);
            action_str = tabs_value;//为新品/热卖 通过顶部排序栏隐藏
        }
        // Hot is marked selected even on tabs where the bar is hidden, matching the default "hot"
        // action of the all-goods tab.
        tvActionHot.setSelected(true);
        adapter = new ShopOtherAdapter(R.layout.item_shop_other, listsHot, show_styles);
        mRecyclerViewHot.setFocusable(false);
        // Any positive show_styles gives one column; zero or a negative value falls through to the
        // two-column grid.
        if (show_styles > 0) {//1列
            // Returning false from canScrollVertically stops the RecyclerView from scrolling
            // vertically on its own.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mRecyclerViewHot.setLayoutManager(linearLayoutManager);
        } else {//==0 两列
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2) {//参数2 占一行2列
                @Override
                public boolean canScrollVertically() {//禁用rv的滑动事件
                    return false;
                }
            };
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mRecyclerViewHot.setLayoutManager(gridLayoutManager);
            // The spacing decoration is added in a runnable posted to the view rather than during
            // this setup call; the 11 passed to dp2px sets the gap used between the 2 columns.
            mRecyclerViewHot.post(() -> {
                int vertical = DensityUtil.dp2px(11f);
                mRecyclerViewHot.addItemDecoration(new GridSpacingItemDecoration(2, vertical, false));
            });
        }
        mRecyclerViewHot.setAdapter(adapter);
        // The first request is sent only after the adapter is attached, so the first response's
        // notifyDataSetChanged reaches the visible list.
        setListener();
        getDataList();
    }

    private void setListener() {
        // Pull-to-refresh is switched off, so the refresh listener below runs only if refresh is
        // turned on or triggered elsewhere; it reloads from page 1.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(mContext, (RefreshLayout refreshLayout) -> {
            page = 1;
            getDataList();
        }));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested, and onSuccess keeps it as page. onSuccess appends for any
            // page other than 1, and replaces the list on page 1.
            page++;
            getDataList();
            // page is restored at once because getDataList has already copied page + 1 into
            // requestPage. For example, on page 2 the request asks for 3 while page stays 2 until
            // that response succeeds.
            page--;
        });
    }

    /**
     * Handles taps on the hot, new and price controls that ShopOtherFragment_ViewBinding routes
     * here. Each case marks one control as selected, sets action_str and sort_str, and reloads
     * from page 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_action_price://升序降序切换
                tvActionHot.setSelected(false);
                tvActionNew.setSelected(false);
                tvActionPrice.setSelected(true);
                action_str = "price";
                // isPriceUp flips on every price tap, so taps alternate asc, desc, asc. Tapping
                // hot or new resets it, so the next price tap starts at asc again.
                if (!isPriceUp) {//升序(从低到高)
                    sort_str = "asc";
                    ivPriceIcon.setImageResource(R.mipmap.shop_detail_price_asc);
                    isPriceUp = true;
                } else {//降序(从高到低)
                    sort_str = "desc";
                    ivPriceIcon.setImageResource(R.mipmap.shop_detail_price_desc);
                    isPriceUp = false;
                }
                page = 1;
                getDataList();
                break;
            case R.id.tv_action_hot://最热门
                tvActionHot.setSelected(true);
                tvActionNew.setSelected(false);
                tvActionPrice.setSelected(false);
                ivPriceIcon.setImageResource(R.mipmap.shop_detail_price_normal);
                action_str = "hot";
                // An empty sort_str makes getDataList leave out the sort parameter.
                sort_str = "";
                isPriceUp = false;
                page = 1;
                getDataList();
                break;
            case R.id.tv_action_new://最新
                tvActionHot.setSelected(false);
                tvActionNew.setSelected(true);
                tvActionPrice.setSelected(false);
                ivPriceIcon.setImageResource(R.mipmap.shop_detail_price_normal);
                action_str = "new";
                sort_str = "";
                isPriceUp = false;
                page = 1;
                getDataList();
                break;
            default:
                break;
        }
    }

    /**
     * 按当前排序获取店铺商品列表
     */
    private void getDataList() {
        MapUtils params = MapUtils.getInstance();
        params.put("shop_id", shop_id);
        params.put("action", action_str);
        // page is copied now, so later changes to page, such as the load-more lambda's page--, do
        // not change this request or its callback.
        final int requestPage = page;
        params.put("page", requestPage);
        // sort is sent only for price sorting; before the first price tap sort_str is null, which
        // isEmpty also treats as empty.
        if (!(TextUtils.isEmpty(sort_str))) {
            params.put("sort", sort_str);
        }
        // onSuccess receives the parsed ShopOtherListBean, and onNext ends the load-more and
        // refresh animations.
        HttpUtils.postDialog(this, Api.GET_SHOP_OTHER_LIST, params, ShopOtherListBean.class, new OKHttpListener<ShopOtherListBean>() {
            @Override
            public void onSuccess(ShopOtherListBean bean) {
                page = requestPage;
                LogUtil.logD(JSON.toJSONString(bean));
                List<ShopOtherListBean.DataBean> data = bean.getData();
                // Only a non-empty result changes listsHot, while page has already been set to
                // requestPage above in either case.
                if (null != data && data.size() > 0) {
                    if (page == 1) listsHot.clear();
                    listsHot.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // unbind in onDestroyView nulls this field, so the check keeps a response that
                // arrives after the view is gone from touching it.
                if (null != mSmartRefreshLayout) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields and throws IllegalStateException on a second call, so
        // it must run exactly once for each onCreateView.
        unbinder.unbind();
    }
}
