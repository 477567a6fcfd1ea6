/*
 * Shows a refreshable lottery list for one activity, identified by the value argument. Each load
 * issues four posts back to back: header info (title and bar color), a top banner list, ad entries
 * and a page of lottery items. Each response appends its rows to the one ChouJiangAdapter.
 * Pull-to-refresh clears the rows and repeats all four posts, while load-more posts only the next
 * item page. The title bar's share icon fetches share data and opens a share popup, and scrolling
 * recolors the title bar's icons and text.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anet.channel.util.StringUtils;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CJProductDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ChouJiangAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ActivityInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerListBeam;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LuckList;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PageShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TopTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;

public class CJListFragment extends BaseFragment {

    /**
     * Last lottery page loaded: it starts at 1, is reset to 1 on refresh, and is raised only after
     * a load-more page succeeds.
     */
    private int page = 1;
    /**
     * Header info from the latest GET_BACK_AND_COLOR response; it is null until the first one
     * arrives and is read by the banner callback.
     */
    private ActivityInfoBean activityInfoBean;
    private ChouJiangAdapter chouJiangAdapter;
    /**
     * Sent as second_id with the share and header posts. It is read from the arguments in
     * onCreate, so it stays null if the fragment was made without them.
     */
    private String value;
    /**
     * Package-private so the generated CJListFragment_ViewBinding can assign these views when
     * ButterKnife.bind runs in onCreateView.
     */
    ImmersionTitleView title_bar;
    SmartRefreshLayout refresh_layout;
    RecyclerView list;

    /**
     * Stores value in the arguments bundle under "value", which onCreate reads back; fragment
     * arguments are also restored when the system recreates the fragment.
     */
    public static CJListFragment getInstance(String value) {
        CJListFragment cjListFragment = new CJListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        cjListFragment.setArguments(bundle);
        return cjListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, then bound; title_bar, refresh_layout and list stay null until
        // this bind has run.
        View view = inflater.inflate(R.layout.fragment_cj_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            value = extras.getString("value");
        }
    }

    @Override
    protected void initViewsAndEvents(View root) {
        // Order matters: the adapter must exist before getData, which clears and appends to it,
        // and the refresh listeners are attached only after the first load has started.
        refresh_layout.setEnableLoadMore(true);
        initRight();
        initAdapter();
        getData(false);
        initListener();
    }

    private void initRight() {
        title_bar.getIVRight().setOnClickListener(v -> showShareWindow());
    }

    private void showShareWindow() {
        MapUtils mapUtils = MapUtils.getInstance();
        // The share page is looked up by the same second_id as the header posts, and the popup is
        // anchored to refresh_layout.
        mapUtils.put("second_id", value);
        HttpUtils.postDialog(this, Api.GET_PAGE_SHARE, mapUtils, PageShareBean.class, new OKHttpListener<PageShareBean>() {
            @Override
            public void onSuccess(PageShareBean pageShareBean) {
                ShareBean shareBean = new ShareBean();
                shareBean.setDescription(pageShareBean.getData().getPage_text());
                shareBean.setImageUrl(pageShareBean.getData().getPage_img());
                shareBean.setShareUrl(pageShareBean.getData().getPage_url());
                shareBean.setTitle(pageShareBean.getData().getPage_name());
                new SharePopwindow(getActivity(), shareBean, 3).show(refresh_layout);
            }
        });
    }

    private void initListener() {
        // Pull-to-refresh goes back to page 1, and getData(true) clears the old rows before the
        // new requests go out.
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            chouJiangAdapter.setTempTime(System.currentTimeMillis());
            page = 1;
            getData(true);
        });
        // The next page is requested and page is increased once it arrives, so the first load-more
        // fetches page 2.
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            loadMore(true);
        });
    }

    private void initAdapter() {
        // Starts empty with a raw list, because beans of several kinds are appended later: the
        // banner list, ad beans and lottery items.
        chouJiangAdapter = new ChouJiangAdapter(new ArrayList());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(chouJiangAdapter);
        chouJiangAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 0: lottery item, 2: ad entry
            switch (adapter.getItemViewType(position)) {
                // Lottery rows open the detail screen keyed by tuan_id; view types other than 0
                // and 2 fall through with no action.
                case 0:
                    LuckList.DataBean item = (LuckList.DataBean) adapter.getItem(position);
                    Intent intent = new Intent(getContext(), CJProductDetailActivity.class);
                    intent.putExtra("tuan_id", item.getTuan_id());
                    startActivity(intent);
                    break;
                case 2:
                    // Ad rows navigate through SkipUtils using the bean's own value and type.
                    BaseBannerBean o = (BaseBannerBean) adapter.getItem(position);
                    SkipUtils.skipActivity(new SkipBean(o.getValue(), o.getType()), getActivity());
                    break;
            }
        });

        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) list.getLayoutManager();
                int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                View firstVisibleItemView = linearLayoutManager.findViewByPosition(firstItem);
                // Scroll offset estimated from the first visible item's height and top
                int itemHeight = (firstItem) * (firstVisibleItemView.getHeight());
                int itemTop = firstVisibleItemView.getTop();
                final int distance = itemHeight - itemTop;
                Log.i("distance", "distance==" + distance);
                // A distance of 0 means the list is at its very top: back icon, share icon and
                // title turn white over the bar's background. Any other distance switches to the
                // plain icons and c_111111 text.
                if (distance == 0) {
                    title_bar.getIVBack().setImageDrawable(OtherUtils.getColorDrawable(Color.WHITE, R.mipmap.iv_fanhui));
                    title_bar.getIVRight().setImageDrawable(OtherUtils.getColorDrawable(Color.WHITE, R.mipmap.share_icon));
                    title_bar.getTitle().setTextColor(Color.WHITE);

                } else {
                    title_bar.getIVBack().setImageDrawable(OtherUtils.getDrawable(R.mipmap.iv_fanhui));
                    title_bar.getIVRight().setImageDrawable(OtherUtils.getDrawable(R.mipmap.share_icon));
                    title_bar.getTitle().setTextColor(OtherUtils.getColor(R.color.c_111111));
                }
            }
        });
    }

    /**
     * With isFreshess true the adapter is emptied first, so rows from the previous load don't stay
     * next to the new ones. The first load passes false, when the list is already empty.
     */
    private void getData(boolean isFreshess) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("second_id",value);
        if (isFreshess) {
            chouJiangAdapter.getData().clear();
            chouJiangAdapter.notifyDataSetChanged();
        }
        HttpUtils.postDialog(this, Api.GET_BACK_AND_COLOR, mapUtils, ActivityInfoBean.class, new OKHttpListener<ActivityInfoBean>() {
            @Override
            public void onSuccess(ActivityInfoBean activityInfoBean) {
                CJListFragment.this.activityInfoBean = activityInfoBean;
                title_bar.setTitle(activityInfoBean.getData().getSecond_title());
                // Only a non-blank color string is parsed; a blank one leaves the bar's background
                // as it was.
                if (StringUtils.isNotBlank(activityInfoBean.getData().getTop_color_value()))
                    title_bar.setBackgroundColor(Color.parseColor(activityInfoBean.getData().getTop_color_value()));
            }
        });
        HttpUtils.postDialog(this, Api.GET_TOP_BANNER, mapUtils, BannerListBeam.class, new OKHttpListener<BannerListBeam>() {
            @Override
            public void onSuccess(BannerListBeam bannerListBeam) {
                // If the header response has already arrived, its top color value is copied into
                // the first banner's title field; otherwise the banner keeps its own.
                if (activityInfoBean != null)
                    ((BannerBean) bannerListBeam.getData().get(0)).setBanner_title(activityInfoBean.getData().getTop_color_value());
                // holderType tags the row kind: 1 for the whole banner list as one row, and 2 for
                // each ad entry appended below.
                bannerListBeam.holderType = 1;
                chouJiangAdapter.addData(bannerListBeam);
            }
        });
        HttpUtils.postDialog(this, Api.GET_AD, mapUtils, TopTabBean.class, new OKHttpListener<TopTabBean>() {
            @Override
            public void onSuccess(TopTabBean topTabBean) {
                for (BaseBannerBean dataBean : topTabBean.getData()) {
                    dataBean.holderType = 2;
                    chouJiangAdapter.addData(dataBean);
                }
            }
        });
        // The item page is requested with page as it stands, which is 1 on the first load and
        // after a refresh has reset it.
        loadMore(false);
    }

    /**
     * isLoadMore picks both the page number and which spinner to stop. Example: with page 3, a
     * load-more asks for page 4 and sets page to 4 on success, while a first load or refresh asks
     * for page 1 and calls finishRefresh.
     */
    private void loadMore(boolean isLoadMore) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("page", isLoadMore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.GET_LUCK_LIST, mapUtils, LuckList.class, new OKHttpListener<LuckList>() {
            @Override
            public void onSuccess(LuckList luckList) {
                chouJiangAdapter.addData(luckList.getData());
                if (isLoadMore) {
                    page++;
                    refresh_layout.finishLoadMore();
                } else {
                    refresh_layout.finishRefresh();
                }
                // An empty page turns further load-more off, and any non-empty page turns it back
                // on.
                refresh_layout.setNoMoreData(luckList.getData().size() == 0);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs when the fragment itself is destroyed, which comes after its view has been torn
        // down.
        chouJiangAdapter.cancelAllTimers();
    }


}
