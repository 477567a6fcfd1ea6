/*
 * Shows a promotional banner above a paged product list, reloads both on pull-to-refresh and
 * appends further pages on load-more. Banner and list come from two independent requests, and both
 * stop the refresh and load-more indicators when they finish. The list rows live in one list
 * object that the adapter also holds, so rows are changed in place and then the adapter is
 * notified. The field page tracks the last page shown, and dataBannerBean holds the chosen banner
 * for drawing and for the banner tap.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ActiveProductListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActiveBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActiveProductListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

public class AddActiveActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.spingView)
    SmartRefreshLayout spingView;
    /**
     * Last page number shown. It is reset to 1 before any first-page load and raised only after a
     * further page arrives.
     */
    private int page = 1;
    /**
     * The same instance is handed to the adapter, so it must be cleared and filled in place rather
     * than replaced, or the adapter would keep showing the old rows.
     */
    private List<ActiveProductListBean.DataBean> lists;
    private ActiveProductListAdapter adapter;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_list_title)
    TextView tvListTitle;
    @BindView(R.id.mImmersionTitleView)
    ImmersionTitleView mImmersionTitleView;
    /**
     * Stays null until a banner response holds an entry whose postion is "0", and keeps its old
     * value if a later response has no such entry.
     */
    private ActiveBannerBean.DataBean dataBannerBean;

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

        mImmersionTitleView.setTitle("活动专区");
        lists = new ArrayList<>();
        adapter = new ActiveProductListAdapter(R.layout.item_active_product_layout, lists);

        mRecyclerView.setFocusable(false);
        // Vertical scrolling is turned off on the list itself, so the list never scrolls
        // vertically on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            // Position indexes lists directly, which is valid because the adapter shows that same
            // list. Rows with a null or empty product_id ignore taps.
            if (!TextUtils.isEmpty(lists.get(position).getProduct_id())) {
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                intent.putExtra("product_id", lists.get(position).getProduct_id());
                startActivity(intent);
            }
        }));

        spingView.setOnRefreshListener(new SoundSmartRefreshImp(AddActiveActivity.this, (refreshlayout) -> {
            // Page must be reset before HttpData(false) runs, because HttpData reads the field at
            // call time.
            page=1;
            HttpBannerData();
            HttpData(false);
        }));

        spingView.setOnLoadMoreListener((refreshlayout) -> {
            // The request asks for the page after the current one, e.g. 2 after the first load,
            // and page is only raised once that page has arrived.
            HttpData(true);
        });

        // The first load follows the same steps as a refresh: banner plus page 1.
        page = 1;
        HttpBannerData();
        HttpData(false);
    }

    /**
     * isLoam false replaces the list, and true appends to it. The page number is read from the
     * field when the call is made, one past it when appending.
     */
    private void HttpData(boolean isLoam) {

        MapUtils mapUtils = MapUtils.getInstance();
        // For example, with page at 3, a load-more sends 4 and a refresh sends 1.
        mapUtils.put("page", isLoam ? page + 1 : page);
        HttpUtils.postDialog(this, Api.ACTIVE_PRODUCT_LIST, mapUtils, ActiveProductListBean.class, new OKHttpListener<ActiveProductListBean>() {
            @Override
            public void onSuccess(ActiveProductListBean activeProductListBean) {
                List<ActiveProductListBean.DataBean> dataBeanList = activeProductListBean.getData();
                if (!isLoam) {
                    lists.clear();
                    // A fresh load re-enables load-more, which an earlier empty load-more has
                    // turned off, and removes any adapter footers.
                    spingView.setEnableLoadMore(true);
                    adapter.removeAllFooterView();
                } else {
                    // Page is raised only here, so a load-more that fails or comes back empty asks
                    // for the same page next time.
                    page++;
                }
                lists.addAll(dataBeanList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                if (!isLoam) {
                    lists.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    spingView.setEnableLoadMore(false);
                }
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // Both indicators are stopped because the same callback serves refresh and
                // load-more. The null check skips this when spingView is not set.
                if (spingView != null) {
                    spingView.finishRefresh();
                    spingView.finishLoadMore();
                }
            }
        });
    }

    /**
     * Takes no parameters and updates the banner on every successful response, even when no entry
     * matches.
     */
    private void HttpBannerData() {
        MapUtils mapUtils = MapUtils.getInstance();
        HttpUtils.postDialog(this, Api.ACTIVE_BANNER_BG, mapUtils, ActiveBannerBean.class, new OKHttpListener<ActiveBannerBean>() {
            @Override
            public void onSuccess(ActiveBannerBean activeBannerBean) {
               List<ActiveBannerBean.DataBean> dataBeanList=activeBannerBean.getData();
                if (dataBeanList!=null&&dataBeanList.size()>0){
                    // If several entries have postion "0", the last one wins.
                    for (int i=0;i<dataBeanList.size();i++){
                        if (dataBeanList.get(i).getPostion().equals("0")){
                            dataBannerBean=dataBeanList.get(i);
                        }
                    }
                }
                updateBannerData();
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                if (spingView != null) {
                    spingView.finishRefresh();
                    spingView.finishLoadMore();
                }
            }
        });

    }

    /**
     * Falls back to the placeholder image when there is no banner or it has no image URL. The
     * title is set only when non-empty, so otherwise the previous text stays.
     */
    private void updateBannerData() {

        if (dataBannerBean!=null&&!TextUtils.isEmpty(dataBannerBean.getImg_url())){
            GlideUtil.load(mActivity,dataBannerBean.getImg_url(),ivBanner);
        }else {
            ivBanner.setImageResource(R.mipmap.imaloading);
        }
        if (dataBannerBean!=null&&!TextUtils.isEmpty(dataBannerBean.getBanner_title())){
            tvListTitle.setText(dataBannerBean.getBanner_title());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler after the base class has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_new_active;
    }

    @OnClick({R.id.iv_banner, R.id.tv_list_title})
    public void onViewClicked(View view) {
        // Taps on tv_list_title reach this switch but match no case, so they do nothing.
        switch (view.getId()) {
            case R.id.iv_banner:
                // The banner opens its target only when a banner with an image URL is loaded. Its
                // value and type are passed on through a SkipBean.
                if (dataBannerBean!=null&&!TextUtils.isEmpty(dataBannerBean.getImg_url())){
                    SkipBean skipBeanReferrer=new SkipBean();
                    skipBeanReferrer.setValue(dataBannerBean.getValue());
                    skipBeanReferrer.setType(dataBannerBean.getType());
                    SkipUtils.skipActivity(skipBeanReferrer,mActivity);
                }
                break;
        }
    }


}
