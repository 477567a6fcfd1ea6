/*
 * Lets the user search store orders by order number, receiver name or phone number, and pages the
 * results into a list with pull-to-refresh and load-more. The selected tab decides the request
 * key. The search button or a refresh resets to page 1 and records the text in query, and
 * load-more asks for the next page. search builds every request from the shared fields type, page,
 * key and query, and only its success callback moves page forward. Tapping a result's detail
 * control opens OrderDetailActivity for that order.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyStoreAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreSearchActivity extends BaseActivity {
    TabLayout tab;
    EditText searchText;
    ImageView cleanSearch;
    SmartRefreshLayout refreshLayout;
    RecyclerView list;

    private MyStoreAdapter myStoreAdapter;

    /**
     * Read from the "type" intent extra. When it is blank, the lists endpoint and a fixed type of
     * 2 are used instead.
     */
    private String type;
    private int page = 1;
    /** The text of the search that the shown rows belong to. */
    private String query = "";
    /**
     * Request field name for the query text. It starts as order_no to match the first tab, which
     * is selected at start.
     */
    private String key = "order_no";

    @Override public int setContentViewId() {
        return R.layout.activity_store_search;
    }

    @Override protected void setListener() {
        searchText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the box holds non-blank text.
                if (StringUtils.isBlank(editable.toString())) {
                    cleanSearch.setVisibility(View.INVISIBLE);
                } else {
                    cleanSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh empties the list and runs the typed text again from page 1. With a
            // blank box it only stops the refresh animation.
            if (StringUtils.isNotBlank(searchText.getText().toString())) {
                page = 1;
                query = searchText.getText().toString();
                myStoreAdapter.getData().clear();
                myStoreAdapter.notifyDataSetChanged();
                search();
            } else {
                refreshlayout.finishRefresh();
            }
        });
        // Load-more requests the next page using the text of the last search or refresh; page is
        // raised only once that page arrives.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Example: while on page 2, search sends page 3 and records requestPage 3, page drops
            // back to 2 here, and onSuccess later sets it to 3.
            page = page + 1;
            search();
            page = page - 1;
        });
        myStoreAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BaseHolderBean bean = myStoreAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.detail:
                    // Only result rows of type ListsBean open details; items of other types are
                    // ignored.
                    if (bean instanceof StoreListBean.DataBean.ListsBean) {
                        StoreListBean.DataBean.ListsBean listsBean =
                                (StoreListBean.DataBean.ListsBean) bean;
                        Intent intent = new Intent(mActivity, OrderDetailActivity.class);
                        intent.putExtra("order_no", listsBean.getOrder_no());
                        startActivity(intent);
                    }
                    break;
            }
        });
    }

    @Override protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        type = getIntent().getStringExtra("type");
        myStoreAdapter = new MyStoreAdapter(new ArrayList<>());
        list.setAdapter(myStoreAdapter);
        // Builds one tab for each entry of the store_search array. onTabSelected handles positions
        // 0 to 2.
        List<String> strings = OtherUtils.getStringArray(R.array.store_search);
        for (int i = 0; i < strings.size(); i++) {
            initTab(strings.get(i), i);
        }
        // Registered after the tabs are added, so it is not called for the first tab; initTab
        // gives that tab the selected look itself.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tabChange) {
                TextView tabText = tabChange.getCustomView().findViewById(R.id.title);
                View indicator = tabChange.getCustomView().findViewById(R.id.indicator);
                ImageView arrow = tabChange.getCustomView().findViewById(R.id.arrow);
                indicator.setVisibility(View.GONE);
                arrow.setVisibility(View.VISIBLE);
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabText.setTextSize(15f);
                tabText.setTextColor(Color.WHITE);

                // Changing the tab sets only the hint and the key. The list is not reloaded until
                // the next search.
                switch (tabChange.getPosition()) {
                    case 0:
                        searchText.setHint("请输入订单号");
                        key = "order_no";
                        break;

                    case 1:
                        searchText.setHint("请输入收货人姓名");
                        key = "member_name";
                        break;

                    case 2:
                        searchText.setHint("请输入手机号");
                        key = "member_phone";
                        break;
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tabChange) {
                TextView tabText = tabChange.getCustomView().findViewById(R.id.title);
                View indicator = tabChange.getCustomView().findViewById(R.id.indicator);
                ImageView arrow = tabChange.getCustomView().findViewById(R.id.arrow);
                arrow.setVisibility(View.INVISIBLE);
                tabText.setTextSize(14f);
                indicator.setVisibility(View.GONE);
                tabText.setTextColor(OtherUtils.getColor(R.color.color_f3f3f3));
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override public void onTabReselected(TabLayout.Tab tabChange) {

            }
        });
    }

    /**
     * position 0 gets the same look that onTabSelected applies, and every other position gets the
     * look from onTabUnselected.
     */
    private void initTab(String tabTitle, int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.my_store_tab_item, null);
        TextView title = view.findViewById(R.id.title);
        View indicator = view.findViewById(R.id.indicator);
        ImageView arrow = view.findViewById(R.id.arrow);
        title.setText(tabTitle);
        if (position == 0) {
            indicator.setVisibility(View.GONE);
            arrow.setVisibility(View.VISIBLE);
            title.setTextSize(15f);
            title.setTextColor(Color.WHITE);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            title.setTextSize(14f);
            arrow.setVisibility(View.INVISIBLE);
            title.setTextColor(OtherUtils.getColor(R.color.color_f3f3f3));
            indicator.setVisibility(View.GONE);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tab.addTab(tab.newTab().setCustomView(view));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clean_search:
                searchText.getText().clear();
                break;
            case R.id.search_button:
                // A blank box leaves the current results in place.
                if (!StringUtils.isNotBlank(searchText.getText().toString())) {
                    return;
                }
                // Clears the list before the request so that a new search's rows are not appended
                // to the old ones.
                myStoreAdapter.getData().clear();
                myStoreAdapter.notifyDataSetChanged();
                page = 1;
                query = searchText.getText().toString();
                search();
                break;
        }
    }

    private void search() {
        // type decides both the endpoint and the type value that is sent.
        String url =
                StringUtils.isBlank(type) ? Api.GET_STOCK_LISTS : Api.GET_STOCK_LIST;
        MapUtils mapUtils = MapUtils.getInstance();
        if (StringUtils.isBlank(type)) {
            mapUtils.put("type", 2);
        } else {
            mapUtils.put("type", type);
        }
        mapUtils.put("page", page);
        // Captured now because load-more sets page back as soon as this call returns.
        final int requestPage = page;
        // Sends query, the text of the last search or refresh, rather than the box's current text,
        // so typing later does not change what load-more fetches.
        mapUtils.put(key, query);
        HttpUtils.postDialog(this, url, mapUtils, StoreListBean.class,
                new OKHttpListener<StoreListBean>() {

                    @Override public void onSuccess(StoreListBean data) {
                        // The page number is committed only when a response succeeds.
                        page = requestPage;
                        int listSize = data.getData().getLists().size();
                        // Example: a first page with no rows adds one BaseHolderBean built with 7,
                        // so the list is not left bare. An empty later page adds nothing and marks
                        // that there is no more data.
                        if (listSize > 0) {
                            data.getData().setListsType(5);
                            myStoreAdapter.addData(data.getData().getLists());
                        } else if (page == 1) {
                            myStoreAdapter.addData(new BaseHolderBean(7));
                        }
                        // A later page ends load-more and disables it when empty. The first page
                        // ends the refresh and turns load-more back on.
                        if (page > 1) {
                            refreshLayout.setNoMoreData(
                                    data.getData().getLists().size() != 0 ? false : true);
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.setNoMoreData(false);
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
