package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UpdateVersionBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.BlankFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.CartNewFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.ClassifyFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.PersonHomeFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.discover.DiscoverFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MyCountDownTimer;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.widget.UpdateVersionDialog;
import com.qiyukf.unicorn.api.YSFOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 首页: the five tabs (home, category, discover, cart, me) shown and hidden in one container, and
 * the floating red packet of the limited sale. The int extra "type" picks a tab: 1 home, 2
 * discover. It is read again in onNewIntent, so the activity is declared singleTask.
 */
public class MainActivity extends BaseActivity {

    /**
     * 七鱼客服的界面设置, given to Unicorn.init and changed by UserModel and OtherUtils.
     */
    public static YSFOptions ysfOptions = new YSFOptions();

    private static final int TAB_HOME = 0;
    private static final int TAB_CLASSIFY = 1;
    private static final int TAB_DISCOVER = 2;
    private static final int TAB_CART = 3;
    private static final int TAB_ME = 4;

    TextView tvRedPkg;
    TextView tabHome;
    TextView tabClassify;
    TextView tabDiscover;
    TextView tabCart;
    TextView tabMe;

    private TextView[] tabs;
    private Fragment[] fragments = new Fragment[5];
    private int currentTab = -1;

    /**
     * False while the home list shows its back-to-top button.
     */
    private boolean isShowRedPkg = true;
    /**
     * The limited sale from SOE_COUPON; soeId is empty when there is none or its time is up.
     */
    private String soeId;
    private String soePrice;
    private MyCountDownTimer soeTimer;

    @Override
    public int setContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        tabs = new TextView[]{tabHome, tabClassify, tabDiscover, tabCart, tabMe};
        showTab(getIntent().getIntExtra("type", 1) == 2 ? TAB_DISCOVER : TAB_HOME);
        UpdateVersionDialog.checkVersion(this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Without a type the current tab stays.
        int type = intent.getIntExtra("type", 0);
        if (type == 1) {
            showTab(TAB_HOME);
        } else if (type == 2) {
            showTab(TAB_DISCOVER);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                showTab(TAB_HOME);
                break;
            case R.id.tab_classify:
                showTab(TAB_CLASSIFY);
                break;
            case R.id.tab_discover:
                showTab(TAB_DISCOVER);
                break;
            case R.id.tab_cart:
                showTab(TAB_CART);
                break;
            case R.id.tab_me:
                showTab(TAB_ME);
                break;
            case R.id.tv_red_pkg:
                PopMananger.getInstance().showRedPkgPop(this, soePrice, soeId);
                break;
        }
    }

    /**
     * Hides the current tab and shows the chosen one, creating its fragment the first time. A tab
     * shown again is not resumed, so the me and cart tabs are told to reload by event.
     */
    private void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (fragments[i] != null && i != index) {
                    transaction.hide(fragments[i]);
                }
            }
        }
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        boolean isAdded = fragments[index] != null;
        if (isAdded) {
            transaction.show(fragments[index]);
        } else {
            fragments[index] = newTab(index);
            transaction.add(R.id.main_container, fragments[index], "tab" + index);
        }
        // Set before the commit runs, so PersonHomeFragment.onResume already sees isMe().
        currentTab = index;
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? Color.parseColor("#EC3A37") : Color.parseColor("#666666"));
        }
        updateRedPkg();
        if (isAdded && index == TAB_ME) {
            EventBus.getDefault().post("person_refresh");
        } else if (isAdded && index == TAB_CART) {
            EventBus.getDefault().post("refreshCart");
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case TAB_CLASSIFY:
                return new ClassifyFragment();
            case TAB_DISCOVER:
                return new DiscoverFragment();
            case TAB_CART:
                return new CartNewFragment();
            case TAB_ME:
                return new PersonHomeFragment();
            default:
                return new BlankFragment();
        }
    }

    /**
     * 我的 is the current tab.
     */
    public boolean isMe() {
        return currentTab == TAB_ME;
    }

    /**
     * 显示或隐藏限购红包
     */
    public void showRedPkg(boolean isShow) {
        isShowRedPkg = isShow;
        updateRedPkg();
    }

    /**
     * The red packet floats over the home tab while a limited sale runs.
     */
    private void updateRedPkg() {
        boolean visible = isShowRedPkg && currentTab == TAB_HOME && !TextUtils.isEmpty(soeId);
        tvRedPkg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 首页限购活动: the sale's id (the page the popup's seckill button opens) and original price.
     */
    private void getSoeCoupon() {
        HttpUtils.postDefault(this, Api.SOE_COUPON, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    JSONObject data = new JSONObject(bean.response).optJSONObject("data");
                    soeId = data.optString("id");
                    soePrice = data.optString("original_price");
                    updateSOETimer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 更新限购倒计时: asks ACT_COUNT_TIME for the seconds the sale has left and counts them down
     * on the red packet, which goes away at the end. Also run when the sale popup is dismissed.
     */
    public void updateSOETimer() {
        HttpUtils.postDefault(this, Api.ACT_COUNT_TIME, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    long time = new JSONObject(bean.response).optJSONObject("data").optLong("time");
                    if (soeTimer != null) {
                        soeTimer.cancel();
                    }
                    soeTimer = new MyCountDownTimer(time * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long second = millisUntilFinished / 1000;
                            tvRedPkg.setText(String.format("限购\n%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60));
                        }

                        @Override
                        public void onFinish() {
                            soeId = null;
                            updateRedPkg();
                        }
                    };
                    soeTimer.start();
                    updateRedPkg();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        if ("toBlank".equals(event) || "gotoHome".equals(event)) {
            showTab(TAB_HOME);
        } else if ("toperson".equals(event)) {
            showTab(TAB_ME);
        } else if ("soeRefresh".equals(event)) {
            getSoeCoupon();
        }
    }

    /**
     * 版本更新: posted by HttpUtils when a request answers code 99997.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateVersion(UpdateVersionBean bean) {
        UpdateVersionDialog.getInstance(this, bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soeTimer != null) {
            soeTimer.cancel();
        }
    }
}
