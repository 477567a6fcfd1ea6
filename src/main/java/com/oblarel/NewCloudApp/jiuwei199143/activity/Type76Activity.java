/*
 * Shows a second-level page identified by the "value" intent extra. It tints the background, shows
 * an optional top banner, builds a row of label tabs and lists brands for the selected label, with
 * pull-to-refresh and paging. initData starts three independent requests keyed by second_id.
 * getData loads the labels, rebuilds the tabs and the popup label picker, then calls getListData
 * for the first label. Tab selection, picker taps and load-more all lead to getListData, which
 * records the current label in label_id and pages through results using the shared page counter.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.DuobiTypeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.HomeBrandAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandSaleAdBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HomeBrandPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SecondLabelTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;
import java.util.List;

public class Type76Activity extends BaseActivity {
    @BindView(R.id.tab2)
    TabLayout tab2;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.top_image)
    ImageView topImage;
    @BindView(R.id.change)
    ImageView change;
    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    public int setContentViewId() {
        return R.layout.type76_activity;
    }

    private String value;
    /**
     * Next page number to request for the current label, starting at 1; it moves forward only when
     * a response for a later page arrives, see getListData.
     */
    private int page = 1;

    protected void setListener() {

        // Pull-to-refresh resets to page 1 and reloads the labels as well, so tabs and picker are
        // rebuilt and the first label's list replaces the current items, whichever tab was
        // selected before.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The call below fetches the next page, and the page is advanced once it arrives.
            page++;
            // label_id is whatever getListData last stored, so more pages follow the label
            // currently shown; refresh false makes the new page append.
            getListData(label_id, false);
            // getListData has already captured the incremented number as requestPage, and its
            // success callback writes that number back. Example: from page 2 the request asks for
            // page 3, page returns to 2 here, and it becomes 3 when the success callback runs.
            page--;
        });
    }

    @Override
    protected void initData() {
        // value is sent as second_id in every request this activity makes; getStringExtra yields
        // null when the extra is absent.
        value = getIntent().getStringExtra("value");

        titleBar.getIVRight().setOnClickListener(v -> showShareWindow());
        list.setLayoutManager(new LinearLayoutManager(this));
        // The brand adapter starts empty and is filled by getListData; it exists before any
        // request so the callbacks have something to append to.
        homeBrandAdapter = new HomeBrandAdapter(new ArrayList<>(), list);
        list.setAdapter(homeBrandAdapter);
        MapUtils m = MapUtils.getInstance();
        m.put("second_id", value);
        HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, m, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean activityInfoBean) {
                // A blank color value leaves the layout's own background; otherwise the string
                // goes through Color.parseColor.
                if (StringUtils.isNotBlank(activityInfoBean.getData().getBack_color_value()))
                    container.setBackgroundColor(Color.parseColor(activityInfoBean.getData().getBack_color_value()));
            }
        });

        HttpUtils.postDefault(this, Api.GET_SPECIAL_POSION, m, BrandSaleAdBean.class, new OKHttpListener<BrandSaleAdBean>() {
            @Override
            public void onSuccess(BrandSaleAdBean brandSaleAdBean) {
                // Only the first banner is used; with no banner the top image is hidden.
                if (brandSaleAdBean.getData().getBanner_data().size() > 0) {
                    BaseBannerBean bannerBean = brandSaleAdBean.getData().getBanner_data().get(0);
                    // Scales the first value of ScreenUtils.getAppSize() by the banner's
                    // height-to-width ratio using integer math. Example: 1080 with a 750 by 300
                    // banner gives about 432, depending on rounding in dpToPx.
                    topImage.getLayoutParams().height = ScreenUtils.getAppSize()[0] * ScreenUtils.dpToPx(Integer.parseInt(bannerBean.getImg_height())) / ScreenUtils.dpToPx(Integer.parseInt(bannerBean.getImg_width()));
                    GlideUtil.load(mActivity, bannerBean.getBanner_img(), topImage);
                    // Tapping the banner navigates with the banner's value and type through
                    // SkipUtils.
                    topImage.setOnClickListener(v -> SkipUtils.skipActivity(new SkipBean(bannerBean.getValue(), bannerBean.getType()), mActivity));
                } else {
                    topImage.setVisibility(View.GONE);
                }
            }
        });
        // Labels load with refresh false on first open, so tabs are appended to the empty row and
        // the picker is built fresh.
        getData(false);
    }


    private void getData(boolean refresh) {
        MapUtils m = MapUtils.getInstance();
        m.put("second_id", value);
        HttpUtils.postDefault(this, Api.SECONDLEVEL_SECOND_LABEL, m, SecondLabelTabBean.class, new OKHttpListener<SecondLabelTabBean>() {
            @Override
            public void onSuccess(SecondLabelTabBean secondLabelTabBean) {
                // Listeners are removed before tabs are added, so when TabLayout selects the first
                // tab added to an empty row, no listener here runs; the first label's list is
                // loaded explicitly at the end instead.
                tab2.clearOnTabSelectedListeners();
                if (refresh)
                    tab2.removeAllTabs(); //刷新时删除所有tab。
                // Each label becomes a custom tab view, and getTabView draws index 0 as selected
                // to match the tab TabLayout selects.
                for (int i = 0; i < secondLabelTabBean.getData().size(); i++) {
                    SecondLabelTabBean.DataBean dataBean = secondLabelTabBean.getData().get(i);
                    tab2.addTab(tab2.newTab().setCustomView(getTabView(dataBean.getLabel_name(), i)));
                }
                tab2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        TextView name = tab.getCustomView().findViewById(R.id.name);
                        View indicator = tab.getCustomView().findViewById(R.id.indicator);
                        name.setTextColor(Color.parseColor("#E73737"));
                        indicator.setVisibility(View.VISIBLE);
                        // dialogSelectIndex mirrors the tab position. The picker adapter reads it
                        // through the lambda given in initAlertDialog, so notifying the adapter
                        // lets it rebind with the new index.
                        dialogSelectIndex = tab.getPosition();
                        duobiTypeAdapter.notifyDataSetChanged();
                        // Switching tabs restarts at page 1, and refresh true replaces the list
                        // with the chosen label's brands.
                        page = 1;

                        getListData(secondLabelTabBean.getData().get(dialogSelectIndex).getLabels_id(), true);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        TextView name = tab.getCustomView().findViewById(R.id.name);
                        View indicator = tab.getCustomView().findViewById(R.id.indicator);
                        name.setTextColor(Color.parseColor("#656566"));
                        indicator.setVisibility(View.GONE);
                    }

                    // Reselecting the current tab, including through the picker, does nothing, so
                    // the list is not reloaded.
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

                initAlertDialog(secondLabelTabBean.getData(), refresh);
                // get(0) requires the response to hold at least one label.
                getListData(secondLabelTabBean.getData().get(0).getLabels_id(), refresh);
            }
        });
    }

    /**
     * Label of the list being shown; every getListData call sets it, and load-more reuses it.
     */
    private String label_id;

    private void getListData(String label_id, boolean refresh) {
        this.label_id = label_id;
        MapUtils m = MapUtils.getInstance();
        m.put("second_id", value);
        m.put("page", page);
        // Captures the page sent with this request so the callback can store it even though
        // load-more has meanwhile put page back.
        final int requestPage = page;
        m.put("labels_id", label_id);
        HttpUtils.postDefault(this, Api.SECONDLEVEL_INDEX_BRAND, m, HomeBrandPackage.class, new OKHttpListener<HomeBrandPackage>() {
            @Override
            public void onSuccess(HomeBrandPackage homeBrandPackage) {
                // Commits the requested page as current only on success.
                page = requestPage;
                // refresh true replaces the list (tab switch, and the first label after
                // pull-to-refresh); false appends the next page or fills the empty list on first
                // open.
                if (refresh)
                    homeBrandAdapter.getData().clear();
                if (homeBrandPackage.getData().getBrand_list().size() > 0) {
                    homeBrandAdapter.addData(homeBrandPackage.getData().getBrand_list());
                }

                // Both finish calls run on every success, so whichever indicator is active stops;
                // an empty page simply adds nothing.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private PopupWindow popupWindow;
    /**
     * Position of the selected tab, shared between the tab listener and the picker adapter.
     */
    private int dialogSelectIndex;
    private DuobiTypeAdapter duobiTypeAdapter;
    private HomeBrandAdapter homeBrandAdapter;

    private void initAlertDialog(List<SecondLabelTabBean.DataBean> brands, boolean refresh) {
        // On a refresh the existing popup and adapter are reused and only their data is replaced.
        // If no popup has been built yet, the else branch builds it even on a refresh.
        if (refresh && duobiTypeAdapter != null) {
            duobiTypeAdapter.getData().clear();
            duobiTypeAdapter.addData(brands);
        } else {
            // Builds the picker popup, a three-column grid of labels with a close button.
            View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.duobi_type_window, null);
            popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RecyclerView dialogList = dialogView.findViewById(R.id.list);
            ImageView dialogClose = dialogView.findViewById(R.id.close);
            dialogList.setLayoutManager(new GridLayoutManager(mActivity, 3));
            // The adapter gets its own copy of the labels, separate from the response list.
            List<SecondLabelTabBean.DataBean> dataBeanList = new ArrayList<>(brands);
            // The lambda returns dialogSelectIndex at the moment it is called, so the adapter sees
            // later tab changes without being rebuilt.
            duobiTypeAdapter = new DuobiTypeAdapter(dataBeanList, () -> dialogSelectIndex);
            dialogList.setAdapter(duobiTypeAdapter);
            dialogClose.setOnClickListener(view -> {
                popupWindow.dismiss();
            });
            // A picker tap closes the popup and selects the tab at the same position, which fires
            // onTabSelected and reloads the list; positions match because tabs and picker come
            // from the same label list.
            duobiTypeAdapter.setOnItemClickListener((adapter, view, position) -> {

                popupWindow.dismiss();

                tab2.getTabAt(position).select();
            });

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            // change is wired only when the popup is first built; later refreshes keep this
            // listener and the same popup.
            change.setOnClickListener(v -> {
                if (popupWindow == null) return;
                // Anchored to the tab row and shifted up by 43 dp from the drop-down position.
                popupWindow.showAsDropDown(tab2, 0, -ScreenUtils.dpToPx(43), Gravity.BOTTOM);
            });
        }

    }

    /**
     * Builds one tab's view. Index 0 starts with red text and a visible indicator, and the others
     * start grey with the indicator hidden, the same colors the tab listener applies later.
     */
    private View getTabView(String title, int index) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.type_75_type_item, null);
        TextView name = view.findViewById(R.id.name);
        ConstraintLayout bg = view.findViewById(R.id.bg);
        View indicator = view.findViewById(R.id.indicator);
        indicator.setBackgroundColor(Color.parseColor("#E73737"));
        bg.setBackgroundColor(Color.WHITE);
        view.findViewById(R.id.location).setVisibility(View.GONE);
        name.setText(title);
        name.setTextSize(13);
        if (index == 0) {
            name.setTextColor(Color.parseColor("#E73737"));
            indicator.setVisibility(View.VISIBLE);
        } else {
            name.setTextColor(Color.parseColor("#656566"));
            indicator.setVisibility(View.GONE);
        }
        return view;
    }


    /**
     * Fetches share data for this page on each tap of the share icon, using postDialog rather than
     * postDefault, then fills a ShareBean from it and shows SharePopwindow anchored to the list.
     */
    private void showShareWindow() {
        MapUtils m = MapUtils.getInstance();
        m.put("second_id", value);
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, m, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean pageShareBea) {

                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(pageShareBea.getData().getPage_text());
                shareBean.setImageUrl(pageShareBea.getData().getPage_img());
                shareBean.setShareUrl(pageShareBea.getData().getPage_url());
                shareBean.setTitle(pageShareBea.getData().getPage_name());
                new SharePopwindow(getActivity(), shareBean, 3).show(list);
            }
        });
    }
}
