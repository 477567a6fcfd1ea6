/*
 * Drives a daily sign-in screen: on start it fires four independent requests that fill a paged
 * product grid, a sign-in history list, the prize wheel image with today's button state, and a
 * seven-day streak row with tips. Tapping the start button (wired to onClick by the binding class)
 * needs a logged-in user and a known button state. It then posts the sign-in, spins the wheel to
 * the returned grade and, after timed delays on the shared handler, re-fetches the streak and
 * history. A login event re-runs all four requests from page 1, and onDestroy drops any pending
 * delayed work.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GvLikeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvRecordAdapterOld;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignRecordBeanOld;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YouLikeProductsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ContinuousSignPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PanView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

//签到
public class SignInActivity extends BaseActivity {

    ImageView ivHeadImage;
    ImmersionTitleView mImmersionTitleView;
    PanView ivZhuan;
    ImageView ivStartRotate;
    LinearLayout llTime;
    LinearLayout llIcon;
    ImageView ivSignEmpty;
    LinearLayout llLike;
    GridViewForScrollView GvLike;
    RecyclerViewForScrollView rvRecord;
    TextView tvShowTen;
    TextView tvTips;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Runs the delayed follow-ups posted after a sign-in; it is cleared and nulled in onDestroy so
     * those callbacks do not fire on a destroyed screen.
     */
    Handler handler = new Handler();
    private List<ProductBean> youLikeProductsBeanList;
    private GvLikeAdapter gvLikeAdapter;
    private RvRecordAdapterOld rvRecordAdapter;
    /**
     * Null until getSigndata answers; "1" marks today as already signed, and any other value lets
     * onClick submit a sign-in.
     */
    private String buttonStatus;
    /**
     * Same list instance the record adapter was built with, so it is changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    List<SignRecordBeanOld.DataBean.SelfrecordBean> selfrecordBeans;

    /**
     * Read from the "back_home" intent extra; when true, leaving the screen opens MainActivity
     * first.
     */
    boolean isBackHome;

    @Override
    public int setContentViewId() {
        return R.layout.activity_signin;
    }

    @Override
    protected void setListener() {
        // The back arrow finishes the screen in both cases; MainActivity is only started first
        // when back_home was set.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            if (isBackHome)
                startActivity(new Intent(mActivity, MainActivity.class));
            finish();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested; page is advanced only once that page arrives.
            page++;
            youLikeProducts();
            // Restoring page right away means a failed request leaves page unchanged, while the
            // listener captured the incremented value and writes it back in onSuccess.
            page--;
        });
    }

    @Override
    public void onBackPressed() {
        // MainActivity is started only when OtherUtils reports an activity count other than 1 and
        // back_home was set; the default back handling runs either way.
        if (OtherUtils.getActivityNum() != 1)
            if (isBackHome)
                startActivity(new Intent(mActivity, MainActivity.class));
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        isBackHome = getIntent().getBooleanExtra("back_home", false);
        //禁用下拉刷新
        mSmartRefreshLayout.setEnableRefresh(false);
        GlideUtil.loadLocalityAdaption(mActivity, ivHeadImage, R.mipmap.signtop);
        youLikeProductsBeanList = new ArrayList<>();
        gvLikeAdapter = new GvLikeAdapter(getActivity(), youLikeProductsBeanList);
        GvLike.setAdapter(gvLikeAdapter);
        GvLike.setFocusable(false);
        selfrecordBeans = new ArrayList<>();
        // Vertical scrolling is turned off so the record list lays out in full and moves with the
        // surrounding page instead of scrolling on its own.
        rvRecord.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRecordAdapter = new RvRecordAdapterOld(R.layout.item_rvrecord, selfrecordBeans);
        rvRecord.setAdapter(rvRecordAdapter);
        //产品
        youLikeProducts();
        //签到记录
        getSignrecord();
        //签到转盘及签到状态
        getSigndata();
        //累计签到
        getSignnum();
    }

    /**
     * Posts the sign-in and reads grade, signnum and url from the response's data object.
     */
    private void getSign() {
        HttpUtils.postDialog(this, Api.GETSIGN, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                JSONObject data = JSON.parseObject(bean.response).getJSONObject("data");
                String signnum = data.getString("signnum");
                String message = bean.message;
                String grade = data.getString("grade");
                String url = data.getString("url");
                // A non-numeric grade skips the spin, but the delayed refreshes below still run.
                if (OtherUtils.isNumeric(grade)) {
                    ivZhuan.startRotate(Integer.parseInt(grade));
                }
                // The streak row, history and server message follow 3 seconds later, and the
                // seven-day popup one second after that, so they appear in that order.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        getSignnum();
                        getSignrecord();
                        ToastUtil.toast(message);
                    }
                }, 3000);

                handler.postDelayed(new Runnable() {
                    public void run() {
                        // The popup appears only when signnum is exactly "7"; for example "6" or
                        // "8" shows nothing.
                        if ("7".equals(signnum)) {
                            new ContinuousSignPopWindow(mActivity, url).show();
                        }
                    }
                }, 4000);
            }
        });
    }

    private void getSigndata() {
        HttpUtils.postDialog(this, Api.GETSIGNDATA, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {

            @Override
            public void onSuccess(BaseBean bean) {
                // The wheel image and button state come from the same response; buttonStatus keeps
                // its last value until this arrives.
                JSONObject data = JSON.parseObject(bean.response).getJSONObject("data");
                String signimg = data.getString("signimg");
                buttonStatus = data.getString("button_status");//1 已签到
                GlideUtil.load(mActivity, signimg, ivZhuan);
                if ("1".equals(buttonStatus)) {
                    ivStartRotate.setImageResource(R.mipmap.yiqiand);
                } else {
                    ivStartRotate.setImageResource(R.drawable.iv_sign_dra);
                }
            }
        });
    }

    private void getSignnum() {
        HttpUtils.postDialog(this, Api.GETSIGNNUM, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                JSONObject data = JSON.parseObject(bean.response).getJSONObject("data");
                String signrecordnum = data.getString("signrecordnum");
                String tips = data.getString("tips");
                tvTips.setText(tips);
                // A non-numeric count leaves the previous streak row in place.
                if (OtherUtils.isNumeric(signrecordnum)) {
                    addTime(Integer.parseInt(signrecordnum));
                }
            }
        });
    }

    @Subscribe
    @Override
    public void onEventMainThread(String event) {
        // After login every section is fetched again; page is reset to 1 so the product reply
        // clears the old grid instead of appending to it.
        if ("loginSucceed".equals(event)) {
            page = 1;
            youLikeProducts();
            getSignrecord();
            getSigndata();
            getSignnum();
        }
    }

    private void getSignrecord() {
        // The list is emptied before each request so repeated calls, after a sign-in or a login,
        // replace rows rather than duplicating them.
        selfrecordBeans.clear();
        rvRecordAdapter.notifyDataSetChanged();
        HttpUtils.postDialog(this, Api.GETSIGNRECORD, MapUtils.getInstance(), SignRecordBeanOld.class, new OKHttpListener<SignRecordBeanOld>() {
            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                rvRecord.setVisibility(View.GONE);
                tvShowTen.setVisibility(View.GONE);
                ivSignEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(SignRecordBeanOld bean) {
                selfrecordBeans.addAll(bean.getData().getSelfrecord());
                if (selfrecordBeans.size() > 0) {
                    rvRecord.setVisibility(View.VISIBLE);
                    tvShowTen.setVisibility(View.VISIBLE);
                    ivSignEmpty.setVisibility(View.GONE);
                    // A header row with the column labels "时间" and "奖品" is put at index 0, so the
                    // adapter renders the titles as the first item; it is only added when at least
                    // one real record exists.
                    SignRecordBeanOld.DataBean.SelfrecordBean selfrecordBean = new SignRecordBeanOld.DataBean.SelfrecordBean();
                    selfrecordBean.setAdded_time("时间");
                    selfrecordBean.setGrade_info("奖品");
                    selfrecordBeans.add(0, selfrecordBean);
                    rvRecordAdapter.notifyDataSetChanged();
                } else {
                    rvRecord.setVisibility(View.GONE);
                    tvShowTen.setVisibility(View.GONE);
                    ivSignEmpty.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    public void onClick() {
        // A user id of -1 sends the user to the login screen instead of signing in.
        if (UserModel.getInstance().getUser_id() == -1) {
            OtherUtils.toLoginActivity(mActivity);
            return;
        }
        // Empty until getSigndata has answered, so taps before then do nothing.
        if (TextUtils.isEmpty(buttonStatus))
            return;
        if ("1".equals(buttonStatus)) {
            ToastUtil.toast("今日已经签到");
        } else {
            // The state is set to "1" and the button image swapped right after posting, without
            // waiting for the reply, so a second tap only shows the already-signed toast.
            getSign();
            buttonStatus = "1";
            ivStartRotate.setImageResource(R.mipmap.yiqiand);
            SPUtil.put("isSignIn", false);
            Constant.trackEvent(mActivity, "home_signin_imme");
        }
    }

    /**
     * Page of the product grid last loaded; 1 on start and after login.
     */
    int page = 1;


    //签到时间布局
    public void addTime(int num) {
        // Rebuilds the seven day labels and, through addIcon, the icon row; num is the streak
        // length.
        llTime.removeAllViews();
        addIcon(num);
        for (int i = 1; i < 8; i++) {
            // Each of the seven labels takes an equal share of the screen width minus 30dp; for
            // example, if getWith gives 1080 and dp2px(30) gives 90, each label is 990/7 = 141 px
            // by integer division.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((DensityUtil.getWith(mActivity) - DensityUtil.dp2px(30)) / 7, LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.signin_ll_time, null);
            textView.setLayoutParams(layoutParams);
            textView.setText("第" + i + "天");
            // Days up to num use the strong color, so num 3 colors days 1-3 and leaves 4-7 pale;
            // num 0 or less colors none, and 7 or more colors all.
            if (i <= num) {
                textView.setTextColor(getResources().getColor(R.color.c_ff0203));
            } else {
                textView.setTextColor(getResources().getColor(R.color.c_e7acae));
            }
            llTime.addView(textView);
        }
    }

    //签到图标布局

    private void addIcon(int num) {
        llIcon.removeAllViews();
        for (int i = 1; i < 8; i++) {
            // Icons subtract 40dp instead of 30dp, so each icon cell is slightly narrower than its
            // label.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((DensityUtil.getWith(mActivity) - DensityUtil.dp2px(40)) / 7, LinearLayout.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.signin_ll_icon, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.ic_left);
            View mView = view.findViewById(R.id.m_view);
            if (i <= num) {
                imageView.setImageResource(R.mipmap.sign_s);
                mView.setBackgroundResource(R.color.c_ff0203);
            } else {
                // An unreached day 7 shows a different image and hides its connector with
                // INVISIBLE, which keeps its space so the row stays aligned.
                if (i == 7) {
                    mView.setVisibility(View.INVISIBLE);
                    imageView.setImageResource(R.mipmap.quan);
                } else {
                    mView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.sign_f);
                    mView.setBackgroundResource(R.color.c_e7acae);
                }
            }
            view.setLayoutParams(layoutParams);
            llIcon.addView(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 猜你喜欢
     */
    private void youLikeProducts() {
        // The page sent is frozen in requestPage so the reply writes back the page it asked for,
        // even if page changed in the meantime.
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("page", page);
        final int requestPage = page;

        HttpUtils.postDialog(this, Api.YOU_LIKE_PRODUCTS, mapUtils, YouLikeProductsBean.class, new OKHttpListener<YouLikeProductsBean>() {
            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                try {
                    // Stops the load-more indicator from this callback; null and exceptions are
                    // guarded because the view may already be gone.
                    if (mSmartRefreshLayout != null)
                        mSmartRefreshLayout.finishLoadMore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(YouLikeProductsBean bean) {
                page = requestPage;
                // Page 1 replaces the grid's contents, and later pages append to them.
                if (page == 1) {
                    youLikeProductsBeanList.clear();
                }
                youLikeProductsBeanList.addAll(bean.getData());
                gvLikeAdapter.notifyDataSetChanged();
            }

        });
    }
}
