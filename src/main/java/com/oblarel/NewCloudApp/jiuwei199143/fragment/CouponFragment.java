/*
 * Shows one paged list of the user's coupons, picking the available or unavailable endpoint from
 * the type given at construction. The fragment's first visible moment, pull-to-refresh and a login
 * event all reload page 1 through HttpData(false), while load-more calls HttpData(true). Each
 * response either replaces or extends lists, which the adapter shares. A coupon's send button
 * fetches share data and opens a share popup, and its use button jumps to the coupon's target
 * through SkipUtils.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyCouponAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CouponCommonBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MemberCardsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GiveDiscountPopwindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Fields marked BindView are filled by ButterKnife.bind in onCreateView and stay set until
 * onDestroyView unbinds them.
 */
public class CouponFragment extends BaseFragment {

    @BindView(R.id.rl_relative_layout)
    RelativeLayout rlRelativeLayout;
    @BindView(R.id.SpringView)
    SmartRefreshLayout SpringView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_nodata_layout)
    LinearLayout llNodataLayout;
    Unbinder unbinder;
    /**
     * Shared with the adapter; each change here is followed by a notify call on it.
     */
    private List<MemberCardsBean> lists;
    private MyCouponAdapter adapter;
    /**
     * Last page shown; set to 1 before each full reload and raised only after a load-more
     * succeeds.
     */
    private int page = 1;
    /**
     * 1 selects the available-coupon endpoint and any other value the unavailable one; the adapter
     * also receives it.
     */
    private int type;

    /**
     * The system re-creates the fragment through this one; type then comes back from the
     * arguments in onCreateView.
     */
    public CouponFragment(){
    }
    /**
     * Stores type both in the field and in the arguments so a re-created instance can read it
     * back.
     */
    public CouponFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments type keeps the constructor's value, 0 for the no-argument one, which
        // selects the unavailable endpoint.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_common_coupon, null);
         unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    protected void initViewsAndEvents(View view) {
        lists = new ArrayList<>();
        adapter = new MyCouponAdapter(R.layout.item_my_ticket, lists, type);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);

        // The refresh lambda runs through SoundSmartRefreshImp and resets page to 1 before
        // reloading.
        SpringView.setOnRefreshListener(new SoundSmartRefreshImp(mContext, refreshlayout -> {
            page = 1;
            HttpData(false);
        }));
        // Load-more appends the next page to what is shown; page is raised once it arrives.
        SpringView.setOnLoadMoreListener(refreshlayout -> {
            HttpData(true);
        });
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.send:
                    toUse(position);
                    break;
                case R.id.use:
                    // The coupon's jump value and jump type are wrapped in a SkipBean for
                    // SkipUtils to route.
                    SkipUtils.skipActivity(new SkipBean(lists.get(position).getJump_value(),
                           lists.get(position).getJump_type()),getActivity());
                    break;
            }

        });
    }
    // 立即赠送
    private void toUse(int position) {

        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("counpon_id",lists.get(position).getCard_id());
        HttpUtils.postDefault(this, Api.SHARECOUPON, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

                // The bean class here is only BaseBean, so the raw response text is parsed with
                // fastjson and logo, title, describe and url are read from its data object.
                JSONObject jsonObject = JSON.parseObject(data.response).getJSONObject("data");

                String logo = jsonObject.getString("logo");     //图片
                String title = jsonObject.getString("title");   //标题
                String describe = jsonObject.getString("describe");  //描述
                String url = jsonObject.getString("url");
              ShareBean bean =  new ShareBean();
              bean.setTitle(title);
              bean.setImageUrl(logo);
              bean.setDescription(describe);
              bean.setShareUrl(url);
                // mContext is cast to Activity, so the popup needs the fragment attached to an
                // activity.
                GiveDiscountPopwindow popwindow = new GiveDiscountPopwindow((Activity) mContext, lists.get(position), bean);
                popwindow.show();
              // Records the give-to-friend event once the popup is shown.
              Constant.trackEvent( getContext(),"me_coupon_givefriend");
            }
        });

    }
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        page = 1;
        HttpData(false);
    }
    /**
     * false replaces the list starting at page 1; true appends the page after the current one.
     */
    private void HttpData(boolean isLoadMore) {
        MapUtils mapUtils = MapUtils.getInstance();
        // E.g. with page 2, load-more requests 3 and leaves page at 2 until onSuccess; a reload
        // requests page as the caller set it, which is 1 on each path here.
        mapUtils.put("page", isLoadMore ? page + 1 : page);
        HttpUtils.postDialog(this, getApi(), mapUtils, CouponCommonBean.class, new OKHttpListener<CouponCommonBean>() {
            @Override
            public void onNext(BaseBean response) {
                super.onNext(response);
                // The null check covers a response that arrives after the views have been unbound.
                if (null != SpringView) {
                    SpringView.finishRefresh();
                    SpringView.finishLoadMore();
                }
            }

            @Override
            public void onEmpty(BaseBean response) {
                super.onEmpty(response);
                // Only an empty successful reload swaps the list for the no-data layout; an empty
                // load-more leaves the shown coupons alone.
                if (response.code == HttpUtils.CODE_SUCCESS && !isLoadMore) {
                    lists.clear();
                    adapter.notifyDataSetChanged();
                    mRecyclerView.setVisibility(View.GONE);
                    llNodataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(CouponCommonBean data) {
                List<MemberCardsBean> datas = data.getData();
                if (!isLoadMore) {
                    //刷新
                    lists.clear();
                    // A reload turns load-more back on, removes footer views and shows the list
                    // again in place of the no-data layout.
                    SpringView.setEnableLoadMore(true);
                    adapter.removeAllFooterView();
                    mRecyclerView.setVisibility(View.VISIBLE);
                    llNodataLayout.setVisibility(View.GONE);
                } else {
                    // page advances only here, once load-more data has arrived, so a failed
                    // load-more asks for the same page next time.
                    page++;
                }
                lists.addAll(datas);
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Subscribe
    public void onEventMainThread(String event) {
       // After login the list reloads from page 1.
       if ("loginSucceed".equals(event)){
           page = 1;
           HttpData(false);
       }
    }
    /**
     * Only type 1 maps to AVALIBLE_COUPON; every other value falls through to UNAVALIBLE_COUPON.
     */
    private String getApi() {
        switch (type) {
            case 1:
                return Api.AVALIBLE_COUPON;
            default:
                return Api.UNAVALIBLE_COUPON;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
