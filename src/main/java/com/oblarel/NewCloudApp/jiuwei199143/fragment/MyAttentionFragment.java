/*
 * Shows a paged list of followed members and lets the user follow or unfollow each one.
 * initViewsAndEvents builds the adapter over dataBeanList and loads page 1; pull-to-refresh
 * reloads page 1, and load-more asks for the next page. followList merges each response into
 * dataBeanList, and listEmpty switches between the list and an empty-state image. The int "type"
 * argument set by getInstance decides both what followList requests and how an unfollow changes
 * the list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.DialogInterface;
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
import com.oblarel.NewCloudApp.jiuwei199143.adapter.AttentionAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.FollowBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAttentionFragment extends BaseFragment {
    /**
     * Backing list shared with attentionAdapter. It is changed in place and never replaced, so the
     * adapter sees each change after a notify call.
     */
    private List<FollowBean.DataBean> dataBeanList;
    /**
     * Last page known to be loaded. followList sends it as the page number, and it only moves
     * forward when a response succeeds.
     */
    int page = 1;
    Unbinder unbinder;
    RecyclerView rvAttention;
    ImageView ivAttentiona;
    private AttentionAdapter attentionAdapter;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Keeps type in the fragment arguments. The code reads it with getArguments(), so a fragment
     * created without this factory has null arguments and fails at the first read.
     */
    public static MyAttentionFragment getInstance(int type) {
        MyAttentionFragment fragment = new MyAttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myattention, null);
        // The unbinder is kept so that onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        dataBeanList = new ArrayList<>();
        rvAttention.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        attentionAdapter = new AttentionAdapter(R.layout.item_myattention, dataBeanList);
        SimpleDividerItemDecoration decor = new SimpleDividerItemDecoration(mContext, DensityUtil.dp2px(1f));
        rvAttention.addItemDecoration(decor);
        rvAttention.setAdapter(attentionAdapter);
        followList(getArguments().getInt("type"));


        // Tapping the follow-state icon on a row with followed "1" asks for confirmation before
        // sending an unfollow as type "2". With any other value it follows at once with type "1".
        // Tapping the avatar opens that member's home page.
        attentionAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.iv_attention_state) {
                FollowBean.DataBean bean = dataBeanList.get(position);
                if ("1".equals(bean.getFollowed())) {
                    MyAlertDialog builder = new MyAlertDialog(mContext);
                    builder.setMessage("确定取消关注？");
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            follow("2", bean);
                        }
                    });
                    builder.create();

                } else follow("1", bean);
            } else if (view1.getId() == R.id.iv_attention) {
                Intent intent = new Intent(mContext, MyPyqHomeActivity.class);
                intent.putExtra("member_id", dataBeanList.get(position).getMember_id());
                startActivity(intent);
            }
        });


        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested, and onSuccess keeps it as page. onSuccess appends when
            // page is above 1.
            page++;
            followList(getArguments().getInt("type"));
            // Restores page right away, so a failed or empty reply leaves it unchanged and the
            // next load-more asks for the same page. For example, page 1 becomes 2 for the request
            // and returns to 1; only a successful reply sets it to 2.
            page--;
        });

        mSmartRefreshLayout.setOnRefreshListener((new SoundSmartRefreshImp(mContext, refreshLayout -> {
            // Reset before the call so that followList sends page 1 and onSuccess clears the old
            // rows instead of appending.
            page = 1;
            followList(getArguments().getInt("type"));
        })));
    }

    @Subscribe
    public void onEventMainThread(String tag) {
        if (getArguments().getInt("type") == 2) {
            if (tag.equals("attentionSucceed")) {
            }
        }
    }

    /**
     * Sends type "1" to follow the row's member or "2" to unfollow. The row changes only in
     * onEmpty. After an unfollow in list type 2 the row stays and shows as unfollowed; in other
     * list types it is removed. A follow marks the row, redraws its position and posts
     * "attentionSucceed" on the default EventBus.
     */
    final void follow(String type, FollowBean.DataBean dataBean) {
        MapUtils map = MapUtils.getInstance();
        map.put("type", type);
        map.put("member_id", dataBean.getMember_id());
        HttpUtils.postDialog(this, Api.FOLLOW, map, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
            }

            @Override
            public void onNext(BaseBean data) {
                super.onNext(data);
            }

            @Override
            public void onEmpty(BaseBean data) {
                super.onEmpty(data);
                if (type.equals("2")) {
                    if (getArguments().getInt("type") == 2) {
                        dataBean.setFollowed("2");
                        attentionAdapter.notifyDataSetChanged();
                    } else {
                        dataBeanList.remove(dataBean);
                        dataBean.setFollowed("2");
                        attentionAdapter.notifyDataSetChanged();
                        listEmpty();
                    }
                } else {
                    dataBean.setFollowed("1");
                    attentionAdapter.notifyItemChanged(dataBeanList.indexOf(dataBean));
                    EventBus.getDefault().post("attentionSucceed");
                }
            }
        });
    }

    private void followList(int type) {
        MapUtils map = MapUtils.getInstance();
        map.put("type", type);
        // Captured now so the callbacks use the page number that was sent, even if page changes
        // before the reply arrives.
        final int requestPage = page;
        map.put("page", requestPage);
        HttpUtils.postDefault(this, Api.FOLLOWLIST, map, FollowBean.class, new OKHttpListener<FollowBean>() {
            @Override
            public void onSuccess(FollowBean data) {
                page = requestPage;
                // Page 1 replaces the list, so a refresh drops the old rows instead of appending
                // to them.
                if (page == 1) {
                    dataBeanList.clear();
                }
                dataBeanList.addAll(data.getData());
                attentionAdapter.notifyDataSetChanged();
                listEmpty();
            }

            @Override
            public void onNext(BaseBean data) {
                super.onNext(data);
                // The layout may already be gone if the reply arrives after the view is destroyed,
                // so the loading indicators are stopped only when it still exists.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onEmpty(BaseBean data) {
                // No rows are added. On page 1 the current rows are cleared, then the empty-state
                // visibility is re-evaluated.
                super.onEmpty(data);
                if (requestPage == 1) {
                    dataBeanList.clear();
                    attentionAdapter.notifyDataSetChanged();
                }
                listEmpty();


            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shows the empty-state image instead of the list when dataBeanList has no rows. It is called
     * after each change that can remove or add rows.
     */
    public void listEmpty() {
        if (dataBeanList.size() == 0) {
            rvAttention.setVisibility(View.GONE);
            ivAttentiona.setVisibility(View.VISIBLE);
        } else {
            rvAttention.setVisibility(View.VISIBLE);
            ivAttentiona.setVisibility(View.GONE);
        }
    }
}
