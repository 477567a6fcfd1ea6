/*
 * Shows one tab of a team member list, loaded page by page from the server and filtered by a grade
 * id. On tab 1 it first loads the grade list and builds a grid of grade choices, and the first
 * grade becomes the filter. Only then are members requested. Other tabs request members at once
 * with grade id 0, and tab 0 also hides the grade bar. Grade taps, load-more and refresh reset or
 * move page and call getTeamDataList, which replaces the list on page 1 and appends on later
 * pages. The adapter's click callback shows a GradeDialog for a member, and on tab 1 its item
 * callback opens TeamSecActivity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.TeamSecActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GradeTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TeamListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GradeDialogBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GradeListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.GradeDialog;

import java.util.ArrayList;
import java.util.List;

public class TeamManagerFragment extends BaseFragment {
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerViewHot;
    RecyclerView typeList;
    LinearLayout typeLayout;
    /**
     * Page last loaded successfully. onSuccess sets it from the request, so a load-more that never
     * succeeds leaves it unchanged.
     */
    private int page = 1;
    /**
     * Tab index read from the arguments. 0 hides the grade bar, and 1 loads grades first and opens
     * TeamSecActivity on item clicks. It is also passed to the adapter as its category id.
     */
    private int tabPosition;
    private List<TeamListBean.DataBean> mDatas = new ArrayList<>();
    private TeamListAdapter adapter;
    /**
     * Sent as grade_id. It stays 0 unless the grade list loaded on tab 1 returns at least one
     * grade.
     */
    private int gradeId = 0;
    private GradeTypeAdapter gradeTypeAdapter;
    Unbinder unbinder;

    public static TeamManagerFragment newInstance(int tabPosition) {
        TeamManagerFragment fragment = new TeamManagerFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate.
        args.putInt("tabPosition", tabPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (null != b) {
            tabPosition = b.getInt("tabPosition");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_manager, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void initViewsAndEvents(View mParentView) {
        // Only tab 0 hides typeLayout.
        if (tabPosition == 0) {
            typeLayout.setVisibility(View.GONE);
        }
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(mContext, (RefreshLayout refreshLayout) -> {
            page = 1;
            getTeamDataList();
        }));

        // page is raised only while getTeamDataList copies it into requestPage, then restored.
        // onSuccess later sets it to the requested page, for example from 2 to 3.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getTeamDataList();
            page--;
        });
        adapter = new TeamListAdapter(mDatas);
        // click receives an adapter position and requests dialog data for the member at that index
        // in mDatas.
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void click(int i) {
                getDialogData(mDatas.get(i).getMember_id());
            }
        });
        adapter.setCategoryId(tabPosition);
        mRecyclerViewHot.setFocusable(false);
        // Returning false from canScrollVertically stops the member list from scrolling vertically
        // on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerViewHot.setLayoutManager(linearLayoutManager);
        mRecyclerViewHot.setAdapter(adapter);
        // The item view's tag is cast to a DataBean. Only tab 1 acts on it, passing the tab as
        // category and the member id as parentid.
        adapter.setOnItemClickLi(itemView -> {
            TeamListBean.DataBean dataBean = (TeamListBean.DataBean) itemView.getTag();
            if (tabPosition == 1) {
                Intent intent = new Intent(mContext, TeamSecActivity.class);
                intent.putExtra("category", tabPosition);
                intent.putExtra("parentid", dataBean.getMember_id());
                startActivity(intent);
            }
        });
        // On tab 1 the first team request waits for the grade list, so the first page is
        // requested with the first grade's id.
        if (tabPosition == 1) {
            getTypeData();
        } else {
            getTeamDataList();
        }
    }

    /**
     * Sends the member id under the key level_id and, on success, opens a GradeDialog built from
     * the whole response.
     */
    private void getDialogData(String member_id) {
        MapUtils params = MapUtils.getInstance();
        params.put("level_id", member_id);
        HttpUtils.postDialog(this, Api.GET_LOWER_SALE, params, GradeDialogBean.class, new OKHttpListener<GradeDialogBean>() {
            @Override
            public void onSuccess(GradeDialogBean bean) {
                GradeDialog dialog = new GradeDialog(getActivity(), bean);
                dialog.show();
            }
        });
    }

    private void getTypeData() {
        HttpUtils.postDialog(this, Api.GET_GRADE_LIST, MapUtils.getInstance(), GradeListBean.class, new OKHttpListener<GradeListBean>() {
            @Override
            public void onSuccess(GradeListBean bean) {
                // With no grades, gradeId stays 0 and no grid is set up, but the member list is
                // still requested below.
                if (bean.getData().size() > 0) {
                    gradeId = bean.getData().get(0).getGrade_id();
                    // 按等级数量决定每行列数
                    switch (bean.getData().size()) {
                        // 1 or 2 grades get 2 columns, 3, 5 or 6 get 3, and 4 or any count above 6
                        // get 4. For example, 5 grades fill a row of 3 and a row of 2, and 7 fill
                        // a row of 4 and a row of 3.
                        case 1:
                        case 2:
                            typeList.setLayoutManager(new GridLayoutManager(mContext, 2) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            break;
                        case 3:
                        case 5:
                        case 6:
                            typeList.setLayoutManager(new GridLayoutManager(mContext, 3) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            break;
                        case 4:
                        default:
                            typeList.setLayoutManager(new GridLayoutManager(mContext, 4) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            break;
                    }
                    // Nested scrolling is off and each grid layout manager refuses vertical
                    // scrolling, so the grade grid does not scroll by itself.
                    typeList.setNestedScrollingEnabled(false);
                    gradeTypeAdapter = new GradeTypeAdapter(bean.getData());
                    typeList.setAdapter(gradeTypeAdapter);
                    // Tapping the grade that is already selected does nothing. Any other grade
                    // becomes selectIndex, replaces gradeId and reloads from page 1, and then the
                    // grid redraws to show the new selection.
                    gradeTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        if (gradeTypeAdapter.selectIndex == position) {
                            return;
                        }
                        gradeTypeAdapter.selectIndex = position;
                        gradeId = gradeTypeAdapter.getItem(position).getGrade_id();
                        page = 1;
                        getTeamDataList();
                        gradeTypeAdapter.notifyDataSetChanged();
                    });
                }
                // Runs whether or not any grades came back, so every successful grade request is
                // followed by a request for the first member page.
                getTeamDataList();
            }
        });
    }

    private void getTeamDataList() {
        MapUtils params = MapUtils.getInstance();
        // page is copied now, so the load-more lambda's later page-- does not change this request
        // or its callback.
        final int requestPage = page;
        params.put("page", requestPage);
        params.put("grade_id", gradeId);
        HttpUtils.postDialog(this, Api.GET_TEAN_LIST, params, TeamListBean.class, new OKHttpListener<TeamListBean>() {
            @Override
            public void onSuccess(TeamListBean bean) {
                page = requestPage;
                String s = JSON.toJSONString(bean);
                List<TeamListBean.DataBean> data = bean.getData();
                // On page 1 the list is cleared and load-more is turned on only for a full page.
                // For example, 7 items turn it off and 10 or more turn it on; later pages never
                // change this setting.
                if (page == 1) {
                    mDatas.clear();
                    if (data.size() < 10) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    }

                }
                // Each result is appended, even an empty one, after the clear that happens on page
                // 1.
                mDatas.addAll(data);
                adapter.notifyDataSetChanged();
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
