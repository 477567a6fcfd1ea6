/*
 * Shows a paged list of reward records of one type, with pull-to-refresh and load-more.
 * getInstance stores the type, and initViewsAndEvents sets up the list, requests page 1 and wires
 * avatar clicks and paging. rewardList posts the type and page; its callbacks end the refresh or
 * load-more, replace or extend dataBeanList and call listEmpty, which swaps between the list and
 * an empty image. The page field advances only once a page's data arrives.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyPyqHomeActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GiveRecordAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RecordBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GiveRecordFragment extends BaseFragment {


    RecyclerView rvGiveRecord;
    ImageView ivEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Pages start at 1. Load-more requests the next page and keeps it once it arrives, and
     * refresh sets it back to 1.
     */
    int page = 1;

    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<RecordBean.DataBean> dataBeanList; //数据
    private GiveRecordAdapter giveRecordAdapter;

    /**
     * Record type from the arguments, sent with every request.
     */
    private int type;

    Unbinder unbinder;

    public static GiveRecordFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        GiveRecordFragment giveRecordFragment = new GiveRecordFragment();
        bundle.putInt("type", type);
        giveRecordFragment.setArguments(bundle);
        return giveRecordFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_give_record, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        type = getArguments().getInt("type");
        dataBeanList = new ArrayList<>();
        rvGiveRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        giveRecordAdapter = new GiveRecordAdapter(R.layout.item_give_record, dataBeanList);
        SimpleDividerItemDecoration simpleDividerItemDecoration = new SimpleDividerItemDecoration(mContext, DensityUtil.dp2px(1.0f));
        rvGiveRecord.addItemDecoration(simpleDividerItemDecoration);
        rvGiveRecord.setAdapter(giveRecordAdapter);
        rewardList();

        giveRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Only the avatar opens that row's member home page, passing its member_id.
            if (id == R.id.iv_record_head) {
                Intent intent = new Intent(mContext, MyPyqHomeActivity.class);
                intent.putExtra("member_id", dataBeanList.get(position).getMember_id());
                startActivity(intent);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised only while the request is built, then restored. Example: with page 2
            // shown, load-more requests 3 and page drops back to 2. A successful reply sets page
            // to 3, while an empty reply leaves it at 2, so the next load-more asks for 3 again.
            page++;
            rewardList();
            page--;
        });
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(mContext,refreshLayout -> {
            page = 1;
            rewardList();
        }));
    }

    private void rewardList() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("type", type);
        // Captured so each callback knows which page it answers, even if page changes meanwhile.
        final int requestPage = page;
        mapUtils.put("page", requestPage);
        HttpUtils.postDefault(this, Api.REWARDLIST, mapUtils, RecordBean.class, new OKHttpListener<RecordBean>() {

            @Override
            public void onNext(BaseBean base) {
                super.onNext(base);
                // The view can be unbound before the reply arrives, which leaves this field null.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onEmpty(BaseBean base) {
                super.onEmpty(base);
                // An empty first page clears the shown rows; an empty later page keeps them.
                if (requestPage == 1) {
                    dataBeanList.clear();
                    giveRecordAdapter.notifyDataSetChanged();
                }
                listEmpty();
            }

            @Override
            public void onSuccess(RecordBean data) {
                // Commits the page: page 1 replaces the rows and later pages append to them.
                page = requestPage;
                if (page == 1){
                    dataBeanList.clear();
                }
                dataBeanList.addAll(data.getData());
                giveRecordAdapter.notifyDataSetChanged();
                listEmpty();
            }
        });
    }

    public void listEmpty() {
        // Shows the empty image instead of the list when there are no rows.
        if (dataBeanList.size() == 0) {
            rvGiveRecord.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            rvGiveRecord.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
