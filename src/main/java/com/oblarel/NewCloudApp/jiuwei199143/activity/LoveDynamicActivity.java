/*
 * Shows a paged list of posts, either the user's liked posts (type 1, the default) or their own
 * posts, chosen by the intent's "type" extra. Both refresh and load-more go through likeFriends,
 * which picks the endpoint by type. Page 1 replaces the list and later pages append. The list is
 * shared by the adapter, the paging callbacks and cancelLikesucceed. cancelLikesucceed removes an
 * unliked post, and isEmpty swaps the list for an empty image whenever the list has no items.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.LovedynamicAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PayMessageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PyqDetailsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LoveDynamicActivity extends BaseActivity {

    @BindView(R.id.rv_lovedynamic)
    RecyclerView rvLovedynamic;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mImmersionTitleView)
    ImmersionTitleView mImmersionTitleView;
    private LovedynamicAdapter lovedynamicAdapter;

    private int type;//1.喜欢的动态2.我的动态
    /**
     * Current page; load-more raises it only when a response succeeds.
     */
    int page = 1;

    @Override
    protected void setListener() {
        rvLovedynamic.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        SimpleDividerItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(mActivity, DensityUtil.dp2px(10));
        rvLovedynamic.addItemDecoration(dividerItemDecoration);
        lovedynamicAdapter = new LovedynamicAdapter(R.layout.item_lovedynamic, payMessageBeanList);
        rvLovedynamic.setAdapter(lovedynamicAdapter);

        // Refresh resets to page 1 so the response replaces the list; load-more requests the next
        // page and appends.
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
            page = 1;
            likeFriends();
        }));
        // Raises page only for the call: from page 3 the request asks for page 4 and page returns
        // to 3, and success then sets it to 4. A failure leaves page at 3, so the next swipe
        // retries page 4.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                likeFriends();
                page--;
            }
        });
    }

    @Override
    protected void initData() {
        // Any value other than 1 switches the title here and the endpoint in likeFriends to the
        // user's own posts.
        type = getIntent().getIntExtra("type", 1);

        if (type != 1) {
            mImmersionTitleView.setTitle("我的动态");
        }
        payMessageBeanList = new ArrayList<>();
        likeFriends();
    }

    /**
     * Backs the adapter, so it is changed in place and never reassigned after initData.
     */
    List<PyqDetailsBean> payMessageBeanList;

    /**
     * Removal matches by PyqDetailsBean equality; if nothing matches, the adapter is not notified,
     * but the empty check still runs.
     */
    @Subscribe
    public void cancelLikesucceed(PyqDetailsBean pyqDetailsBean) {
        if (payMessageBeanList.remove(pyqDetailsBean)) {
            lovedynamicAdapter.notifyDataSetChanged();
        }
        isEmpty();
    }

    /**
     * Shows the empty image in place of the list when the list has no items, and shows the list
     * otherwise.
     */
    public void isEmpty() {
        if (payMessageBeanList.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            rvLovedynamic.setVisibility(View.GONE);
        } else {
            ivEmpty.setVisibility(View.GONE);
            rvLovedynamic.setVisibility(View.VISIBLE);
        }
    }

    private void likeFriends() {
        MapUtils mapUtils = MapUtils.getInstance();
        // Keeps the page this request asked for, so the response applies to that page after the
        // load-more listener restores page.
        final int requestPage = page;
        mapUtils.put("page", requestPage);
        HttpUtils.postDefault(this, type == 1 ? Api.LIKEFRIENDS : Api.GETMYCONTENT, mapUtils, PayMessageBean.class, new OKHttpListener<PayMessageBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // Stops both the refresh and the load-more animations, since either one can have
                // started this request.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            // An empty response does not clear the list, so the empty image shows only if the list
            // already has no items.
            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                isEmpty();
            }

            @Override
            public void onSuccess(PayMessageBean bean) {
                // Only success commits the page, so page 1 clears the list and later pages append
                // to it.
                page = requestPage;
                if (page == 1) {
                    payMessageBeanList.clear();
                }
                payMessageBeanList.addAll(bean.getData());
                lovedynamicAdapter.notifyDataSetChanged();
                isEmpty();
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_lovedynamic;
    }
}
