/*
 * Builds the home screen as a TabLayout over a ViewPager whose first tab is a HomeFragment. The
 * tabs are set up the first time the fragment becomes visible, not when its view is created. Two
 * HomeFragment callbacks share the isShouldShowLocal flag to decide the title bar background from
 * the banner page and the scroll position. String events sent to blankRefresh and clearUnRead hide
 * the message and service counters or show the activity popup. onClick routes the header buttons
 * to messages, search, the service popup or an EventBus event.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.NotificationMessageActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SearchActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TabAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BlankCategoryBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ConnectServicePopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DebugTestPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/*
 * 首页
 */
public class BlankFragment extends BaseFragment {
    @BindView(R.id.tl_blank)
    TabLayout tlBlank;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.vp_blank)
    ViewPager vpBlank;
    @BindView(R.id.immersion_view_title)
    ImmersionTitleView mImmersionTitleView;

    @BindView(R.id.tv_relation_service)
    TextView tvRelationService;
    @BindView(R.id.service_num)
    TextView serviceNum;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    private List<Fragment> list_fragment;
    private List<String> list_title;
    private TabAdapter fAdapter;
    private ImageView iv_message;
    private HomeFragment firstBlankFragment;
    private MessageReceiver messageReceiver;
    Unbinder unbinder;
    /**
     * Set by the HomeFragment scroll callback and read by its page callback. When true, the title
     * bar uses the local image instead of the banner's background.
     */
    private boolean isShouldShowLocal = false;

    @Override
    protected void initViewsAndEvents(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        // Looked up by hand, not bound, though its clicks still go through the ButterKnife onClick
        // handler.
        iv_message = (ImageView) view.findViewById(R.id.iv_message);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. Bound views must not be touched after this until a
        // new view is created.
        unbinder.unbind();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // The lists start with only the home tab. gettitle can append category tabs to these same
        // lists and pass them back to the adapter.
        list_fragment = new ArrayList<>();
        list_title = new ArrayList<>();
        list_title.add("首页");
        firstBlankFragment = new HomeFragment();
        list_fragment.add(firstBlankFragment);
        // Scrollable mode lets tabs keep their width as more are added, instead of squeezing them
        // into the screen.
        tlBlank.setTabMode(TabLayout.MODE_SCROLLABLE);
        fAdapter = new TabAdapter(getChildFragmentManager(), list_fragment, list_title);
        vpBlank.setAdapter(fAdapter);
        tlBlank.setupWithViewPager(vpBlank);
        tlBlank.addOnTabSelectedListener(selectedLi);

        firstBlankFragment.setOnPageSelectedListener((position, bean) -> {
            try {
                // After a far enough scroll the fixed local image is used. Otherwise the banner's
                // own background loads when it has a URL, and an empty URL leaves the current
                // background unchanged.
                if (isShouldShowLocal){
                    mImmersionTitleView.setBackgroundResource(R.mipmap.banner_listener_bg);

                }else if (!TextUtils.isEmpty(bean.getBanner_backimg())) {
                    GlideUtil.loadBackground(mContext, bean.getBanner_backimg(), mImmersionTitleView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These two icons are reset on every page change, whichever background was chosen.
            tvRelationService.setBackgroundResource(R.mipmap.home_icon_kefu_write);
            iv_message.setImageResource(R.mipmap.message_hui_write);

        });

        firstBlankFragment.setOnScrolledListener(scrollY -> {
            // With a threshold of 500, a scroll to 600 sets the flag and a scroll back to 499
            // clears it. The new value takes effect at the next page selection, not immediately.
            if (scrollY >= 500) {
                isShouldShowLocal = true;
           }else {
                isShouldShowLocal = false;
            }
        });
        messageReceiver = new MessageReceiver();
        // Unregistered in onDestroy rather than onDestroyView, so it stays registered across view
        // recreation.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(messageReceiver, new IntentFilter());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown again, and passes the stored new-user coupon flag
        // to the popup.
        if (!hidden) {
            boolean isNewUCoupon = SPUtil.getBoolean("isNewUCoupon");
            PopMananger.getInstance().showActvityPop((BaseActivity) getActivity(), 0, isNewUCoupon);
        }
    }

    /**
     * Only hides the unread message badge; no count is fetched.
     */
    private void getTotal() {
        tvMessageNum.setVisibility(View.GONE);
    }

    /**
     * Requests the category list and adds one OtherBlankFragment tab per category after the home
     * tab. It keeps list_fragment and list_title aligned by index before giving both to the
     * adapter.
     */
    private void gettitle() {
        HttpUtils.postDialog(this, Api.GETCATEGORY, MapUtils.getInstance(), BlankCategoryBean.class, new OKHttpListener<BlankCategoryBean>() {
            @Override
            public void onSuccess(BlankCategoryBean bean) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    list_fragment.add(new OtherBlankFragment(bean.getData().get(i).getCategory_id(), bean.getData().get(i).getCategory_name()));
                    list_title.add(bean.getData().get(i).getCategory_name());
                }
                fAdapter.setdata(list_fragment, list_title);
            }
        });
    }


    private TabLayout.OnTabSelectedListener selectedLi = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Walks TabLayout's own views: child 0 is the strip of tab views, the tab position
            // indexes into that strip, and child 1 of a tab view is cast to its title TextView. If
            // the tab views were laid out differently, these casts would fail.
            ViewGroup tabStrip = (ViewGroup) tlBlank.getChildAt(0);
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(tab.getPosition());
            TextView tvTabTitle = (TextView) tabView.getChildAt(1);
            // The selected title grows to 14sp, and onTabUnselected shrinks it back to 12sp.
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            CharSequence charSequence = tab.getText();
            if (charSequence != null) {
                LogUtil.logi("home", charSequence + "");
                try {
                    // Sends the tab title as the name property of a home_nav_click tracking event.
                    // Any failure is only printed.
                    JSONObject map = new JSONObject();
                    map.put("name", charSequence.toString());
                    Constant.trackEvent(mContext,"home_nav_click",map);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            ViewGroup tabStrip = (ViewGroup) tlBlank.getChildAt(0);
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(tab.getPosition());
            TextView tvTabTitle = (TextView) tabView.getChildAt(1);
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);


        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private boolean showDebugTestPopWindow(View v) {
        DebugTestPopWindow menuPopWindow = new DebugTestPopWindow((Activity) mContext);
        menuPopWindow.show();
        return true;
    }


    @Subscribe
    public void blankRefresh(String msater) {
        switch (msater) {
            case "blankRefresh":
                list_fragment.size();
                getTotal();
                break;
            case "loginSucceed":
                getTotal();
                break;
            case "getnoreadcount":
                getTotal();
                break;
            case "MyUmengNotification":
                //推送进来的操作
                getTotal();
                break;
            case "popIntegralPop":
                boolean isNewUCoupon = SPUtil.getBoolean("isNewUCoupon");
                PopMananger.getInstance().showActvityPop((BaseActivity) getActivity(), 0, isNewUCoupon);
                break;
        }
    }


    @OnClick({R.id.iv_message, R.id.iv_toperson, R.id.ll_search, R.id.tv_relation_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                // An empty token means no user is logged in, so the user is sent to login instead
                // of the message list.
                if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                    OtherUtils.toLoginActivity((Activity) mContext);
                } else {

                    Intent intent = new Intent(mContext, NotificationMessageActivity.class);
                    startActivity(intent);
                    Constant.trackMessage(mContext);
                }
                break;

            case R.id.iv_toperson:
                // Posts the plain string toperson on the default EventBus for whichever subscriber
                // handles it.
                EventBus.getDefault().post("toperson");
                break;
            case R.id.ll_search:
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("event_name", "home_search");
                startActivity(intent);
                break;
            case R.id.tv_relation_service:
                ConnectServicePopWindow connectServicePopWindow = new ConnectServicePopWindow((Activity) mContext);
                // The service popup opens anchored below the service button.
                connectServicePopWindow.showAsDropDown(tvRelationService);
                break;

        }
    }


    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(messageReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearUnRead(String msg) {
        if ("clearServiceUnRead".equals(msg)) {
            serviceNum.setVisibility(View.GONE);
            serviceNum.setText("0");
        }
    }
}
