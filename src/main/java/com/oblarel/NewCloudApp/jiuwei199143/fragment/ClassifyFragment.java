/*
 * Shows a two-level category browser: a vertical list of top-level categories on the left, a row
 * of tabs built from the selected category's recommend titles, and a three-column grid of results.
 * The first time the fragment becomes visible it requests the category list, fills the left list
 * and the tabs from the first entry, and loads the grid for that entry's first tab. Tapping a left
 * entry stores its index in tabSelectIndex, rebuilds the tabs and reloads the grid. Selecting a
 * tab reloads the grid using that stored index and the tab's position. The grid holds either
 * labelled sub-category groups or brand cells; tapping a sub-category opens BrankClassifyActivity,
 * and tapping a brand cell hands it to SkipUtils.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.BrankClassifyActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.NotificationMessageActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SearchActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ClassifyCategoryAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewClassifystairAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BlankCategoryBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ClassifyTwoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverType1Bean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverType2Bean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.LengthwaysCentreRecycleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ClassifyFragment extends BaseFragment {

    /**
     * Handle returned by ButterKnife.bind, released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * 左侧品牌列表适配器
     */
    private NewClassifystairAdapter classifystairAdapter;
    /**
     * 品类适配器
     */
    private ClassifyCategoryAdapter classifyCategoryAdapter;
    /**
     * 左侧品牌列表内容
     */
    private List<BlankCategoryBean.DataBean> DataBeanList;
    private LruCache<String, ClassifyTwoBean> lruCache;
    /**
     * Index into DataBeanList of the selected left entry. It starts at 0, only resetTab changes
     * it, and the tab listener reads it so that tab positions are matched to the right category's
     * titles.
     */
    private int tabSelectIndex = 0;
    LinearLayout llTitleSearch;
    /**
     * 左侧品牌列表
     */
    LengthwaysCentreRecycleView rvLeftBrand;

    TextView tvMessageNum;

    RelativeLayout rlNotification;

    TabLayout tabLayout;
    /**
     * 品类列表
     */
    RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify, container, false);
        // Fills the view fields through the matching ViewBinding, which also routes taps on the
        // search bar and the message icon to onClick.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        lruCache = new LruCache<>(maxMemory / 16);
        DataBeanList = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLeftBrand.setLayoutManager(mLinearLayoutManager);
        classifystairAdapter = new NewClassifystairAdapter(getActivity(), DataBeanList);
        rvLeftBrand.setAdapter(classifystairAdapter);
        // Tapping a left entry scrolls it to the centre, then rebuilds the tabs and the grid for
        // that entry.
        classifystairAdapter.setOnItemClickLitener(position -> {
            rvLeftBrand.smoothToCenter(position);
            resetTab(position);
        });

        classifyCategoryAdapter = new ClassifyCategoryAdapter(new ArrayList<>());
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        list.setLayoutManager(layoutManager);
        list.setAdapter(classifyCategoryAdapter);

        // Cells of view type 1 (headers) take all 3 columns and every other cell takes 1. For
        // example, a header followed by five cells shows the header alone, then a row of 3 and a
        // row of 2.
        classifyCategoryAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            if (1 == (classifyCategoryAdapter.getItemViewType(position))) {
                return 3;
            }
            return 1;
        });

        classifyCategoryAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The grid mixes header, sub-category and brand items, so the item's class decides the
            // action. Header items match neither branch and do nothing.
            Object obj = adapter.getItem(position);
            if (obj instanceof DiscoverType1Bean.DataBean.CategoryTwoNameBean) {
                DiscoverType1Bean.DataBean.CategoryTwoNameBean data = (DiscoverType1Bean.DataBean.CategoryTwoNameBean) obj;
                Intent intent = new Intent(mContext, BrankClassifyActivity.class);
                // The category page receives the name for its title and the id to load.
                intent.putExtra("titleName", data.getCategory_name());
                intent.putExtra("category_id",data.getCategory_id());
                startActivity(intent);
                // Tracking runs after the page has been started, and any failure is caught, so a
                // JSON error only prints a stack trace.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("nationality", data.getCategory_name());
                    Constant.trackEvent(mContext, "category_click", jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (obj instanceof DiscoverType2Bean.DataBean) {
                DiscoverType2Bean.DataBean data = (DiscoverType2Bean.DataBean) obj;
                // Brand cells are passed on to SkipUtils with their brand id.
                SkipUtils.skipActivity(new SkipBean(data.getBrand_id(), "45"), (Activity) mContext);
            }


        });

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // gettitle fills the left list and the tabs; getTotal only hides the unread badge.
        gettitle();
        getTotal();
        PopMananger.getInstance().showActvityPop((BaseActivity) getActivity(), 1);

        // Each newly selected tab reloads the grid. The tab's position indexes the recommend
        // titles of the left entry at tabSelectIndex, so the tabs must always be built from that
        // same entry.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getTypeList(DataBeanList.get(tabSelectIndex).getCategory_id(), DataBeanList.get(tabSelectIndex).getRecommend_title().get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shows the activity popup again each time the fragment comes back from being hidden.
        if (!hidden) {
            PopMananger.getInstance().showActvityPop((BaseActivity) getActivity(), 1);
        }
    }

    /**
     * EventBus delivers String posts here. The four listed messages refresh the badge, and all
     * other messages are ignored.
     */
    @Subscribe
    public void LogonSucceed(String msg) {
        switch (msg) {
            case "MyUmengNotification":
            case "loginSucceed":
            case "needrefresh":
            case "getnoreadcount":
                getTotal();
                break;
        }
    }

    private void getTotal() {
        // Only hides the badge; no count is fetched.
        tvMessageNum.setVisibility(View.GONE);
    }

    private void gettitle() {
        HttpUtils.postDialog(ClassifyFragment.this, Api.GETCATEGORY, MapUtils.getInstance(), BlankCategoryBean.class, new OKHttpListener<BlankCategoryBean>() {
            @Override
            public void onSuccess(BlankCategoryBean bean) {
                // Appends to the list rather than replacing it. gettitle is called only from
                // onFragmentFirstVisible, so the list is filled once.
                DataBeanList.addAll(bean.getData());
                classifystairAdapter.notifyDataSetChanged();
                // Marks the first entry as selected, which matches the initial tabSelectIndex of
                // 0.
                classifystairAdapter.setposition(0);
                // On an empty response nothing below runs, which leaves no tabs and an empty grid.
                if (DataBeanList.size() > 0 && DataBeanList.get(0) != null) {
                    for (BlankCategoryBean.DataBean.RecommendTitleBean recommendTitleBean : DataBeanList.get(0).getRecommend_title()) {
                        tabLayout.addTab(tabLayout.newTab().setText(recommendTitleBean.getName()));
                    }
                    // The indicator is adjusted in a posted task, so it runs after the TabLayout
                    // has handled the tabs just added.
                    tabLayout.post(() -> {
                        OtherUtils.setIndicator(tabLayout, 15, 15);
                    });
                    // Loads the grid for the first recommend title of the first entry, which
                    // requires that entry to have at least one title.
                    getTypeList(DataBeanList.get(tabSelectIndex).getCategory_id(), DataBeanList.get(0).getRecommend_title().get(0).getId());
                }
            }
        });
    }

    private void resetTab(int position) {
        // Stored before the tabs are rebuilt, because the tab listener reads it whenever a tab
        // becomes selected.
        tabSelectIndex = position;
        //重新设置标题
        tabLayout.removeAllTabs();
        // The tabs are replaced with the titles of the newly chosen entry, in the same order, so a
        // tab's position equals its title's index.
        for (BlankCategoryBean.DataBean.RecommendTitleBean recommendTitleBean : DataBeanList.get(tabSelectIndex).getRecommend_title()) {
            tabLayout.addTab(tabLayout.newTab().setText(recommendTitleBean.getName()));
        }
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                OtherUtils.setIndicator(tabLayout, 15, 15);
            }
        });
        // Loads the grid for the first title of the chosen entry.
        getTypeList(DataBeanList.get(tabSelectIndex).getCategory_id(), DataBeanList.get(tabSelectIndex).getRecommend_title().get(0).getId());
    }

    /**
     * type is the selected recommend title's id. A value of 1 requests labelled sub-categories and
     * any other value requests brands; both requests are filtered by categoryId.
     */
    private void getTypeList(int categoryId, int type) {
        MapUtils instance = MapUtils.getInstance();
        instance.put("category_id", categoryId);
        if (1 == type) {
            HttpUtils.postDialog(ClassifyFragment.this, Api.GET_CATEGORY_LABEL, instance, DiscoverType1Bean.class, new OKHttpListener<DiscoverType1Bean>() {
                @Override
                public void onSuccess(DiscoverType1Bean bean) {
                    // Old cells are cleared and the grid refreshed before new cells are appended.
                    classifyCategoryAdapter.getData().clear();
                    classifyCategoryAdapter.notifyDataSetChanged();
                    for (DiscoverType1Bean.DataBean dataBean : bean.getData()) {
                        // A non-blank label becomes a full-width header (holderType 1) placed
                        // before its sub-categories, while a blank label adds only the
                        // sub-categories. For example, a labelled entry with four sub-categories
                        // followed by an unlabelled entry with two gives a header row and then two
                        // rows of three, because the unlabelled group continues the previous row.
                        if (StringUtils.isNotBlank(dataBean.getLabel_name())) {
                            dataBean.holderType = 1;
                            classifyCategoryAdapter.addData(dataBean);
                        }
                        classifyCategoryAdapter.addData(dataBean.getCategory_two_name());
                    }
                }
            });

        } else {
            HttpUtils.postDialog(ClassifyFragment.this, Api.GET_CATEGORY_BRAND, instance, DiscoverType2Bean.class, new OKHttpListener<DiscoverType2Bean>() {
                @Override
                public void onSuccess(DiscoverType2Bean bean) {
                    classifyCategoryAdapter.getData().clear();
                    classifyCategoryAdapter.notifyDataSetChanged();
                    for (DiscoverType2Bean.DataBean data : bean.getData()) {
                        // Brand cells are tagged holderType 2, so each one takes a single column.
                        data.holderType = 2;
                        classifyCategoryAdapter.addData(data);
                    }
                    if (bean.getData().size() == 0) {
                        classifyCategoryAdapter.notifyDataSetChanged();
                    }
                }
            });

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields, which the tab listener and the request callbacks above
        // use, are null.
        unbinder.unbind();
    }

    /**
     * Called through the ViewBinding when the message icon or the search bar is tapped.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                // Without a stored user token, the message icon leads to the login screen instead
                // of the message list.
                if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                    OtherUtils.toLoginActivity((Activity) mContext);
                } else {
                    startActivity(new Intent(mContext, NotificationMessageActivity.class));
                    Constant.trackMessage(mContext);
                }
                break;
            case R.id.ll_title_search:
                Intent intent = new Intent(mContext, SearchActivity.class);
                // The search page receives the name of the entry point under event_name.
                intent.putExtra("event_name","category_top_search");
                startActivity(intent);
                break;
        }
    }

}
