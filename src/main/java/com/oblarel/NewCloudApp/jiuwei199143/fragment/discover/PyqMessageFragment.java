/*
 * Shows a horizontal strip of categories and, below it, a paged list of posts for the chosen
 * category. When the fragment first becomes visible, getCategories loads the categories, selects
 * the first one and calls getContents for it. Tapping a category, pulling to refresh and loading
 * more also go through getContents. The page number and the current category_id are shared by
 * these paths, and page only moves forward when a load-more answer succeeds. A back-to-top button
 * appears once the list is scrolled past a screen height, and onClick handles that button, posting
 * and the home page.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.discover;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyPyqHomeActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PyqMessageAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PyqTagAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PayMessageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PublishTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PyqCategoriesBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PyqDetailsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CustomRecycleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SendPyqPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PyqMessageFragment extends BaseFragment {

    ImageView iv_back_top;
    CustomRecycleView mCustomRecycleView;
    ImageView ivReleasePyq;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    LinearLayout llPyq;

    public PyqMessageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pyqmessage, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    private int page = 1;
    /**
     * Shared with pyqTagAdapter, which is built over this list in initViewsAndEvents.
     */
    private List<PyqCategoriesBean.DataBean.CategoriesBean> categories;
    private List<PyqDetailsBean> dataBeanList;
    private PyqMessageAdapter pyqMessageAdapter;

    @Override
    protected void initViewsAndEvents(View view) {
        categories = new ArrayList<>();
        dataBeanList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mCustomRecycleView.setLayoutManager(manager);
        pyqTagAdapter = new PyqTagAdapter(mContext, categories);
        mCustomRecycleView.setAdapter(pyqTagAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Type 2 and the current user id are passed to the row adapter; getContents sends the same
        // type as "2" with each request.
        pyqMessageAdapter = new PyqMessageAdapter(R.layout.item_pyqmessage, dataBeanList, 2, UserModel.getInstance().getUser_id() + "");
        mRecyclerView.setAdapter(pyqMessageAdapter);
        SimpleDividerItemDecoration decoration = new SimpleDividerItemDecoration(mContext, DensityUtil.dp2px(4));
        mRecyclerView.addItemDecoration(decoration);

        pyqTagAdapter.setOnItemClickLitener(new PyqTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                page = 1;
                mCustomRecycleView.smoothToCenter(postion);
                getContents(categories.get(postion).getId());
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getContents(category_id);
                page = page - 1;
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(mContext, refreshLayout -> {
            page = 1;
            getContents(category_id);
        }));

        // Shows the back-to-top button while the estimated scroll offset exceeds the height
        // reported by DensityUtil.getHeight, and hides it otherwise.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollDistance = getScollYDistance(recyclerView);
                if (scrollDistance>DensityUtil.getHeight(mContext)){
                    iv_back_top.setVisibility(View.VISIBLE);
                }else {
                    iv_back_top.setVisibility(View.GONE);
                }
            }
        });
        // This sets the starting visibility only; from the first scroll event on, the listener
        // above decides.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            iv_back_top.setVisibility(View.GONE);
        } else {
            iv_back_top.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Estimates how far the list has scrolled by taking each row to be as tall as the first
     * visible one. Example: first visible position 3, row height 200 px and top at -50 gives 3 ×
     * 200 + 50 = 650. With no visible row the result is 0.
     */
    public int getScollYDistance(RecyclerView view) {
        int firstPosition;
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        firstPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(firstPosition);
        int itemHeight = firstVisiableChildView == null ?0:firstVisiableChildView.getHeight();
        return (firstPosition) * itemHeight - (firstVisiableChildView == null ?0:firstVisiableChildView.getTop());
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        getCategories();
    }

    /**
     * Null until the first getContents call, so a refresh or load-more before the categories
     * arrive sends a null category_id.
     */
    String category_id;

    private void getContents(String id) {
        this.category_id = id;
        MapUtils instance = MapUtils.getInstance();
        // Captured so the callbacks act on the page this request asked for, even if page changes
        // before the answer arrives.
        final int requestPage = page;
        instance.put("page", requestPage);
        instance.put("category_id", id);
        instance.put("type", "2");
        HttpUtils.postDialog(this, Api.GETCONTENTS, instance, PayMessageBean.class, new OKHttpListener<PayMessageBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onEmpty(BaseBean baseBean) {
                if (requestPage == 1) {
                    dataBeanList.clear();
                    pyqMessageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(PayMessageBean baseBean) {
                // Committing requestPage here is what makes a successful load-more advance page.
                page = requestPage;
                if (page == 1) {
                    dataBeanList.clear();
                    dataBeanList.addAll(baseBean.getData());
                } else {
                    dataBeanList.addAll(baseBean.getData());
                }
                pyqMessageAdapter.notifyDataSetChanged();
            }
        });

    }

    private PyqTagAdapter pyqTagAdapter;

    private void getCategories() {
        HttpUtils.postDefault(this, Api.GETCATEGORIES, MapUtils.getInstance(), PyqCategoriesBean.class, new OKHttpListener<PyqCategoriesBean>() {
            @Override
            public void onSuccess(PyqCategoriesBean baseBean) {
                // Appends to the list the strip adapter already holds. When at least one category
                // arrives, the first is highlighted and its posts are loaded; otherwise nothing is
                // loaded.
                categories.addAll(baseBean.getData().getCategories());
                if (categories.size() > 0) {
                    pyqTagAdapter.setmDatas(categories);
                    pyqTagAdapter.setposition(0);
                    getContents(categories.get(0).getId());
                }
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_top:
                // Scrolls only when there are rows to scroll through.
                if (dataBeanList.size() > 0)
                    mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.iv_release_pyq:
                getPublishType();
                break;
            case R.id.iv_pyq_home:
                Intent mIntent = new Intent();
                mIntent.setClass(mContext, MyPyqHomeActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Fetches the publish types first, and only opens SendPyqPopWindow with them once that request
     * succeeds.
     */
    private void getPublishType() {
        HttpUtils.postDefault(this, Api.GETPUBLISHTYPE, MapUtils.getInstance(), PublishTypeBean.class, new OKHttpListener<PublishTypeBean>() {
            @Override
            public void onSuccess(PublishTypeBean baseBean) {
                SendPyqPopWindow sendPyqPopWindow = new SendPyqPopWindow(mContext, baseBean);
                sendPyqPopWindow.show();
            }
        });
    }
}
