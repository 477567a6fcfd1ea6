/*
 * Shows a paged product grid for one label picked from a row of label tabs, and opens a product's
 * detail page when a product is tapped. getInstance stores the labels in the arguments.
 * initViewsAndEvents reads them back, takes the first label's id and style (the style is used as
 * the grid's column count), builds the product adapter, loads page 1 and then calls initHeadView
 * to build the tab row. initHeadView also adjusts the host views passed in through the three
 * setters, so those setters need to run before the view is initialised for the toolbar changes to
 * apply. Tab switches and load-more both go through getProductList, which posts page and label_id
 * and hands the results to addData.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DZoneAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DuobiTabAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BalanceProductData;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DuobiTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DuobiFragment extends BaseFragment {


    /**
     * Host views handed in through the setters; initHeadView changes their visibility, bottom
     * margin and scroll flags.
     */
    public Toolbar toolbar;
    public LinearLayout toolbarTop;
    public CollapsingToolbarLayout toolbarLayout;
    RecyclerView list;
    SmartRefreshLayout refreshLayout;
    RecyclerView typeList;

    private DZoneAdapter adapter;
    /**
     * Column count of the product grid, taken from the selected label's style. A value of 1 picks
     * the single-column item layout and any other value picks the second layout; it stays 1 when
     * no labels arrive.
     */
    private int span = 1;

    private ArrayList<DuobiTabBean.DataBean.LabelListBean> listBeanArrayList;
    /**
     * Label id sent with every product request; it follows the selected tab.
     */
    public String label_id;
    /**
     * Position of the selected tab, starting at 0 for the first label. The tab adapter reads it
     * through a supplier, so it always sees the current value.
     */
    private int dialogSelectIndex;
    /**
     * Page last requested; load-more asks for the page after it.
     */
    private int mPageNum;
    private DuobiTabAdapter duobiTabAdapter;

    private Unbinder unbinder;

    /**
     * Stores the labels under "label", the key initViewsAndEvents reads back.
     */
    public static DuobiFragment getInstance(ArrayList<DuobiTabBean.DataBean.LabelListBean> listBeanArrayList) {
        Bundle bundle = new Bundle();
        DuobiFragment duobiFragment = new DuobiFragment();
        bundle.putParcelableArrayList("label", listBeanArrayList);
        duobiFragment.setArguments(bundle);
        return duobiFragment;
    }

    public void setToolbar(final Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setToolbarTop(final LinearLayout toolbarTop) {
        this.toolbarTop = toolbarTop;
    }

    public void setToolbarLayout(final CollapsingToolbarLayout toolbarLayout) {
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_duo_bi, null);
        // Fills list, typeList and refreshLayout through the generated binding; initViewsAndEvents
        // relies on all three.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            listBeanArrayList = arguments.getParcelableArrayList("label");
            // With an empty label list, span stays 1 and label_id stays null.
            if (listBeanArrayList.size() > 0) {
                span = listBeanArrayList.get(0).getStyle();
                label_id = listBeanArrayList.get(0).getLabels_id();
            }
        }
        // Only load-more is used, so pull-to-refresh is turned off.
        refreshLayout.setEnableRefresh(false);
        list.setLayoutManager(new GridLayoutManager(mContext, span));
        if (span == 1) {
            adapter = new DZoneAdapter(R.layout.zero_buy_item1, new ArrayList<>(), span);
        } else {
            adapter = new DZoneAdapter(R.layout.zero_buy_item2, new ArrayList<>(), span);
        }
        adapter.setOnItemClickListener(itemClickLi);
        list.setAdapter(adapter);
        getProductList(1);

        initHeadView();

        // Asks for the page after the one recorded in mPageNum.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getProductList(mPageNum + 1);
        });
    }

    private void initHeadView() {
        // Tab columns: 1 or 2 labels give 2 columns, and 3, 5 or 6 labels give 3. Any other count,
        // such as 0, 4 or 7 and up, gives 4, so 4 labels fill exactly one row.
        if (listBeanArrayList.size() == 1 || listBeanArrayList.size() == 2) {
            typeList.setLayoutManager(new GridLayoutManager(mContext, 2));
        } else if (listBeanArrayList.size() == 3 || listBeanArrayList.size() == 5 || listBeanArrayList.size() == 6) {
            typeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            typeList.setLayoutManager(new GridLayoutManager(mContext, 4));
        }
        try {
            // With zero or one label there is nothing to choose, so the list is cleared and no
            // tabs show. The host toolbar is then shown, the top area gets a 53dp bottom margin
            // and the collapsing layout exits until collapsed. With two or more labels the toolbar
            // is hidden, the margin is 0 and the layout only scrolls.
            if (listBeanArrayList.size() <= 1) {
                listBeanArrayList.clear();
                toolbar.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarTop.getLayoutParams();
                params.bottomMargin = ScreenUtils.dpToPx(53);
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
                layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            } else {
                toolbar.setVisibility(View.GONE);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarTop.getLayoutParams();
                params.bottomMargin = ScreenUtils.dpToPx(0);
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
                layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            }
        } catch (Exception e) {
            // Failures from the host views, such as a setter never called or layout params of
            // another type, are printed, and the tab row is still built.
            e.printStackTrace();
        }
        // The adapter gets a copy of the labels and reads the selection through the lambda, so
        // changing dialogSelectIndex and calling notifyDataSetChanged moves the highlight.
        duobiTabAdapter = new DuobiTabAdapter(new ArrayList<>(listBeanArrayList), () -> dialogSelectIndex, 2);
        typeList.setAdapter(duobiTabAdapter);
        duobiTabAdapter.setOnItemClickListener((adapter1, view1, position1) -> {
            // Tapping the selected tab does nothing. Any other tab replaces label_id and span and
            // installs a fresh adapter whose layout follows span, before page 1 is requested.
            if (dialogSelectIndex == position1) {
                return;
            }
            dialogSelectIndex = position1;
            adapter1.notifyDataSetChanged();
            label_id = listBeanArrayList.get(position1).getLabels_id();
            span = listBeanArrayList.get(position1).getStyle();
            mPageNum = 1;
            list.setLayoutManager(new GridLayoutManager(mContext, span));
            if (span == 1) {
                adapter = new DZoneAdapter(R.layout.zero_buy_item1, new ArrayList<>(), span);
            } else {
                adapter = new DZoneAdapter(R.layout.zero_buy_item2, new ArrayList<>(), span);
            }
            adapter.setOnItemClickListener(itemClickLi);
            // Swapping the adapter also makes getProductList drop replies still pending for the
            // previous tab.
            list.setAdapter(adapter);
            getProductList(mPageNum);
        });
    }


    /**
     * Opens the detail screen with the tapped product's product_id.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickLi = (adapter, view, position) -> {
        ProductNewBean productBean = (ProductNewBean) adapter.getItem(position);
        Intent intent = new Intent(mContext, GoodDetailActivity.class);
        intent.putExtra("product_id", productBean.getProduct_id());
        startActivity(intent);
    };


    public void addData(int pageNum, List<ProductNewBean> dataLimitTime) {
        mPageNum = pageNum;
        // Page 1 replaces the shown products, and later pages are appended.
        if (mPageNum == 1) {
            adapter.getData().clear();
        }
        adapter.addData(dataLimitTime);
    }

    private void getProductList(int pageNum) {
        // Recorded at once, so another load-more before the reply asks for the page after this
        // one.
        mPageNum = pageNum;
        // Captures the adapter as it is at request time; onSuccess compares it with the current
        // adapter and ignores a reply that arrives after a tab switch.
        final DZoneAdapter requestAdapter = adapter;
        MapUtils instance = MapUtils.getInstance();
        instance.put("page", pageNum);
        instance.put("label_id", label_id);
        HttpUtils.postDefault(this, Api.BALANCE_GOODS, instance, BalanceProductData.class, new OKHttpListener<BalanceProductData>() {
            @Override
            public void onSuccess(BalanceProductData data) {
                if (requestAdapter != adapter) {
                    return;
                }
                BalanceProductData.DataBean data1 = data.getData();
                if (data1 != null) {
                    List<ProductNewBean> dataLimitTime = data1.getProduct_list();
                    // An empty or missing product list adds nothing and sets no-more-data, which
                    // stops further load-more, while a non-empty list clears that flag. When the
                    // reply has no data block, the load-more is not finished.
                    if (dataLimitTime != null && dataLimitTime.size() > 0) {
                        addData(pageNum, dataLimitTime);
                    }
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(dataLimitTime == null || dataLimitTime.size() == 0);
                }
            }
        });
    }
}
