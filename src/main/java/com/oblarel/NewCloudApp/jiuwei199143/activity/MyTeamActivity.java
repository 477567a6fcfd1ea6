/*
 * Shows a two-tab team screen: a header with the user's name, grade and avatar, tab titles with
 * member counts, and for each tab a pull-to-refresh member list that can be sorted. initData
 * builds the tabs and their page views, then sends the header request, the sort-option request and
 * the first list request for tab 0. Tab selection, the sort bar, the sort dropdown, refresh and
 * load-more all call updateListInfo. It records the category and sort in mCategoryId and mSortId,
 * so later refresh and load-more repeat the same query. Each tab's rows live in their own list in
 * mTabDatas, which that tab's adapter is given.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.SortAdpater;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TeamListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TeamPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SortBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SlideScrollView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;

/**
 * @describe ：我的团队
 */
@Deprecated
public class MyTeamActivity extends BaseActivity {

    @BindView(R.id.tab_team_layout)
    TabLayout mTabLayout;
    @BindView(R.id.toolbar_backImg)
    ImageView backImg;
    @BindView(R.id.team_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.item_my_sort_tv)
    TextView sortTv;
    @BindView(R.id.item_my_sort_arrow)
    ImageView arrowImg;
    @BindView(R.id.item_sort_container)
    ViewGroup sortCotainer;
    /**
     * Created on the first sort-bar click while several sort options exist, then reused for later
     * clicks.
     */
    PopupWindow sortPop;
    /**
     * Views inflated from pop_sort_view in initSpinner. setSelectView touches them, so
     * updateSortList must not run before initSpinner has inflated them.
     */
    ViewGroup sortSecContainer;
    TextView sortText;
    ImageView sortimg;
    RecyclerView sortRv;
    /**
     * Layout manager of the popup's sort list. The item click handler walks its attached children
     * to move the selection mark.
     */
    LinearLayoutManager lm;

    @BindView(R.id.team_user_headimg)
    CircleImageView headImg;
    @BindView(R.id.team_user_grade)
    TextView gradeTv;
    @BindView(R.id.team_user_name)
    TextView nameTv;

    TeamPagerAdapter mPageAdapter;
    /**
     * The tab count decides how many page views, row lists and tab custom views are built.
     * updateTopInfo maps index 0 to the consumer count and index 1 to the promoter count.
     */
    private static final String[] TAB_ARRAY = {"消费者", "推广者"};
    List<View> viewList;
    List<TeamListBean.DataBean> mDatas;
    /**
     * One item list per tab, indexed like viewList, so each tab's adapter keeps its own rows.
     */
    private final List<List<TeamListBean.DataBean>> mTabDatas = new ArrayList<>();


    /**
     * Index of the current tab. It is sent to the server as member_category and also used as the
     * index into viewList and mTabDatas.
     */
    int mCategoryId;
    /**
     * Sort id of the last list request. Selecting a tab resets it to 0 through updateListInfo.
     */
    int mSortId;
    /**
     * One page counter shared by both tabs. Load-more requests the page after it, and
     * updateListInfo overwrites it with whatever page it loaded.
     */
    int pageNum = 1;

    /**
     * 点击事件监听
     */
    @Override
    protected void setListener() {
        backImg.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {

        // Order matters here. The tabs and their custom views must exist before setTabDivider
        // measures them and before updateTopInfo writes counts into them. initSpinner must inflate
        // the popup views before updateSortList touches them.
        initViewPager();
        setTabDivider();
        updateTopInfo();
        initSpinner();
        pageNum = 1;
        // Loads page 1 of tab 0 with sort id 1.
        updateListInfo(0, pageNum, 1, false);
    }

    private void initSpinner() {

        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_sort_view, null);
        sortSecContainer = contentView.findViewById(R.id.item_sort_container);
        sortText = contentView.findViewById(R.id.item_sort_text);
        sortimg = contentView.findViewById(R.id.item_sort_arrow);
        sortRv = contentView.findViewById(R.id.pop_sort_rlv);
        lm = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        sortRv.setLayoutManager(lm);
        // The popup content and the inline bar get the same white shape, and the popup is drawn
        // exactly over the bar.
        contentView.setBackground(DrawableUtil.getShapeDrawable(0, 0xffffffff, 14));
        sortCotainer.setBackground(DrawableUtil.getShapeDrawable(0, 0xffffffff, 14));

        sortCotainer.setOnClickListener(v -> {

            // A visible arrow means the server returned more than one sort option, so the click
            // opens the dropdown. Otherwise there is one option, stored in the bar's tag by
            // updateSortList, and the click applies it.
            if (arrowImg.getVisibility() == View.VISIBLE) {
                if (sortPop == null) {
                    // Built once and kept. The transparent background together with
                    // outside-touchable lets a tap outside dismiss it, and dismissing shows the
                    // inline bar again.
                    sortPop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    sortPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
                    sortPop.setClippingEnabled(false);
                    sortPop.setOutsideTouchable(true);
                    sortPop.setOnDismissListener(() -> {
                        sortCotainer.setVisibility(View.VISIBLE);
                    });
                }
                // The bar is hidden while the popup is open. The popup is shifted up by the bar's
                // measured height, so it covers the bar's spot instead of hanging below it.
                sortCotainer.setVisibility(View.GONE);
                sortPop.showAsDropDown(sortCotainer, 0, -sortCotainer.getMeasuredHeight());
            } else {
                // With a single option the bar is a one-shot toggle. Once it is selected, further
                // clicks do nothing until setSelectView(false) in updateSortList clears the state.
                if (!sortTv.isSelected()) {
                    sortTv.setSelected(true);
                    Object tag = v.getTag();
                    if (tag != null) {
                        SortBean.DataBean dataBean = (SortBean.DataBean) tag;
                        updateListInfo(mCategoryId, 1, dataBean.getId(), true);

                    }
                }
            }
        });

        updateSortList();

    }

    /**
     * Fetches the sort options for the current mCategoryId after clearing the selected look. The
     * first option's name becomes the bar label. With one option, that option is stored as the
     * bar's tag and the arrow is hidden; with several, the popup list gets a new adapter. A null
     * or empty list leaves the label and arrow as they were.
     */
    private void updateSortList() {
        setSelectView(false);
        HttpUtils.postDefault(this, Api.SORT_LIST, MapUtils.getInstance("member_category", mCategoryId), SortBean.class, new OKHttpListener<SortBean>() {
            @Override
            public void onSuccess(SortBean bean) {
                List<SortBean.DataBean> data = bean.getData();

                if (data != null && data.size() > 0) {
                    String name = data.get(0).getName();
                    sortTv.setText(name);
                    if (data.size() == 1) {
                        sortCotainer.setTag(data.get(0));
                        arrowImg.setVisibility(View.GONE);
                    } else {
                        arrowImg.setVisibility(View.VISIBLE);
                        sortText.setText(name);
                        SortAdpater sortAdpater = new SortAdpater(data);
                        sortAdpater.setOnItemClickLi((v) -> {
                            // Compares each laid-out child of the popup list with the tapped view,
                            // marking the tapped row selected and every other attached row
                            // unselected. The tapped option's name goes to both labels, and page 1
                            // is loaded with its sort id and the scroll reset.
                            for (int i = 0; i < lm.getChildCount(); i++) {
                                ViewGroup vg = (ViewGroup) lm.getChildAt(i);
                                if (vg == v) {
                                    SortBean.DataBean dataBean = (SortBean.DataBean) v.getTag();
                                    vg.getChildAt(0).setSelected(true);
                                    sortText.setText(dataBean.getName());
                                    sortTv.setText(dataBean.getName());
                                    setSelectView(true);
                                    sortPop.dismiss();
                                    updateListInfo(mCategoryId, 1, dataBean.getId(), true);

                                } else {
                                    vg.getChildAt(0).setSelected(false);
                                }
                            }
                        });
                        sortRv.setAdapter(sortAdpater);
                    }
                }
            }
        });
    }

    /**
     * sort 显示选择
     *
     * @param display 是否显示
     */
    private void setSelectView(boolean display) {
        // true shows the selected-option row inside the popup. It also puts the bar label, the bar
        // arrow and the popup's text and arrow into the selected state; false hides the row and
        // clears those states.
        if (display) {
            sortSecContainer.setVisibility(View.VISIBLE);
        } else {
            sortSecContainer.setVisibility(View.GONE);
        }
        sortimg.setSelected(display);
        sortTv.setSelected(display);
        sortText.setSelected(display);
        arrowImg.setSelected(display);
    }

    private void initViewPager() {

        mDatas = new ArrayList<>();
        viewList = new ArrayList<>();
        // Builds one page per tab: a SmartRefreshLayout holding a SlideScrollView, which holds a
        // FrameLayout, which holds the RecyclerView. updateListInfo reaches the list by walking
        // exactly this chain of first children, so changing the nesting breaks its casts.
        for (int i = 0; i < TAB_ARRAY.length; i++) {
            // Adds the tab's row list at the same index as its page in viewList.
            mTabDatas.add(new ArrayList<>());
            SmartRefreshLayout smartRefreshLayout = new SmartRefreshLayout(mActivity);
            smartRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            smartRefreshLayout.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Pull-to-refresh reloads the header counts and page 1 of the current tab and sort.
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                updateTopInfo();
                updateListInfo(mCategoryId, 1, mSortId, false);
            });
            smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                // The page after the last loaded one, so the first load-more after page 1 requests
                // page 2.
                updateListInfo(mCategoryId, pageNum + 1, mSortId, false);
            });
            // Vertical scrolling is turned off on the list, so the enclosing SlideScrollView is
            // what scrolls, and isResetScroll acts on that view.
            LinearLayoutManager lm = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            RecyclerView recyclerView = new RecyclerViewForScrollView(mActivity);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setBackgroundColor(0xffffffff);
            recyclerView.setLayoutManager(lm);
            SlideScrollView scrollView = new SlideScrollView(mActivity);
            scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            FrameLayout frameLayout = new FrameLayout(mActivity);
            frameLayout.addView(recyclerView);
            scrollView.addView(frameLayout);
            smartRefreshLayout.addView(scrollView);
            viewList.add(smartRefreshLayout);
        }
        if (mPageAdapter == null) {
            mPageAdapter = new TeamPagerAdapter(viewList);
        }
        mViewPager.setAdapter(mPageAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Switching tabs sets mCategoryId, fetches that tab's sort options again and reloads page
        // 1 with sort 0.
        mTabLayout.addOnTabSelectedListener(tabLi);
        // Each tab gets a two-line custom view from getTabView, and the tab's own LinearLayout,
        // the parent of that view, is centered.
        for (int i = 0; i < TAB_ARRAY.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(getTabView(TAB_ARRAY[i]));
            LinearLayout vg = (LinearLayout) tab.getCustomView().getParent();
            vg.setGravity(Gravity.CENTER);
        }
    }

    TabLayout.OnTabSelectedListener tabLi = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            mCategoryId = position;
            updateSortList();
            updateListInfo(mCategoryId, 1, 0, false);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Draws a vertical divider between tabs on the tab strip, the TabLayout's first child. After
     * layout, a posted task sets equal left and right margins on each tab view.
     */
    private void setTabDivider() {
        LinearLayout layout = (LinearLayout) mTabLayout.getChildAt(0);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerPadding(DensityUtil.dp2px(7));
        final Drawable verticalDivider = getResources().getDrawable(R.drawable.balance_tab_divider);
        layout.setDividerDrawable(verticalDivider);
        /**
         * 手动为tab 设置margin 避免 因字体大小不同造成divider位置不居中
         * 因TabLayout 的mTabStrip 第一次 getChildAt  长度为0
         * 故需要post手动进行设置
         */
        mTabLayout.post(() -> {
            // Worked example: a 720 px strip with 2 tabs gives 360 px per tab. A 120 px custom
            // view gives (360 - 120) / 2 = 120 px per side, minus 10 dp in pixels, never below 0.
            // Tab 0's custom view width is used for all tabs.
            try {
                LinearLayout mTabStrip = (LinearLayout) mTabLayout.getChildAt(0);
                TabLayout.Tab tabAt = mTabLayout.getTabAt(0);
                int tabCustomViewLength = tabAt.getCustomView().getMeasuredWidth();
                int measuredWidth = mTabStrip.getMeasuredWidth();
                int tabWeightLength = measuredWidth / mTabLayout.getTabCount();
                int margin = (tabWeightLength - tabCustomViewLength) / 2;
                LogUtil.logD("leftMargin___" + margin);
                margin = margin - DensityUtil.dp2px(10);
                margin = margin < 0 ? 0 : margin;
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    //拿到tabView的mTextView
                    Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                    mTextViewField.setAccessible(true);

                    TextView mTextView = (TextView) mTextViewField.get(tabView);

                    // Padding is cleared so only the computed margins place the tab's content.
                    tabView.setPadding(0, 0, 0, 0);

                    int width = 0;
                    if (mTextView.getWidth() == 0) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }

                    //设置tab左右margin

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);

                    tabView.invalidate();
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Stores category and sort before the request, and the page once it has arrived, so refresh and
     * load-more repeat the same query. category must be a valid viewList index.
     */
    private void updateListInfo(int category, int page, int sortId, boolean isResetScroll) {
        // Walks the first-child chain built in initViewPager to reach this tab's list.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) viewList.get(category);
        SlideScrollView scrollView = (SlideScrollView) smartRefreshLayout.getChildAt(0);
        ViewGroup viewGroup = ((ViewGroup) scrollView.getChildAt(0));
        RecyclerViewForScrollView recyclerView = ((RecyclerViewForScrollView) viewGroup.getChildAt(0));
        // Set when a sort is chosen from the sort bar or its dropdown, so the new ordering starts
        // from the top.
        if (isResetScroll) {
            scrollView.scrollTo(0, 0);
        }
        mCategoryId = category;
        mSortId = sortId;
        MapUtils instance = MapUtils.getInstance();
        instance.put("member_category", category);
        instance.put("page", page);
        instance.put("sort_id", sortId);
        OKHttpListener<TeamListBean> listener = new OKHttpListener<TeamListBean>() {

            @Override
            public void onSuccess(TeamListBean bean) {
                // The page is recorded only on success. A failed load-more leaves pageNum
                // unchanged, so the next attempt asks for the same page.
                pageNum = page;
                List<TeamListBean.DataBean> data = bean.getData();
                // Each tab has its own list. A page-1 result replaces its contents and later pages
                // append to it.
                List<TeamListBean.DataBean> tabDatas = mTabDatas.get(category);
                if (page == 1) {
                    tabDatas.clear();
                }
                tabDatas.addAll(data);
                RecyclerView.Adapter adapter1 = recyclerView.getAdapter();
                TeamListAdapter adapter = null;
                // A tab's first successful response creates its adapter over the tab's own list.
                // Later responses pass the same list to updateItems.
                if (adapter1 == null) {

                    adapter = new TeamListAdapter(tabDatas);
                    adapter.setCategoryId(category);
                    adapter.setOnItemClickLi(v -> {
                        TeamListBean.DataBean dataBean = (TeamListBean.DataBean) v.getTag();
                        // Only rows in the second tab, category 1, open TeamSecActivity with that
                        // member as parentid. Taps in the first tab do nothing.
                        if (category == 1) {
                            Intent intent = new Intent(mActivity, TeamSecActivity.class);
                            intent.putExtra("category", category);
                            intent.putExtra("parentid", dataBean.getMember_id());
                            startActivity(intent);
                        }
                    });
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter = (TeamListAdapter) adapter1;
                    adapter.updateItems(tabDatas);
                }
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        };
        HttpUtils.postDialog(this, Api.GET_TEAN_LIST, instance, TeamListBean.class, listener);
    }

    /**
     * Fetches the header data and parses the raw response text instead of a typed bean.
     * member_data fills the name, the grade with its grade background, and the avatar.
     */
    private void updateTopInfo() {
        HttpUtils.postDialog(this, Api.GET_TEAM, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    JSONObject jsonObject = new JSONObject(bean.response);
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data != null) {
                        JSONObject member_data = data.optJSONObject("member_data");
                        if (member_data != null) {

                            nameTv.setText(member_data.optString("wx_nickname"));
                            String grade = member_data.optString("grade_info");
                            gradeTv.setText(grade);
                            gradeTv.setBackground(DrawableUtil.getGradeBackgroudDrawable(grade));
                            GlideUtil.load(mActivity, member_data.optString("wx_headimg"), headImg);
                        }
                        // nums_data supplies counts as strings. Tab 0 shows consumernums and tab 1
                        // shows promoters, each in child 1 of the tab's custom view.
                        JSONObject nums_data = data.optJSONObject("nums_data");
                        String consumernumsStr = nums_data.optString("consumernums");
                        String promoters = nums_data.optString("promoters");
                        int tabCount = mTabLayout.getTabCount();
                        for (int i = 0; i < tabCount; i++) {
                            TabLayout.Tab tab = mTabLayout.getTabAt(i);
                            String textstr = null;
                            if (i == 0) {
                                textstr = consumernumsStr;
                            } else if (i == 1) {
                                textstr = promoters;
                            }
                            ViewGroup viewGroup = (ViewGroup) tab.getCustomView();
                            TextView valueTv = (TextView) viewGroup.getChildAt(1);

                            // Inserts thousands separators from the right. For "1234567": length
                            // 7, count (7 - 1) / 3 = 2; j = 1 inserts at 4 giving "1234,567", then
                            // j = 2 inserts at 1 giving "1,234,567". Going right to left keeps the
                            // earlier insert positions valid. Three or fewer digits stay as they
                            // are, and an empty or missing count shows (0人).
                            if (!TextUtils.isEmpty(textstr)) {
                                int length = textstr.length();
                                StringBuilder builder = new StringBuilder(textstr);
                                if (length > 3) {
                                    int count = (textstr.length() - 1) / 3;
                                    for (int j = 1; j <= count; j++) {
                                        builder.insert(length - j * 3, ",");
                                    }
                                }
                                valueTv.setText("(" + builder.toString() + "人)");
                            } else {
                                valueTv.setText("(0人)");
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a tab's custom view, a vertical LinearLayout. Child 0 is the title and child 1 is the
     * count text that updateTopInfo fills, so the child order must not change.
     */
    public LinearLayout getTabView(String title) {

        LinearLayout layout = new LinearLayout(mActivity);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView textView = new TextView(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dp2px(10);
        textView.setLayoutParams(layoutParams);
        // Selected tabs use c_e2141e and the others c_333333. The selected entry must come before
        // the empty state set, because the empty set matches any state.
        ColorStateList colorStateList = new ColorStateList(new int[][]{
                {android.R.attr.state_selected}, {}
        }, new int[]{
                getResources().getColor(R.color.c_e2141e), getResources().getColor(R.color.c_333333)
        });
        textView.setIncludeFontPadding(false);
        textView.setPadding(0, 0, 0, 0);
        textView.setTextColor(colorStateList);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setText(title);

        TextView valueTv = new TextView(mActivity);
        valueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        valueTv.setTextColor(colorStateList);
        valueTv.setIncludeFontPadding(false);
        valueTv.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams vLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        vLp.topMargin = DensityUtil.dp2px(3);
        vLp.bottomMargin = DensityUtil.dp2px(1);
        valueTv.setLayoutParams(vLp);

        layout.addView(textView);
        layout.addView(valueTv);
        return layout;
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_team_manager;
    }
}
