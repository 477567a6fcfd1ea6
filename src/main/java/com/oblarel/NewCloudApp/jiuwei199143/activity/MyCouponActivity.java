/*
 * Coupon screen with two pages, usable and expired coupons, each a `CouponFragment` in a
 * ViewPager. The two tab labels show counts fetched from the server, and the counts are fetched
 * again when the "loginSucceed" event arrives. An underline image slides between the two halves of
 * the screen as pages change, and tapping a label selects its page. `offset` and `position_one`
 * are measured from the screen width before the pager is set up, and the page listener uses them
 * for the slide distances.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.OrderViewPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.CouponFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;

public class MyCouponActivity extends BaseActivity {


    ImageView ivBottomLine;
    ViewPager vPager;

    View viewTitleLine;

    TextView tvUseAble;
    TextView tvOutOfDate;
    LinearLayout linearLayout1;

    private ArrayList<Fragment> fragmentsList;
    private Resources resources;
    ImmersionTitleView titleView;
    /**
     * One-based tab number; `type - 1` gives the pager index, so with 1 the first page is shown.
     */
    private int type = 1;

    @Override
    protected void setListener() {
        // `resources` is stored first because the page listener takes the label colours from it,
        // and the widths are measured before the pager is created.
        resources = getResources();
        InitWidth();
        InitTextView();
        InitViewPager();
    }

    @Override
    protected void initData() {
        HttpNumData();
    }

    @Override
    public void onEventMainThread(String s) {
        super.onEventMainThread(s);
        if ("loginSucceed".equals(s)) {
            // Counts are fetched again after a login, because the first request may have run
            // before the user was logged in.
            HttpNumData();
        }
    }

    private void HttpNumData() {
        final MapUtils map = MapUtils.getInstance();
        HttpUtils.postDialog(this, Api.GET_COUPON_NUM, map, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);

            }

            @Override
            public void onSuccess(BaseBean bean) {
                // If "data" is missing, `data` is null and the resulting exception is caught and
                // logged, so both labels keep their current text.
                try {
                    JSONObject result = JSON.parseObject(bean.response);
                    JSONObject data = result.getJSONObject("data");
                    String yxkNum = data.getString("avalibleNum");
                    // A null or empty count leaves the label unchanged.
                    if (!TextUtils.isEmpty(yxkNum)) {
                        tvUseAble.setText("可用优惠劵（" + yxkNum + "）");
                    }
                    String ykgqNum = data.getString("unavalibleNum");
                    if (!TextUtils.isEmpty(ykgqNum)) {
                        tvOutOfDate.setText("已过期（" + ykgqNum + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-entering the screen returns the pager to the tab that `type` points to.
        vPager.setCurrentItem(type - 1);
    }

    private int bottomLineWidth;

    /***
     * 初始化偏移量
     */
    private void InitWidth() {
        // Centres the underline under the first half of the screen. For a 1080-pixel screen and a
        // 100-pixel line, offset = (540 − 100) / 2 = 220 and position_one = 540, the distance the
        // line slides to reach the second tab.
        bottomLineWidth = ivBottomLine.getLayoutParams().width;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        offset = (int) ((screenW / 2.0 - bottomLineWidth) / 2);
        LinearLayout.LayoutParams ivbottomLineLayoutParams = (LinearLayout.LayoutParams) ivBottomLine.getLayoutParams();
        ivbottomLineLayoutParams.leftMargin = offset;
        ivBottomLine.setLayoutParams(ivbottomLineLayoutParams);

        position_one = (int) (screenW / 2.0);
    }

    private void InitTextView() {
        tvUseAble.setOnClickListener(new MyOnClickListener(0));
        tvOutOfDate.setOnClickListener(new MyOnClickListener(1));
    }

    private void InitViewPager() {
        fragmentsList = new ArrayList<>();
        CouponFragment peopleYxkFragment = new CouponFragment(1);
        CouponFragment peopleYgqFragment = new CouponFragment(2);
        fragmentsList.add(peopleYxkFragment);
        fragmentsList.add(peopleYgqFragment);
        vPager.setAdapter(new OrderViewPagerAdapter(getSupportFragmentManager(), fragmentsList));
        // A limit of 2 keeps both fragments alive while switching pages.
        vPager.setOffscreenPageLimit(2);
        vPager.addOnPageChangeListener(new MyOnPageChangeListener());//页面变化时的监听器
        vPager.setCurrentItem(type - 1);
    }

    private int currIndex = 0;//当前页卡编号
    private int position_one;//页卡直接间隔


    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // The translation is relative to the line's left margin: moving to page 1 slides it
            // from 0 to `position_one`, and moving back slides it from `position_one` to 0. The
            // selected label turns red and the other turns grey.
            Animation animation = null;

            switch (position) {
                case 0:
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(position_one, 0, 0, 0);
                        tvOutOfDate.setTextColor(resources.getColor(R.color.c_666666));
                    }
                    tvUseAble.setTextColor(resources.getColor(R.color.red));

                    break;

                case 1:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, position_one, 0, 0);
                        tvUseAble.setTextColor(resources.getColor(R.color.c_666666));
                    }
                    tvOutOfDate.setTextColor(resources.getColor(R.color.red));
                    break;
                default:
                    break;
            }

            // The new index is stored so that the next selection knows which direction to slide.
            currIndex = position;

            // Combined with fill-after, the line stays at the end of its 200 ms slide instead of
            // snapping back.
            animation.setFillAfter(true);//true:图片停在动画结束位置
            animation.setDuration(200);
            ivBottomLine.startAnimation(animation);

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        public void onPageScrollStateChanged(int arg0) {

        }

    }

    private int offset = 0; //动画图片偏移量

    /**
     * 通过继承View.OnClickListener类创建，tv的点击监听器
     */
    public class MyOnClickListener implements View.OnClickListener {
        /**
         * Pager index this label selects: 0 for usable, 1 for expired.
         */
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        public void onClick(View v) {
            vPager.setCurrentItem(index);
        }
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_my_coupon;
    }
}
