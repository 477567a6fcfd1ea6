/*
 * Shows the user's reward summary, two reward-list pages with a sliding tab underline, and a popup
 * for withdrawing reward money. setListener first measures the screen to place the underline and
 * compute the slide distances, then wires the tab clicks and builds the two-page pager whose page
 * listener animates the underline. initData calls HttpData, which reads the "data" object of the
 * reward response into the four amount views and keeps the withdrawable amount in rebate. A click
 * on tv_to_use opens the popup. Its confirm button sends the entered amount through HttpGetMoney.
 * A successful reply closes the popup, reloads the summary through HttpData and posts
 * "RewardSucceed" on EventBus. isCanClick is shared between the button and the request so only one
 * withdrawal is in flight at a time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.OrderViewPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.MyCommonAwardFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyAwardActivity extends BaseActivity {

    ImmersionTitleView titleView;
    View viewTitleLine;
    TextView tvTabActivity;
    TextView tvTabGroups;
    TextView tvTabFriends;
    LinearLayout linearLayout1;
    ImageView ivBottomLine;
    ViewPager vPager;
    TextView tvToUse;
    TextView tvTodayMoney;
    TextView tvAllMoney;
    TextView tvEnableMoney;
    TextView tvAccumulateMoney;
    private int bottomLineWidth;
    private ArrayList<Fragment> fragmentsList;
    /**
     * 1-based page to open first: InitViewPager selects page type - 1, so the value 1 opens the
     * first page.
     */
    private int type = 1;
    /**
     * Page index the underline currently sits under; onPageSelected reads it to choose the
     * animation's start x, then overwrites it with the new page.
     */
    private int currIndex = 0;
    private Resources resources;
    /**
     * Left margin that centres the underline inside the first tab, which spans half the screen
     * width.
     */
    private int offset = 0;
    /**
     * Multiples of half the screen width, used as x positions of the underline relative to its
     * laid-out place under the first tab.
     */
    private int position_one;
    private int position_two;
    private int position_three;
    private int position_four;
    private String rebate;
    private String withdraw;
    private String rebateRecord;
    /**
     * Cleared when a withdrawal is submitted and set back when the input is rejected or a reply
     * arrives, so repeated taps on the confirm button send only one request.
     */
    private boolean isCanClick = true;

    @Override
    protected void setListener() {
        // Cached for the colour lookups in onPageSelected.
        resources = getResources();
        // InitWidth runs before the pager is built so the slide positions are already set when the
        // page listener first uses them.
        InitWidth();
        InitTextView();
        InitViewPager();

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_my_award;
    }

    @Override
    protected void initData() {
        HttpData();
    }

    /**
     * Called from initData and again after a successful withdrawal so that the shown amounts
     * reflect the new balance.
     */
    private void HttpData() {
        MapUtils mapUtils = MapUtils.getInstance();
        HttpUtils.postDialog(this, Api.REWARD_GET_REWARD, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    // If the response or its "data" object is missing, the exception is caught and
                    // the later fields are not updated, while fields already set keep their new
                    // text.
                    JSONObject data = JSON.parseObject(bean.response).getJSONObject("data");
                    rebate = data.getString("rebate");
                    // Empty or absent values leave the view's current text in place.
                    if (!TextUtils.isEmpty(rebate)) {
                        tvEnableMoney.setText(rebate);
                    }
                    rebateRecord = data.getString("rebateRecord");
                    if (!TextUtils.isEmpty(rebateRecord)) {
                        tvTodayMoney.setText(rebateRecord);
                    }

                    String wait_for_account = data.getString("wait_for_account");
                    withdraw = data.getString("withdraw");
                    if (!TextUtils.isEmpty(wait_for_account)) {
                        tvAllMoney.setText(wait_for_account);
                    }
                    // Unlike the other three amounts, this one is set without an emptiness check.
                    tvAccumulateMoney.setText(withdraw);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Switches the pager to the fixed page index given at construction when its tab is tapped.
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            vPager.setCurrentItem(index);
        }

    }

    /**
     * 初始化动画，这个就是页卡滑动时，下面的横线也滑动的效果，在这里需要计算一些数据
     */
    private void InitWidth() {
        bottomLineWidth = ivBottomLine.getLayoutParams().width;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        double screenW = dm.widthPixels;
        // With two pages, each tab is half the screen wide.
        screenW = screenW / 2;

        // Example: a 1080 px screen and a 60 px line give screenW 540 and offset (540 - 60) / 2 =
        // 240, so the line is centred under the first tab.
        offset = (int) ((screenW - bottomLineWidth) / 2);

        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) ivBottomLine.getLayoutParams();
        mParams.leftMargin = offset;
        ivBottomLine.setLayoutParams(mParams);

        // Continuing the example: position_one = 540 and position_two = 1080, the shift needed to
        // move the line under the second and third tab slot.
        position_one = (int) screenW;
        position_two = position_one * 2;
        position_three = position_one * 3;
        position_four = position_one * 4;
    }

    /**
     * Only the first two tab views get click listeners, matching the two fragments in the pager.
     */
    private void InitTextView() {
        tvTabActivity.setOnClickListener(new MyOnClickListener(0));
        tvTabGroups.setOnClickListener(new MyOnClickListener(1));
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        public void onPageScrollStateChanged(int arg0) {

        }


        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            Animation animation = null;
            switch (arg0) {
                case 0:
                    if (currIndex == 1) {
                        // TranslateAnimation x values are offsets from the line's laid-out
                        // position, so 0 is under the first tab and position_one is under the
                        // second.
                        animation = new TranslateAnimation(position_one, 0, 0, 0);
                        tvTabGroups.setTextColor(resources.getColor(R.color.c_111111));
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(position_two, 0, 0, 0);
                        tvTabFriends.setTextColor(resources.getColor(R.color.c_111111));
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(position_three, 0, 0, 0);
                    } else if (currIndex == 4) {

                        animation = new TranslateAnimation(position_four, 0, 0, 0);
                    }
                    tvTabActivity.setTextColor(resources.getColor(R.color.c_111111));

                    break;
                case 1:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, position_one, 0, 0);
                        tvTabActivity.setTextColor(resources.getColor(R.color.c_111111));
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(position_two, position_one, 0, 0);
                        tvTabFriends.setTextColor(resources.getColor(R.color.c_111111));

                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(position_three, position_one, 0, 0);

                    } else if (currIndex == 4) {

                        animation = new TranslateAnimation(position_four, position_one, 0, 0);
                    }

                    tvTabGroups.setTextColor(resources.getColor(R.color.c_111111));

                    break;
                case 2:
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, position_two, 0, 0);
                        tvTabActivity.setTextColor(resources.getColor(R.color.c_111111));
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(position_one, position_two, 0, 0);
                        tvTabGroups.setTextColor(resources.getColor(R.color.c_111111));
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(position_three, position_two, 0, 0);
                    } else if (currIndex == 4) {

                        animation = new TranslateAnimation(position_four, position_two, 0, 0);
                    }

                    tvTabFriends.setTextColor(resources.getColor(R.color.c_111111));
                    break;


            }
            // Stored before the animation starts so the next selection slides from this page.
            currIndex = arg0;
            // The line's layout margin never changes, so fill-after is what keeps it at the end
            // position after the 200 ms slide.
            animation.setFillAfter(true);
            animation.setDuration(200);
            ivBottomLine.startAnimation(animation);
            // The tab-switch event is tracked only when getEventName returns a non-empty value.
            if (!TextUtils.isEmpty(getEventName())) {
                Constant.trackEvent(mActivity, "me_bonus_manager_tab");
            }
        }

    }

    /**
     * Non-null only while a withdrawal popup exists; the dismiss listener resets it to null.
     */
    PopupWindow popupWindow;

    /**
     * Bound to tv_to_use by MyAwardActivity_ViewBinding; it opens the popup and records a tracking
     * event.
     */
    public void onViewClicked() {
        showSingned();
        Constant.trackEvent(mActivity, getEventName());
    }

    private void showSingned() {
        // Prevents a second popup from stacking on one that is already showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_get_money, null);
        // Full-width and full-height, with a transparent background, so the dialog layout covers
        // the whole activity.
        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);  //设置键盘自适应
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        // With clipping disabled the popup may extend past the screen bounds, for example over the
        // status bar.
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        TextView tvCanGetMoney = inflate.findViewById(R.id.tv_can_get_money);
        EditText et_money = inflate.findViewById(R.id.et_money);
        // Uses the amount from the last HttpData reply; before that reply arrives, the layout's
        // own text is shown.
        if (!TextUtils.isEmpty(rebate)) {
            tvCanGetMoney.setText("可提现金额¥" + rebate);
        }
        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        tv_ok = inflate.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before the request so further taps are ignored until
                // HttpGetMoney or its reply sets it back.
                if (isCanClick) {
                    isCanClick = false;
                    HttpGetMoney(et_money.getText().toString().trim());

                }


            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dropping the reference lets the next showSingned build a new popup instead of
                // returning early.
                popupWindow = null;

            }
        });


    }

    private TextView tv_ok;

    /**
     * An empty amount shows a toast and re-enables the button without sending anything. Otherwise
     * the trimmed text is sent unchanged as "money".
     */
    private void HttpGetMoney(String trim) {
        MapUtils mapUtils = MapUtils.getInstance();
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.toast("请输入提现金额");
            isCanClick = true;
            return;
        }
        mapUtils.put("money", trim);
        HttpUtils.postDialog(this, Api.reward_put_reward, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                // Re-enables the confirm button once a reply is handed to onNext.
                isCanClick = true;
            }

            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                // The withdrawal reply is handled in onEmpty, and only a CODE_SUCCESS code closes
                // the popup and refreshes; onSuccess does nothing.
                if (bean.code == HttpUtils.CODE_SUCCESS) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();

                    }
                    HttpData();
                    // Other screens subscribed to EventBus can react to this string to refresh
                    // their own reward data.
                    EventBus.getDefault().post("RewardSucceed");
                }


            }

            @Override
            public void onSuccess(BaseBean bean) {

            }


        });
    }

    /**
     * 初始化ViewPager
     */
    private void InitViewPager() {
        fragmentsList = new ArrayList<>();
        // Page 0 and page 1 are the same fragment class, told apart by the index passed in.
        Fragment PageFragment1 = new MyCommonAwardFragment(0);
        Fragment PageFragment2 = new MyCommonAwardFragment(1);
        fragmentsList.add(PageFragment1);
        fragmentsList.add(PageFragment2);

        vPager.setAdapter(new OrderViewPagerAdapter(getSupportFragmentManager(), fragmentsList));
        vPager.addOnPageChangeListener(new MyOnPageChangeListener());
        // With type = 1 this selects page 0.
        vPager.setCurrentItem(type - 1);
    }

}
