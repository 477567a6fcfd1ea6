/*
 * Shows a sectioned product page for the id passed in the intent's "value" extra: a background
 * color, an optional top banner, a tab strip and a six-column grid where each tab owns one
 * section. getData fills mData with a header, the products and a "more" footer for each section,
 * and records each section's start in tagIndex. Tapping a tab scrolls the grid to that start,
 * while user scrolling selects the tab whose range holds the last fully visible item. The scroll
 * flag keeps these two directions from triggering each other, and getMoreData swaps a footer for
 * extra products and shifts the later section starts.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.Type75Adapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.HolderImageBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseTextBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandSaleAdBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.HappyDayPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SuperBrandMoreBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;
import java.util.List;

public class Type75Activity extends BaseActivity {

    @BindView(R.id.tab2)
    TabLayout tab2;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.top_image)
    ImageView topImage;
    @BindView(R.id.ad_list)
    RecyclerView adList;
    @BindView(R.id.title_bar)
    ImmersionTitleView titleBar;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private Type75Adapter type75Adapter;
    // position in mData where each tab's section starts
    private List<Integer> tagIndex = new ArrayList<>();
    /**
     * True while the grid is being dragged or is settling after a drag, as set by the scroll
     * listener. While it is true, tab selection does not scroll the grid, so a tab selected by
     * scrolling does not jump the list.
     */
    private boolean scroll = false;
    /**
     * Id read from the intent and sent as second_id in every request.
     */
    private String value;
    /**
     * Backing list handed to the adapter; it is mutated in place and the adapter notified, so it
     * must not be replaced with a new list.
     */
    private List<BaseHolderBean> mData = new ArrayList<>();
    /**
     * Both listeners are kept so each reload can remove the previous one before adding a new one;
     * otherwise every refresh would stack another handler.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private RecyclerView.OnScrollListener listScrollListener;


    @Override
    protected void setListener() {
        // Pull-to-refresh reloads with load=true, which clears the tabs, section starts and items
        // before rebuilding them.
        refreshLayout.setOnRefreshListener(refreshLayout -> getData(true));

        type75Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the footer's "more" child loads products; its title is sent as labels_id and
            // its tag is the section index used to shift later section starts.
            if (view.getId() == R.id.more) {
                if (mData.get(position) instanceof BaseTextBean) {
                    BaseTextBean bean = (BaseTextBean) mData.get(position);
                    getMoreData(bean.getTitle(), position, bean.getTag());
                }
            }
        });
    }


    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        // Load-more is off; extra products come only from each section's footer.
        refreshLayout.setEnableLoadMore(false);
        titleBar.getIVRight().setOnClickListener(view -> showShareWindow());
        initAdapter();
        // The adapter must exist before getData, whose label callback adds items to mData and
        // notifies it.
        getData(false);
    }

    private void initAdapter() {
        type75Adapter = new Type75Adapter(mData);
        // Six columns let an item span all 6 columns (a full row) or a share of them, such as 3 or
        // 2.
        list.setLayoutManager(new GridLayoutManager(mActivity, 6));
        list.setAdapter(type75Adapter);
        // Products take getNum() columns; headers, footers and any other item take the full row of
        // 6.
        type75Adapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            if (type75Adapter.getItem(position) instanceof ProductBean) {
                return ((ProductBean) type75Adapter.getItem(position)).getNum();
            } else {
                return 6;
            }
        });
    }

    /**
     * Sends three independent requests that share one parameter map, and their callbacks may
     * finish in any order. Only the label request changes the list, and it clears the old content
     * first only when load is true.
     */
    private void getData(boolean load) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDefault(this, Api.GET_BACK_AND_COLOR, mapUtils, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean activityInfoBean) {
                // A blank value keeps the current background; any other value must be in a format
                // Color.parseColor accepts.
                if (StringUtils.isNotBlank(activityInfoBean.getData().getBack_color_value())) {
                    container.setBackgroundColor(Color.parseColor(activityInfoBean.getData().getBack_color_value()));
                }
            }
        });

        HttpUtils.postDefault(this, Api.GET_SPECIAL_POSION, mapUtils, BrandSaleAdBean.class, new OKHttpListener<BrandSaleAdBean>() {
            @Override
            public void onSuccess(BrandSaleAdBean activityBannerBean) {
                if (activityBannerBean.getData().getBanner_data().size() > 0) {
                    topImage.setVisibility(View.VISIBLE);
                    BaseBannerBean bean = activityBannerBean.getData().getBanner_data().get(0);
                    // Height keeps the image's aspect ratio against the first value of getAppSize.
                    // For example, a 750x300 image with that value at 1080 and a density of 3
                    // gives 1080*900/2250 = 432. Both sizes must be numeric strings.
                    topImage.getLayoutParams().height = ScreenUtils.getAppSize()[0] * ScreenUtils.dpToPx(Integer.parseInt(bean.getImg_height())) / ScreenUtils.dpToPx(
                            Integer.parseInt(bean.getImg_width()));
                    GlideUtil.load(mActivity, bean.getBanner_img(), topImage);
                    topImage.setOnClickListener(v -> SkipUtils.skipActivity(new SkipBean(bean.getValue(), bean.getType()), mActivity));
                } else {
                    // With no banner data the image is hidden entirely.
                    topImage.setVisibility(View.GONE);
                }

            }
        });

        HttpUtils.postDialog(this, Api.GET_LOCATION_LABEL, mapUtils, HappyDayPackage.class, new OKHttpListener<HappyDayPackage>() {
            @Override
            public void onSuccess(HappyDayPackage data) {
                List<HappyDayPackage.DataBean> dataBeans = data.getData();
                // On the first load nothing is cleared, since the lists start empty.
                if (load) {
                    tab2.removeAllTabs();
                    tagIndex.clear();
                    mData.clear();
                }

                for (int i = 0; i < dataBeans.size(); i++) {
                    tab2.addTab(tab2.newTab().setCustomView(getTabView(dataBeans.get(i).getLabel_name(), i)));
                    // A section starts at the current end of mData, where its header goes next.
                    // For example, sections of 1+6+1 and 1+4+1 items give tagIndex [0, 8].
                    tagIndex.add(mData.size());
                    mData.add(new HolderImageBean(4, dataBeans.get(i).getTitle_name()));
                    // The list type is 6 divided by type_style, so type_style must parse to a
                    // nonzero integer; for example, "2" gives 3.
                    dataBeans.get(i)
                            .getData_list()
                            .setProduct_listType(6 / Integer.parseInt(dataBeans.get(i).getType_style()));

                    // A section without products gets only a header, with no footer, so its range
                    // covers just that header.
                    if (dataBeans.get(i).getData_list().getProduct_list().size() > 0) {
                        // With more than three products, the first three get cart_num 1, 2 and 3.
                        if (dataBeans.get(i).getData_list().getProduct_list().size() > 3) {
                            dataBeans.get(i).getData_list().getProduct_list().get(0).setCart_num("1");
                            dataBeans.get(i).getData_list().getProduct_list().get(1).setCart_num("2");
                            dataBeans.get(i).getData_list().getProduct_list().get(2).setCart_num("3");
                        }
                        mData.addAll(dataBeans.get(i).getData_list().getProduct_list());
                        // The footer stores labels_id and the section index i, which the "more"
                        // click reads back.
                        mData.add(new BaseTextBean(1, dataBeans.get(i).getLabels_id(), i));
                    }
                }

                if (tabSelectedListener != null) tab2.removeOnTabSelectedListener(tabSelectedListener);
                tab2.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        TextView textView = tab.getCustomView().findViewById(R.id.name);
                        View indicator = tab.getCustomView().findViewById(R.id.indicator);
                        textView.setTextColor(OtherUtils.getColor(R.color.white));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        indicator.setVisibility(View.VISIBLE);
                        GridLayoutManager llm = (GridLayoutManager) list.getLayoutManager();
                        // Only a tap, not a selection driven by scrolling, jumps the grid so the
                        // section's header is at the top.
                        if (!scroll)
                            if (tagIndex.size() > tab.getPosition()) {
                                llm.scrollToPositionWithOffset(tagIndex.get(tab.getPosition()), 0);
                            }

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        TextView textView = tab.getCustomView().findViewById(R.id.name);
                        View indicator = tab.getCustomView().findViewById(R.id.indicator);
                        textView.setTextColor(OtherUtils.getColor(R.color.white));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        indicator.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

                if (listScrollListener != null) list.removeOnScrollListener(listScrollListener);
                list.addOnScrollListener(listScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        GridLayoutManager llm = (GridLayoutManager) recyclerView.getLayoutManager();
                        // Picks the section whose range [tagIndex[i], tagIndex[i+1]) holds the
                        // last fully visible item and stops at the first match. The final section
                        // matches once that item reaches the previous section's start, or when
                        // there is only one section. For example, with tagIndex [0, 8, 15], a last
                        // visible item of 5 selects tab 0, 10 selects tab 1 and 16 selects tab 2.
                        if (scroll)
                            for (int i = 0; i < tagIndex.size(); i++) {
                                if (i == tagIndex.size() - 1 && (i == 0 || llm.findLastCompletelyVisibleItemPosition() >= tagIndex.get(i - 1)) && llm.findFirstCompletelyVisibleItemPosition() < type75Adapter.getData()
                                        .size()) {
                                    // Selecting a tab that is already selected only calls
                                    // onTabReselected, which does nothing here.
                                    if (i < tab2.getTabCount())
                                        tab2.getTabAt(i).select();
                                    return;
                                }
                                if (i + 1 < tagIndex.size() && tagIndex.get(i) <= llm.findLastCompletelyVisibleItemPosition() && llm.findLastCompletelyVisibleItemPosition() < tagIndex.get(i + 1)) {
                                    if (i < tab2.getTabCount())
                                        tab2.getTabAt(i).select();
                                    return;
                                }
                            }
                    }

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Dragging and settling mark user scrolling, and idle clears it, so the
                        // next tab tap scrolls the grid again.
                        switch (newState) {
                            case RecyclerView.SCROLL_STATE_IDLE:
                                scroll = false;
                                Log.i("yzp", "SCROLL_STATE_IDLE");
                                break;
                            case RecyclerView.SCROLL_STATE_DRAGGING:
                                scroll = true;
                                Log.i("yzp", "SCROLL_STATE_DRAGGING");
                                break;
                            case RecyclerView.SCROLL_STATE_SETTLING:
                                scroll = true;
                                Log.i("yzp", "SCROLL_STATE_SETTLING");
                                break;
                        }
                    }
                });
                // The refresh ends only when the label response arrives, whatever the other two
                // requests do.
                refreshLayout.finishRefresh();
                type75Adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * index is the footer's position in mData and tagId is the tab index of its section.
     */
    private void getMoreData(String labelsId, int index, int tagId) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        mapUtils.put("labels_id", labelsId);
        HttpUtils.postDialog(this, Api.SECONDLEVEL_SECOND_LABEL_PRODUCT, mapUtils, SuperBrandMoreBean.class, new OKHttpListener<SuperBrandMoreBean>() {
            @Override
            public void onSuccess(SuperBrandMoreBean data) {
                // New products take the holderType of the item just before the footer, which is
                // the section's last product.
                data.getData().setProduct_listType(mData.get(index - 1).holderType);
                // The footer is removed and the new products take its place, after the section's
                // last product.
                mData.remove(index);
                mData.addAll(index, data.getData().getProduct_list());
                // One footer is replaced by n products, so every later section start moves by n -
                // 1. For example, tagIndex [0, 8, 15] with the footer at 7 and 5 new products
                // becomes [0, 12, 19]. No footer is added back, so each section can load more only
                // once.
                for (int i = tagId; i < (tab2.getTabCount() - 1); i++) {
                    tagIndex.set(i + 1, tagIndex.get(i + 1) + data.getData().getProduct_list().size() - 1);
                }
                type75Adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds a tab's custom view. Only the first tab starts bold with its indicator shown,
     * matching the TabLayout's initial selection, and both states use white text.
     */
    private View getTabView(String name, int i) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.type_75_type_item, null);
        TextView textView = v.findViewById(R.id.name);
        ConstraintLayout bg = v.findViewById(R.id.bg);
        View indicator = v.findViewById(R.id.indicator);
        bg.setBackgroundColor(Color.TRANSPARENT);
        v.findViewById(R.id.location).setVisibility(View.GONE);
        textView.setText(name);
        textView.setTextSize(13);
        if (i == 0) {
            textView.setTextColor(OtherUtils.getColor(R.color.white));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            indicator.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(OtherUtils.getColor(R.color.white));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            indicator.setVisibility(View.GONE);
        }
        return v;
    }


    /**
     * Fetches the page's share text, image, link and title on each tap, then opens the share popup
     * anchored on the grid.
     */
    private void showShareWindow() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id", value);
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, mapUtils, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean data) {
                ShareBean bean = new ShareBean();
                bean.setDescription(data.getData().getPage_text());
                bean.setImageUrl(data.getData().getPage_img());
                bean.setShareUrl(data.getData().getPage_url());
                bean.setTitle(data.getData().getPage_name());
                new SharePopwindow(getActivity(), bean, 3).show(list);
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.type75_activity;
    }

}
