/*
 * Shows a paged list of team members under the parent id passed in the intent, with a sort
 * selector above it whose options are fetched for the member category. initData sets up the list,
 * builds the popup selector in initSpinner, then requests page 1. initSpinner must run first
 * because updateSortList and setSelectView use the popup views it assigns. Every list request goes
 * through updateTeamMeembers, which stores the sort id at once and the page number on success, so
 * pull-to-refresh and load-more repeat the current sort. Choosing a sort option restarts the list
 * from page 1.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.SortAdpater;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TeamListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SortBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamSecActivity extends BaseActivity {
    @BindView(R.id.team_sec_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.team_sec_rlv)
    RecyclerView recyclerView;
    @BindView(R.id.item_sort_text)
    TextView sortTv;
    @BindView(R.id.item_sort_container)
    ViewGroup sortContainer;
    @BindView(R.id.item_sort_arrow)
    ImageView arrowImg;
    @BindView(R.id.team_sec_empty)
    TextView emptyTv;

    /**
     * Read from the intent in initData and sent unchanged as "parentid" with every list request.
     */
    String parentid;
    /**
     * Backing list shared with mAdapter: page 1 clears it, later pages append to it, and the
     * adapter is handed this same list on each update.
     */
    List<TeamListBean.DataBean> mToalDatas = new ArrayList<>();
    TeamListAdapter mAdapter;
    /**
     * Sort id of the latest request; it is 0 until a sort is chosen, because int fields start at
     * zero.
     */
    int mSortId;
    int mPage;
    /**
     * Defaults to -1 when the intent has no "category" extra; it decides which sort options are
     * requested.
     */
    int mCategoryId;
    /**
     * Layout manager of the popup list; the item click handler walks its attached children to move
     * the selected highlight.
     */
    LinearLayoutManager lm;
    /**
     * The popup repeats the header row (sortSecContainer, sortText, sortimg) above the option list
     * sortRv; all of these are assigned in initSpinner.
     */
    ViewGroup sortSecContainer;
    ImageView sortimg;
    TextView sortText;
    PopupWindow sortPop;
    RecyclerView sortRv;


    @Override
    protected void setListener() {
        // Pull-to-refresh reloads page 1 with the current sort, which replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            updateTeamMeembers(1, mSortId);
        });
        // The next page is requested, and updateTeamMeembers stores it once it arrives, so mPage
        // always holds the last page loaded.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            updateTeamMeembers(mPage + 1, mSortId);
        });
    }


    private void initSpinner() {
        // The popup content is inflated once here and reused by the PopupWindow that is created on
        // the first click.
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.pop_sort_view, null);
        sortSecContainer = popView.findViewById(R.id.item_sort_container);
        sortText = popView.findViewById(R.id.item_sort_text);
        sortimg = popView.findViewById(R.id.item_sort_arrow);
        sortRv = popView.findViewById(R.id.pop_sort_rlv);
        lm = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        sortRv.setLayoutManager(lm);
        popView.setBackground(DrawableUtil.getShapeDrawable(Color.TRANSPARENT, Color.WHITE, 14));
        sortContainer.setBackground(DrawableUtil.getShapeDrawable(Color.TRANSPARENT, Color.WHITE, 14));
        sortContainer.setOnClickListener(v -> {
            // A visible arrow means updateSortList found two or more options, so the click opens
            // the list instead of applying a filter.
            if (arrowImg.getVisibility() == View.VISIBLE) {
                if (sortPop == null) {
                    sortPop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    sortPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    sortPop.setClippingEnabled(false);
                    sortPop.setOutsideTouchable(true);
                    sortPop.setOnDismissListener(() -> {
                        sortContainer.setVisibility(View.VISIBLE);
                    });
                    sortPop.setOnDismissListener(() -> {
                        sortContainer.setVisibility(View.VISIBLE);
                    });
                }
                // The header is hidden but keeps its space. The popup is shifted up by the
                // header's own height, so its copy of the header sits exactly where the real one
                // was. Dismissing the popup makes the header visible again.
                sortContainer.setVisibility(View.INVISIBLE);
                sortPop.showAsDropDown(sortContainer, 0, -sortContainer.getMeasuredHeight());

            } else {
                // With a single option there is no list. A click marks the label selected, and
                // filters by that option only if it has been stored in the tag.
                if (!sortTv.isSelected()) {
                    sortTv.setSelected(true);
                    if (v.getTag() != null) {
                        updateTeamMeembers(1, ((SortBean.DataBean) v.getTag()).getId());
                    }
                }
            }

        });

        recyclerView.scrollToPosition(0);
        // The sort options load asynchronously, so the first team request in initData goes out
        // with sort id 0 and does not wait for them.
        updateSortList();
    }

    private void updateSortList(){
        // Clears the selected state and hides the popup header before each reload, so no earlier
        // choice looks active.
        setSelectView(false);
        // If the response has no data, the label, arrow and tag stay as they were.
        MapUtils mapUtils = MapUtils.getInstance("member_category", mCategoryId);
        HttpUtils.postDefault(this, Api.SORT_LIST, mapUtils, SortBean.class, new OKHttpListener<SortBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(SortBean baseBean) {
                List<SortBean.DataBean> datas = baseBean.getData();
                if (datas != null && datas.size() > 0) {
                    String sTxt = datas.get(0).getName();
                    // 默认选中文字
                    sortTv.setText(sTxt);
                    if (datas.size() == 1) {
                        // 如果数量只有一个的话，就没必要设置下拉列表，显示默认的第一项那个就好
                        sortContainer.setTag(datas.get(0));
                        arrowImg.setVisibility(ImageView.GONE);
                    } else {
                        arrowImg.setVisibility(ImageView.VISIBLE);
                        // 设置弹出列表选中文字
                        sortText.setText(sTxt);

                        // 设置当前选中item颜色和数据更新
                        RecyclerView.Adapter adapter = sortRv.getAdapter();
                        // The adapter and its click handler are built on the first load only;
                        // later loads swap the items into the same adapter.
                        if (adapter == null) {
                            SortAdpater sortAdpater = new SortAdpater(datas);
                            sortAdpater.setOnItemClickLi(view -> {
                                // Only the rows currently attached to the layout manager are
                                // visited. The clicked row's first child is marked selected, and
                                // each other row's first child is cleared.
                                for (int i = 0; i < lm.getChildCount(); i++) {
                                    ViewGroup vg = (ViewGroup) lm.getChildAt(i);
                                    if (vg == view) {
                                        // 当前点击的Item
                                        SortBean.DataBean item = (SortBean.DataBean) view.getTag();
                                        View selectView = vg.getChildAt(0);
                                        selectView.setSelected(true);
                                        String txt = item.getName();
                                        sortText.setText(txt);
                                        sortTv.setText(txt);

                                        // The popup is open here, because its list can only be
                                        // reached through it, so sortPop is already set when it is
                                        // dismissed.
                                        setSelectView(true);
                                        sortPop.dismiss();
                                        // 筛选并重置请求
                                        updateTeamMeembers(1, item.getId());
                                    } else {
                                        vg.getChildAt(0).setSelected(false);
                                    }
                                }
                            });
                            sortRv.setAdapter(sortAdpater);
                        } else {
                            ((SortAdpater) adapter).updateItems(datas);
                        }
                    }
                }
            }
        });
    }

    /**
     * Applies one selected state to the header label and arrow and to their popup copies. The
     * popup header is shown only when the state is selected.
     */
    private void setSelectView(boolean selected) {
        if (selected) {
            sortSecContainer.setVisibility(View.VISIBLE);
        } else {
            sortSecContainer.setVisibility(View.GONE);
        }
        sortimg.setSelected(selected);
        sortTv.setSelected(selected);
        sortText.setSelected(selected);
        arrowImg.setSelected(selected);
    }

    @Override
    protected void initData() {
        parentid = getIntent().getStringExtra("parentid");
        mCategoryId = getIntent().getIntExtra("category", -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        initSpinner();
        updateTeamMeembers(1,mSortId);

    }

    /**
     * Stores sort, and page once it arrives, so refresh and load-more reuse them. Page 1 replaces
     * the list and later pages append to it.
     */
    private void updateTeamMeembers(int page, int sortId) {
        // The sort is stored before the request, so a load-more started while this request is in
        // flight already uses the new sort.
        mSortId = sortId;
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("page", page);
        mapUtils.put("parentid", parentid);
        mapUtils.put("sort_id", mSortId);
        HttpUtils.postDialog(this, Api.LEVEL_TEAM, mapUtils, TeamListBean.class, new OKHttpListener<TeamListBean>() {
            @Override
            public void onSuccess(TeamListBean baseBean) {
                // The page is stored only on success, so a failed load-more asks for the same page
                // number next time.
                mPage = page;
                List<TeamListBean.DataBean> datas = baseBean.getData();
                if (page == 1) {
                    // An empty first page hides the list and the sort bar and shows the empty
                    // text. The return skips the clear, so the previous rows stay in mToalDatas
                    // but are hidden.
                    if (datas == null || datas.size() <= 0) {
                        emptyTv.setVisibility(View.VISIBLE);
                        sortContainer.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.GONE);
                        return;
                    } else {
                        emptyTv.setVisibility(View.GONE);
                        sortContainer.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                    mToalDatas.clear();
                }

                // A later page with null data adds nothing, so the list stays as it was.
                if (datas != null) {
                    mToalDatas.addAll(datas);
                }
                // The adapter is created once with the shared list and the sec tag set; later
                // pages pass it the same list to redraw.
                if (mAdapter == null) {
                    mAdapter = new TeamListAdapter(mToalDatas);
                    mAdapter.setSecTag(true);
                    recyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.updateItems(mToalDatas);
                }
            }

            @Override
            public void onEmpty(BaseBean baseBean) {
                emptyTv.setVisibility(View.VISIBLE);
                sortContainer.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // Both indicators are stopped because this listener serves refresh and load-more
                // alike. Any exception from the layout is printed and ignored.
                try {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_team_sec;
    }


}
