/*
 * Screen that shows year targets in a pull-to-refresh RecyclerView: a header row built from the
 * rule-list answer, followed by advert image rows. getData sends the tab request and the rule-list
 * request without waiting for either, and both answers write shared state: the first sets
 * dataBean, the second fills mData. Choosing an entry in the header calls getYejiList with its yh,
 * which rebuilds mData from the rule list for that entry. A pull to refresh clears mData and calls
 * getData again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.YeJiDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.YejiBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.YejiDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudStoreTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

public class YeJiDetailActivity extends BaseActivity {

    ImmersionTitleView titleBar;
    TextView title1;
    SmartRefreshLayout refreshLayout;
    RecyclerView list;
    /**
     * Adapter rows: index 0 is the YejiBannerBean header with holderType 1, and the rest are
     * advert images marked type 2.
     */
    private List<BaseHolderBean> mData = new ArrayList<>();


    private YeJiDetailAdapter yeJiDetailAdapter;
    private CloudStoreTabBean.DataBean dataBean;

    @Override
    public int setContentViewId() {
        return R.layout.activity_ye_ji_detail;
    }

    @Override
    protected void setListener() {
        // getData only appends, so the list is cleared and redrawn here first; otherwise each
        // refresh would duplicate the rows.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mData.clear();
            yeJiDetailAdapter.notifyDataSetChanged();
            getData();
        });
    }

    @Override
    protected void initData() {
        // In the shared title layout, the usual title and rule views are hidden and title1 is
        // shown in their place.
        findViewById(R.id.title).setVisibility(View.INVISIBLE);
        findViewById(R.id.rule).setVisibility(View.INVISIBLE);
        findViewById(R.id.title1).setVisibility(View.VISIBLE);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        title1.setText("目标详情");

        // The callback stores the selected index on the adapter, then reloads the rule list for
        // the chosen entry's yh.
        yeJiDetailAdapter = new YeJiDetailAdapter(mData, 0, (selectIndex, bean) -> {
            yeJiDetailAdapter.selectIndex = selectIndex;
            getYejiList(bean.getYh());
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(yeJiDetailAdapter);
        yeJiDetailAdapter.bindToRecyclerView(list);
        getData();

    }

    /**
     * The two requests run independently. If the rule list answers first, dataBean is still null,
     * or left from an earlier load, and the rule list's own lists bean is kept.
     */
    private void getData() {
        HttpUtils.postDialog(this
                , Api.GET_YEAR_TAB
                , MapUtils.getInstance()
                , CloudStoreTabBean.class
                , new OKHttpListener<CloudStoreTabBean>() {
                    @Override
                    public void onSuccess(CloudStoreTabBean data) {
                        dataBean = data.getData();
                    }
                });

        HttpUtils.postDialog(this
                , Api.GET_YEAR_RULE_LIST
                , MapUtils.getInstance()
                , YejiDetailBean.class
                , new OKHttpListener<YejiDetailBean>() {
                    @Override
                    public void onSuccess(YejiDetailBean data) {
                        if (dataBean != null) {
                            data.getData().setListsBean(dataBean);
                        }
                        YejiBannerBean bannerBean = new YejiBannerBean();
                        bannerBean.holderType = 1;
                        bannerBean.setListsBean(data.getData().getListsBean());
                        bannerBean.setRule_list(data.getData().getRule_list());
                        bannerBean.setYear_sale_points(data.getData().getYear_sale_points());
                        mData.add(bannerBean);
                        // Marks the advert images as row type 2 before they are appended after the
                        // header.
                        data.getData().getBanners_list().setTop_advert_imgsType(2);
                        mData.addAll(data.getData().getBanners_list().getTop_advert_imgs());
                        yeJiDetailAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // Runs after every rule-list answer, failed ones too, so the spinner stops.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Unlike getData, this sends yh, clears mData itself, and never calls finishRefresh.
     */
    private void getYejiList(int yh) {
        MapUtils map = MapUtils.getInstance();
        map.put("yh", yh);
        HttpUtils.postDialog(this
                , Api.GET_YEAR_RULE_LIST
                , map
                , YejiDetailBean.class
                , new OKHttpListener<YejiDetailBean>() {
                    @Override
                    public void onSuccess(YejiDetailBean data) {
                        if (dataBean != null) {
                            data.getData().setListsBean(dataBean);
                        }
                        mData.clear();
                        YejiBannerBean bannerBean = new YejiBannerBean();
                        bannerBean.holderType = 1;
                        bannerBean.setListsBean(data.getData().getListsBean());
                        bannerBean.setRule_list(data.getData().getRule_list());
                        bannerBean.setYear_sale_points(data.getData().getYear_sale_points());
                        // mData was just cleared, so inserting at index 0 gives the same result as
                        // a plain add.
                        mData.add(0, bannerBean);
                        data.getData().getBanners_list().setTop_advert_imgsType(2);
                        mData.addAll(data.getData().getBanners_list().getTop_advert_imgs());
                        yeJiDetailAdapter.notifyDataSetChanged();
                    }
                });
    }

}
