/*
 * Shows a team member list in one of two modes, chosen by the "tabPosition" extra. Value 3 lists
 * the direct members of the member passed as "parentId"; any other value shows the user's own team
 * with a profile header, promotion progress and server-supplied top tabs. Data flows from the tab
 * response (shareTabBean) through updateTab and updateTitleView, or through the grade grid loaded
 * by getTypeData, into getTeamDataList, which pages members into teamMemberAdapter. tabPosition,
 * gradeId and page are shared state read by every request, and own-team list requests read
 * shareTabBean, so they can only run after the tab response arrives. Tapping a member opens
 * another instance of this activity in mode 3, so drilling down stacks activities.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GradeTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TeamMemberAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TeamProgressAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GradeDialogBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GradeListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamManagerTopInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamPromotionBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.GradeDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.TeamUpperDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的团队
 */
public class MyTeamManagerNewActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    CardView search;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tab_title1)
    TextView tabTitle1;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.ll_tab_1)
    LinearLayout llTab1;
    @BindView(R.id.tab_title2)
    TextView tabTitle2;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.ll_tab_2)
    LinearLayout llTab2;
    /**
     * Grid of grade filters filled by getTypeData; its layout manager and column count are
     * replaced on every grade load.
     */
    @BindView(R.id.type_list)
    RecyclerView typeList;
    /**
     * Row holding the "all" and "by grade" sub-tabs llTab1 and llTab2; updateTab shows it only for
     * the first top tab.
     */
    @BindView(R.id.second_type)
    LinearLayout secondType;
    @BindView(R.id.tab_background)
    LinearLayout tabBackground;
    @BindView(R.id.cl_content_top)
    ConstraintLayout clContentTop;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.team_head_img)
    ImageView teamHeadImg;
    @BindView(R.id.team_name_tv)
    TextView teamNameTv;
    @BindView(R.id.team_grade_tag)
    TextView teamGradeTag;
    @BindView(R.id.cl_user_info_layout)
    ConstraintLayout clUserInfoLayout;
    @BindView(R.id.rv_progress)
    RecyclerViewForScrollView rvProgress;
    @BindView(R.id.progress_layout)
    LinearLayout progressLayout;
    @BindView(R.id.type_layout)
    LinearLayout typeLayout;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ablAppbar)
    AppBarLayout ablAppbar;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;


    /**
     * Index into shareTabBean's tab list (0 or 1) in own-team mode, or the fixed value 3 when
     * listing one member's direct members; every request branches on it.
     */
    private int tabPosition;
    /**
     * Selected sub-tab: 0 for the unfiltered list, 1 for the grade-filtered list; onViewClicked
     * uses it to ignore taps on the sub-tab already selected.
     */
    private int secondPosition;
    /**
     * Sent as grade_id; updateTitleView(0) sets it to 0 for the unfiltered list, otherwise it
     * holds the chosen grade's id.
     */
    private int gradeId;
    private GradeTypeAdapter gradeTypeAdapter;
    /**
     * Last page whose response was applied; it moves forward only inside a list response, not when
     * a load starts.
     */
    private int page = 1;
    /**
     * Member whose direct members are listed; set only in mode 3 from the "parentId" extra.
     */
    private String parentId;
    /**
     * Tab list from the server; null until getFirstTypeData succeeds, and never fetched in mode 3.
     */
    private ShareTabBean shareTabBean;
    private TeamMemberAdapter teamMemberAdapter;
    /**
     * Incremented by each list request; a response is applied only if its captured number still
     * equals this, so a late reply for an older filter or page cannot overwrite newer results.
     */
    private int teamListRequestSeq;

    @Override
    public int setContentViewId() {
        return R.layout.activity_new_team_manager;
    }


    /**
     * Attaches listeners to views and adapters; it relies on teamMemberAdapter, which initData
     * creates, so initData must have run first.
     */
    @Override
    protected void setListener() {
        // Progress rows are laid out in full inside the collapsing header, so this list's own
        // vertical scrolling is switched off.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvProgress.setLayoutManager(linearLayoutManager);

        // Load-more raises page only long enough for getTeamDataList to capture it as requestPage,
        // then restores it, so page advances only if the reply arrives. Example: with page 2
        // loaded, the request asks for page 3 while page stays 2; the response then sets page to 3
        // and appends.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getTeamDataList();
            page--;
        });

        // Child taps are resolved against the adapter's current data at position. Both the downer
        // area and the row itself reopen this activity in mode 3 for that member, titled with
        // their nickname.
        teamMemberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TeamListBean.DataBean dataBean = teamMemberAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.downer_layout:
                case R.id.item:
                    Intent intent = new Intent(mActivity, MyTeamManagerNewActivity.class);
                    intent.putExtra("tabPosition", 3);
                    intent.putExtra("parentId", dataBean.getMember_id());
                    intent.putExtra("name", dataBean.getWx_nickname());
                    startActivity(intent);
                    break;
                case R.id.upper_layout:
                    new TeamUpperDialog(mActivity, dataBean.getMember_id()).show();
                    break;
                // The member id is sent as level_id, and the reply is shown in a GradeDialog.
                case R.id.grade_layout:
                    getDialogData(dataBean.getMember_id());
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        tabPosition = getIntent().getIntExtra("tabPosition", 0);
        // Pull-to-refresh is off; page 1 is reloaded only through tab or grade changes, and the
        // list grows only through load-more.
        mSmartRefreshLayout.setEnableRefresh(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created with an empty list; responses later clear it or append to it in place.
        teamMemberAdapter = new TeamMemberAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(teamMemberAdapter);

        // Mode 3 hides header, tabs and search, sets the title to the name followed by 的直属, and
        // goes straight to the grade grid with type 3, so it never reads shareTabBean.
        if (tabPosition == 3) {
            parentId = getIntent().getStringExtra("parentId");
            clContentTop.setVisibility(View.GONE);
            tabBackground.setVisibility(View.GONE);
            secondType.setVisibility(View.GONE);
            String name = getIntent().getStringExtra("name");
            search.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            title.setText(name + "的直属");
            getTypeData();
        } else {
            search.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            // Own-team mode starts three independent requests; only the tab request leads on to
            // loading the member list.
            getProgressData();
            getTeamInfo();
            getFirstTypeData();
        }
    }




    /**
     * 获取团队分类标签
     */
    private void getFirstTypeData() {
        // With no tabs, both tab rows are hidden and no list is loaded. With one tab, the tab bar
        // is hidden and that tab is selected. With two or more, only the first two titles are
        // shown, since tabPosition can only become 0 or 1 here.
        HttpUtils.postDialog(this, Api.TEAM_MEMBER_GET_TABS, MapUtils.getInstance(), ShareTabBean.class, new OKHttpListener<ShareTabBean>() {
            @Override
            public void onSuccess(ShareTabBean bean) {
                shareTabBean = bean;
                if (bean.getData().isEmpty()) {
                    tabBackground.setVisibility(View.GONE);
                    secondType.setVisibility(View.GONE);
                    return;
                }
                if (bean.getData().size() == 1) {
                    tabBackground.setVisibility(View.GONE);
                    updateTab(0);
                } else {
                    tabBackground.setVisibility(View.VISIBLE);
                    tabTitle1.setText(bean.getData().get(0).getTitle());
                    tabTitle2.setText(bean.getData().get(1).getTitle());

                    tabTitle1.setOnClickListener(view -> {
                        // Taps on the tab already selected are ignored so the list is not reloaded
                        // needlessly.
                        if (tabPosition == 0) return;
                        updateTab(0);
                    });
                    tabTitle2.setOnClickListener(view -> {
                        if (tabPosition == 1) return;
                        updateTab(1);
                    });
                    // Initial selection; it always ends in loading the unfiltered list of the
                    // first tab.
                    updateTab(0);
                }
            }
        });
    }

    /**
     * levelId receives a member id from the list's click handler.
     */
    private void getDialogData(String levelId) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("level_id", levelId);
        HttpUtils.postDialog(this, Api.GET_LOWER_SALE, instance, GradeDialogBean.class, new OKHttpListener<GradeDialogBean>() {
            @Override
            public void onSuccess(GradeDialogBean bean) {
                new GradeDialog(getActivity(), bean).show();
            }
        });
    }

    /**
     * Position 0 clears the grade filter and reloads page 1 directly; position 1 shows the grade
     * grid and leaves the list load to getTypeData, which selects the first grade once the grades
     * arrive.
     */
    private void updateTitleView(int position) {
        this.secondPosition = position;

        viewLine1.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        viewLine2.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);

        if (position == 0) {
            llTab1.setSelected(true);
            llTab2.setSelected(false);
            typeLayout.setVisibility(View.GONE);
            gradeId = 0;
            page = 1;
            getTeamDataList();

        } else {
            typeLayout.setVisibility(View.VISIBLE);
            llTab1.setSelected(false);
            llTab2.setSelected(true);
            getTypeData();
        }
    }


    /**
     * 获取等级分类数据
     */
    private void getTypeData() {
        // type is 3 in mode 3, otherwise the server-given type of the selected tab, which needs
        // shareTabBean loaded.
        MapUtils instance = MapUtils.getInstance();

        if (tabPosition == 3) {
            instance.put("type", 3);
        } else {
            instance.put("type", shareTabBean.getData().get(tabPosition).getType());
        }

        HttpUtils.postDialog(this, Api.GET_GRADE_LIST, instance, GradeListBean.class, new OKHttpListener<GradeListBean>() {
            @Override
            public void onSuccess(GradeListBean bean) {
                // An empty grade list leaves the grid, gradeId and member list as they were;
                // otherwise the first grade becomes the filter.
                if (bean.getData().size() > 0) {
                    gradeId = bean.getData().get(0).getGrade_id();

                    // Column count is chosen from the grade count: 1 or 2 grades use 2 columns, 3,
                    // 5 or 6 use 3 (5 gives rows of 3 and 2), and 4 or 7 and more use 4 (7 gives
                    // rows of 4 and 3).
                    int num = bean.getData().size();
                    if (num == 1 || num == 2) {
                        // 显示两列
                        typeList.setLayoutManager(new GridLayoutManager(mActivity, 2) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                    } else if (num == 3 || num == 5 || num == 6) {
                        typeList.setLayoutManager(new GridLayoutManager(mActivity, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                    } else {
                        typeList.setLayoutManager(new GridLayoutManager(mActivity, 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                    }

                    typeList.setNestedScrollingEnabled(false);
                    // A new adapter replaces the previous one on every load, so a selection made
                    // in an earlier grade list is not kept.
                    gradeTypeAdapter = new GradeTypeAdapter(bean.getData());
                    typeList.setAdapter(gradeTypeAdapter);
                    gradeTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Tapping the selected grade does nothing; otherwise the filter changes,
                        // page resets to 1 and the list reloads, then the grid redraws its
                        // highlight.
                        if (gradeTypeAdapter.selectIndex == position) {
                            return;
                        }

                        gradeTypeAdapter.selectIndex = position;
                        gradeId = gradeTypeAdapter.getItem(position).getGrade_id();
                        page = 1;
                        getTeamDataList();
                        gradeTypeAdapter.notifyDataSetChanged();
                    });

                    // Loads the first page for the first grade chosen above.
                    page = 1;
                    getTeamDataList();
                }
            }
        });
    }

    private void getTeamDataList() {
        // The request number and page are captured now, so the callback can check freshness and
        // knows which page it answers even if page or the counter change meanwhile.
        final int requestSeq = ++teamListRequestSeq;
        final int requestPage = page;
        // Mode 3 queries by parent id with fixed type 3; otherwise the selected tab's type is
        // sent. Both replies are handled the same way.
        if (tabPosition == 3) {
            MapUtils instance = MapUtils.getInstance();
            instance.put("page", requestPage);
            instance.put("parentid", parentId);
            instance.put("grade_id", gradeId);
            instance.put("type", 3);
            HttpUtils.postDialog(this, Api.LEVEL_TEAM, instance, TeamListBean.class, new OKHttpListener<TeamListBean>() {
                @Override
                public void onSuccess(TeamListBean bean) {
                    if (requestSeq != teamListRequestSeq) {
                        return;
                    }
                    // page becomes the requested page only once it arrives. Page 1 replaces the
                    // list and any other page appends to it.
                    page = requestPage;
                    if (page == 1) {
                        teamMemberAdapter.setTabPosition(tabPosition);
                        teamMemberAdapter.getData().clear();
                        teamMemberAdapter.addData(bean.getData());
                        mSmartRefreshLayout.finishRefresh();
                    } else {
                        teamMemberAdapter.addData(bean.getData());
                    }

                    // An empty page marks the end of the list; a non-empty one turns load-more
                    // back on, for example after switching to a new filter.
                    mSmartRefreshLayout.setNoMoreData(bean.getData().size() == 0);
                    mSmartRefreshLayout.finishLoadMore();
                }
            });
        } else {
            MapUtils instance = MapUtils.getInstance();
            instance.put("page", requestPage);
            instance.put("grade_id", gradeId);
            // Reads the selected tab from shareTabBean, so this branch needs the tab response
            // already stored.
            instance.put("type", shareTabBean.getData().get(tabPosition).getType());
            HttpUtils.postDialog(this, Api.GET_TEAN_LIST, instance, TeamListBean.class, new OKHttpListener<TeamListBean>() {
                @Override
                public void onSuccess(TeamListBean bean) {
                    if (requestSeq != teamListRequestSeq) {
                        return;
                    }
                    // Same rule as the mode 3 branch: apply the page now, replace on page 1,
                    // append otherwise.
                    page = requestPage;
                    if (page == 1) {
                        teamMemberAdapter.setTabPosition(tabPosition);
                        teamMemberAdapter.getData().clear();
                        teamMemberAdapter.addData(bean.getData());
                        mSmartRefreshLayout.finishRefresh();
                    } else {
                        teamMemberAdapter.addData(bean.getData());
                    }

                    mSmartRefreshLayout.setNoMoreData(bean.getData().size() == 0);
                    mSmartRefreshLayout.finishLoadMore();
                }
            });
        }
    }

    /**
     * tabPosition is stored before any request because getTypeData and getTeamDataList read it.
     * Tab 0 shows the sub-tabs and always starts on the unfiltered list via updateTitleView(0),
     * whatever sub-tab was chosen before; tab 1 hides the sub-tabs, shows the grade grid and loads
     * grades for its own type.
     */
    private void updateTab(int position) {
        this.tabPosition = position;

        if (position == 0) {
            tabTitle1.setTextColor(OtherUtils.getColor(R.color.c_222222));
            tabTitle2.setTextColor(OtherUtils.getColor(R.color.c_666666));
            tabBackground.setBackground(OtherUtils.getDrawable(R.mipmap.team_tab1));
            updateTitleView(0);
            secondType.setVisibility(View.VISIBLE);
        } else {
            typeLayout.setVisibility(View.VISIBLE);
            tabTitle1.setTextColor(OtherUtils.getColor(R.color.c_666666));
            tabTitle2.setTextColor(OtherUtils.getColor(R.color.c_222222));
            tabBackground.setBackground(OtherUtils.getDrawable(R.mipmap.team_tab2));
            secondType.setVisibility(View.GONE);

            getTypeData();
        }
    }


    /**
     * Fills the header with the nickname, the grade label (which also picks the label's
     * background) and a circular avatar; nothing changes if data or member_data is missing.
     */
    private void getTeamInfo() {
        HttpUtils.postDefault(this, Api.GET_TEAM, MapUtils.getInstance(), TeamManagerTopInfoBean.class, new OKHttpListener<TeamManagerTopInfoBean>() {
            @Override
            public void onSuccess(TeamManagerTopInfoBean bean) {
                if (bean.getData() != null && bean.getData().getMember_data() != null) {
                    TeamManagerTopInfoBean.DataBean.MemberDataBean memberData = bean.getData().getMember_data();
                    teamNameTv.setText(memberData.getWx_nickname());
                    teamGradeTag.setText(memberData.getGrade_info());
                    teamGradeTag.setBackground(DrawableUtil.getGradeBackgroudDrawable(memberData.getGrade_info()));
                    GlideUtil.loadCircular(mActivity, memberData.getWx_headimg(), teamHeadImg);
                }
            }
        });
    }


    /**
     * 获取进度
     */
    private void getProgressData() {
        // Header background height follows the number of progress entries: none hides the progress
        // block and uses 100dp, one uses 220dp, two or more use 300dp. A null list leaves
        // everything unchanged, while an empty list still gets an adapter.
        HttpUtils.postDefault(this, Api.GET_TEAM_PROMOTION, MapUtils.getInstance(), TeamPromotionBean.class, new OKHttpListener<TeamPromotionBean>() {
            @Override
            public void onSuccess(TeamPromotionBean bean) {
                List<TeamPromotionBean.DataBean> progressList = bean.getData();

                if (progressList != null) {
                    if (progressList.size() == 0) {
                        progressLayout.setVisibility(View.GONE);
                        ivBg.getLayoutParams().height = ScreenUtils.dpToPx(100);
                    } else if (progressList.size() == 1) {
                        progressLayout.setVisibility(View.VISIBLE);
                        ivBg.getLayoutParams().height = ScreenUtils.dpToPx(220);
                    } else {
                        progressLayout.setVisibility(View.VISIBLE);
                        ivBg.getLayoutParams().height = ScreenUtils.dpToPx(300);
                    }
                    TeamProgressAdapter progressAdapter = new TeamProgressAdapter(R.layout.item_team_top_progress, progressList);
                    rvProgress.setAdapter(progressAdapter);
                }
            }
        });
    }


    /**
     * Sub-tab taps are ignored when that sub-tab is already selected. Search opens
     * TeamSearchActivity and passes parentId and tabPosition 3 only in mode 3.
     */
    @OnClick({R.id.iv_back, R.id.ll_tab_1, R.id.ll_tab_2, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_tab_1:
                if (secondPosition == 0) {
                    return;
                }
                updateTitleView(0);
                break;
            case R.id.ll_tab_2:
                if (secondPosition == 1) {
                    return;
                }
                updateTitleView(1);
                break;
            case R.id.search:
                Intent intent = new Intent(this, TeamSearchActivity.class);
                if (tabPosition == 3) {
                    intent.putExtra("parentId", parentId);
                    intent.putExtra("tabPosition", 3);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
