/*
 * Lists the user's real-name entries and reloads them from the server on every onResume, on
 * pull-to-refresh and on a "refreshRealNameAuth" event message. updateItems is the only loader. A
 * non-empty answer shows the refresh layout and fills the adapter, building it on the first load
 * and updating it afterwards; an empty or missing list shows the empty text instead. The add
 * button opens RnameAddActivity, so returning from it runs onResume and reloads.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RealNameAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RealNameItem;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 实名认证列表界面
 */
public class RealNameAuthActivity extends BaseActivity {

    @BindView(R.id.rname_empty_tv)
    TextView emptyTv;
    @BindView(R.id.rname_refresh)
    SmartRefreshLayout refreshLt;
    @BindView(R.id.rname_item_rlv)
    RecyclerView mRecyclerView;
    @BindView(R.id.rname_back_img)
    ImageView backImg;
    @BindView(R.id.rname_add_tv)
    TextView addTv;

    RealNameAdapter mAdapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_real_name_auth;
    }

    /**
     * Nothing loads here; onResume does the first load.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        backImg.setOnClickListener(v -> finish());
        addTv.setOnClickListener(v -> startActivity(new Intent(mActivity, RnameAddActivity.class)));
        // Only pull-to-refresh is used; there is no paging.
        refreshLt.setEnableLoadMore(false);
        refreshLt.setOnRefreshListener(refreshLayout -> {
            updateItems();
        });
    }

    @Subscribe
    public void refresh(String msg) {//刷新数据
        if ("refreshRealNameAuth".equals(msg)) {
            updateItems();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.logD("onRestart__");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.logD("onResume___");
        // Reloading here covers the first display and every return to this screen.
        updateItems();
    }

    public void updateItems() {
        HttpUtils.postDefault(this, Api.RENAME_LIST, MapUtils.getInstance(),
                RealNameItem.class, new OKHttpListener<RealNameItem>() {
                    @Override
                    public void onSuccess(RealNameItem bean) {
                        List<RealNameItem.DataBean> items = bean.getData();
                        if (items != null && items.size() > 0) {
                            refreshLt.setVisibility(View.VISIBLE);
                            emptyTv.setVisibility(View.GONE);
                            // The adapter and its layout manager are set up once; later loads pass
                            // the new items to the existing adapter.
                            if (mAdapter == null) {
                                mAdapter = new RealNameAdapter(items);
                                mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.updateItems(items);
                            }
                        } else {
                            setEmptyView();
                        }

                    }

                    @Override
                    public void onEmpty(BaseBean bean) {
                        super.onEmpty(bean);
                        // An empty answer shows the empty text, the same as an empty list in
                        // onSuccess.
                        setEmptyView();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (refreshLt != null) {
                            // Stops the refresh animation for any result that reaches onNext; this
                            // is skipped when refreshLt is null.
                            refreshLt.finishRefresh();
                        }
                    }
                });
    }

    private void setEmptyView() {
        // Hiding the refresh layout also hides pull-to-refresh, so while the list is empty it
        // reloads only through onResume or the event.
        refreshLt.setVisibility(View.GONE);
        emptyTv.setVisibility(View.VISIBLE);
    }

}
