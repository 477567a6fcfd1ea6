/*
 * Hosts the order screen: a tab strip over a pager whose pages come from OrderFragmentAdapter, a
 * banner above it, a back button, and a search box that opens OrderSearchActivity. The intent sets
 * the starting tab ("orderType"), whether to ask for the director promotion popup
 * ("isPopupDirector"), and whether a missing banner should lead to the sign-in popup ("isSignIn").
 * Paging and banner refreshes go through EventBus strings. Selecting a page posts
 * "updateOrderList", and receiving "orderCommonRefresh" fetches the banner again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.OrderFragmentAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ImgBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends BaseActivity {

    ImageView back;
    TabLayout tabs;
    NoScrollViewPager viewPager;
    ImageView ivOrderBanner;
    LinearLayout llTabScreenLayout;
    ImmersionTitleView titleView;
    ConstraintLayout searchLayout;
    private OrderFragmentAdapter adapter;
    /**
     * Index of the tab selected at start; it defaults to 0, the first tab.
     */
    private int orderType;


    @Override
    protected void setListener() {
        // Only onPageSelected reacts; the scroll callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) { //发送刷新列表数据
                EventBus.getDefault().post("updateOrderList");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onEventMainThread(String s) {
        // The base class handles the event first. After that, only the "orderCommonRefresh" string
        // triggers a new banner request here, and other strings are ignored.
        super.onEventMainThread(s);
        if ("orderCommonRefresh".equals(s)) {
            getOrderListTopBanner();
        }

    }

    @Override
    protected void initData() {
        orderType = getIntent().getIntExtra("orderType", 0);
        boolean isPopupDirector = getIntent().getBooleanExtra("isPopupDirector", false);
        adapter = new OrderFragmentAdapter(getSupportFragmentManager());
        // Keeps up to six pages on each side of the current one alive, so their views are kept
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(adapter);
        tabs.setupWithViewPager(viewPager);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Must come after setupWithViewPager, because the tabs are created from the adapter's
        // pages there.
        tabs.getTabAt(orderType).select();
        getOrderListTopBanner();
        if (isPopupDirector) {
            getDirectorWelfare();
        }
        PopMananger.getInstance().showActvityPop((BaseActivity) getActivity(), 5);
        back.setImageDrawable(OtherUtils.getColorDrawable(OtherUtils.getColor(R.color.c_818181),
                R.mipmap.iv_fanhui));
        searchLayout.setBackground(DrawableUtil.getShapeDrawable(0, OtherUtils.getColor(R.color.white),
                OtherUtils.getColor(R.color.c_818181), 13));
        back.setOnClickListener(v -> finish());
        searchLayout.setOnClickListener(v -> {
            startActivity(new Intent(OrderActivity.this, OrderSearchActivity.class));
        });
    }

    private void getDirectorWelfare() {
        HttpUtils.postDefault(this, Api.DIRECTOR_PROMOTE, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    // bean.response holds the raw JSON. getJSONObject throws when "data" is absent
                    // or is not an object, and in that case the catch only prints the stack trace.
                    JSONObject data = new JSONObject(bean.response).getJSONObject("data");
                    String is_status = data.optString("is_status");
                    String img_url = data.optString("img_url");
                    // optString returns a value for a missing key without throwing, so the popup
                    // shows only when is_status is exactly "1".
                    if ("1".equals(is_status)) {
                        PopMananger.getInstance().showDirectorPromtePop(mActivity, img_url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getOrderListTopBanner() {
        HttpUtils.postDefault(this, Api.GETORDERLISTTOPBANNER, MapUtils.getInstance(), ImgBannerBean.class, new OKHttpListener<ImgBannerBean>() {
            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                // With no banner, the image is hidden. The sign-in popup then follows unless the
                // intent set isSignIn to false, so an intent without that extra still gets the
                // popup.
                ivOrderBanner.setVisibility(View.GONE);
                //无横幅广告时弹出签到
                boolean sign = getIntent().getBooleanExtra("isSignIn", true);
                if (sign) {
                    PopMananger.getInstance().showSignPop(mActivity);
                }

            }

            @Override
            public void onSuccess(ImgBannerBean bean) {
                // Made visible again in case an earlier empty response hid it, since this request
                // repeats on every "orderCommonRefresh".
                ivOrderBanner.setVisibility(View.VISIBLE);
                GlideUtil.loadUnknownImgSize(mActivity, bean.getData().getBanner_img(), ivOrderBanner);
                // The listener reads this response's bean when clicked. Each new banner response
                // installs a fresh listener that points at the latest target.
                ivOrderBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipUtils.skipActivity(new SkipBean(bean.getData().getBanner_title(), bean.getData().getValue(),
                                bean.getData().getType()), mActivity);
                    }
                });
            }

        });

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_order;
    }
}
