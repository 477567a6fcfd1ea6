/*
 * Shows the user's notification categories above a paged grid of recommended products;
 * pull-to-refresh and the loginSucceed event both reload the two lists. getTotal replaces the
 * category list with the parsed data array, and youLikeProducts replaces or appends to the grid
 * depending on page, which load-more raises only while its request is in flight. Tapping a
 * category opens a web page and sets two flags: one makes onResume fetch the categories again, the
 * other makes onDestroy post getnoreadcount on the EventBus. onResume also shows or hides the
 * banner that asks the user to enable notifications.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GvLikeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvMessadeAdaper;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.NotificationBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YouLikeProductsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Base64Utils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationMessageActivity extends BaseActivity {

    @BindView(R.id.rl_show_open)
    RelativeLayout rlShowOpen;
    @BindView(R.id.mImmersionTitleView)
    ImmersionTitleView mImmersionTitleView;
    @BindView(R.id.fl_message)
    FrameLayout flMessage;
    @BindView(R.id.tv_open_notification)
    TextView tvOpenNotification;
    @BindView(R.id.rv_message_list)
    RecyclerViewForScrollView rvMessageList;
    @BindView(R.id.gv_recommend_list)
    GridViewForScrollView gvRecommendList;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private List<NotificationBean> notificationBeanList;
    private RvMessadeAdaper rvMessadeAdaper;
    boolean isClickRefreshBlank = false;//标记是否点击了信息中心，如果是，回调刷新（小铃铛那个）
    boolean isClickRefreshThis = false;//标记是点击了通知消息,刷新当前的消息（这个）
    /**
     * Page of recommendations last shown; it starts at 1 and moves forward only when a load-more
     * response succeeds.
     */
    int page = 1;

    @Override
    protected void setListener() {
        rvMessadeAdaper.setOnItemClickListener((adapter, view, position) -> {
            isClickRefreshBlank = true;
            isClickRefreshThis = true;
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            String s = Base64Utils.setEncryption(HttpUtils.addDefaultData(MapUtils.getInstance()).toJsonString());
            // The URL passes the tapped item's id as type, and as u the default request parameters
            // serialized to JSON and passed through Base64Utils.setEncryption.
            intent.putExtra("loadUrl", Api.INFORMATIONDETAIL + "?type=" + notificationBeanList.get(position).getId() + "&u=" + s);
            startActivity(intent);
        });
        // A refresh goes back to page 1 so the grid is replaced, and it reloads the categories
        // too; each request's onNext closes the refresh state.
        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(this, (refreshlayout) -> {
            page = 1;
            getTotal();
            youLikeProducts();
        }));
        mSmartRefreshLayout.setOnLoadMoreListener((refreshlayout) -> {
            // page is raised only for the request and kept once that page arrives.
            page++;
            youLikeProducts();
            page--;
        });
    }


    @Subscribe
    @Override
    public void onEventMainThread(String event) {
        // page is reset here, so the recommend response replaces the grid instead of appending.
        if ("loginSucceed".equals(event)) {
            page = 1;
            getTotal();
            youLikeProducts();
        }
    }

    @Override
    protected void initData() {
        notificationBeanList = new ArrayList<>();
        recommendList = new ArrayList<>();
        rvMessadeAdaper = new RvMessadeAdaper(R.layout.item_rv_message, notificationBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvMessageList.setLayoutManager(manager);
        rvMessageList.setAdapter(rvMessadeAdaper);
        gvLikeAdapter = new GvLikeAdapter(getActivity(), recommendList, 2);
        gvRecommendList.setAdapter(gvLikeAdapter);
        gvRecommendList.setFocusable(false);
        getTotal();
        youLikeProducts();
    }

    @Override
    protected void onDestroy() {
        // The event is posted only if a category was opened during this visit, so its subscribers
        // hear of it only then.
        if (isClickRefreshBlank) {
            EventBus.getDefault().post("getnoreadcount");
        }
        super.onDestroy();
    }

    private GvLikeAdapter gvLikeAdapter;
    private List<ProductBean> recommendList;

    private void youLikeProducts() {
        MapUtils map = MapUtils.getInstance();
        // The page is captured before the call because load-more restores page right after
        // sending. Example: page is 1, load-more sets 2, this request asks for 2, page drops back
        // to 1, and success sets it to 2. A failed request leaves 1, so the next load-more asks
        // for page 2 again.
        final int requestPage = page;
        map.put("page", requestPage);
        HttpUtils.postDialog(this, Api.YOU_LIKE_PRODUCTS, map, YouLikeProductsBean.class, new OKHttpListener<YouLikeProductsBean>() {
            @Override
            public void onSuccess(YouLikeProductsBean bean) {
                page = requestPage;
                // Page 1 means a fresh load, so the old items are cleared before the new ones are
                // added; any other page appends.
                if (page == 1) {
                    recommendList.clear();
                }
                recommendList.addAll(bean.getData());
                gvLikeAdapter.notifyDataSetChanged();

            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // Both states are closed so that whichever gesture started the request ends. The
                // null check covers a response that arrives after unbind has cleared the field.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    private void getTotal() {
        // A user_id of -1 sends the user to the login screen and makes no request.
        if (UserModel.getInstance().getUser_id() == -1) {
            OtherUtils.toLoginActivity(mActivity);
            return;
        }
        MapUtils map = MapUtils.getInstance();
        HttpUtils.postDefault(this, Api.GETTOTAL, map, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                isClickRefreshThis = false;
                // The raw response text is parsed by hand, and each element of its data array is
                // mapped to a NotificationBean.
                JSONObject jsonObject = JSON.parseObject(baseBean.response);
                JSONArray data = jsonObject.getJSONArray("data");
                // The list is cleared before it is refilled, so each response replaces the
                // categories instead of adding to them.
                notificationBeanList.clear();
                for (int i = 0; i < data.size(); i++) {
                    NotificationBean notificationBean = JSON.parseObject(data.getString(i), NotificationBean.class);
                    notificationBeanList.add(notificationBean);
                }
                rvMessadeAdaper.notifyDataSetChanged();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @OnClick({R.id.rl_show_open, R.id.fl_message, R.id.tv_open_notification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_message:
                // Hides the banner that onResume shows; the next onResume shows it again if
                // notifications are still off.
                rlShowOpen.setVisibility(View.GONE);
                break;
            case R.id.tv_open_notification:
                Intent intent = new Intent();
                /**
                 * 跳转至系统的设置界面根据包名获取你应用程序在程序管理器中的信息，
                 * 可以在设置-应用程序那儿的选项查看相关信息
                 */
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Building the URI from this app's package name makes the settings action open
                // this app's details page.
                Uri uri = Uri.fromParts("package", getApplication().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no logged-in user, the permission check and the refetch are both skipped.
        if (UserModel.getInstance().getUser_id() == -1) {
            return;
        }
        boolean isOpen = NotificationManagerCompat.from(this).areNotificationsEnabled(); //获取是否开启权限
        if (isOpen) {
            // The banner is visible only while notifications are disabled for this app.
            rlShowOpen.setVisibility(View.GONE);
        } else {
            rlShowOpen.setVisibility(View.VISIBLE);
        }
        if (isClickRefreshThis) {
            // Refetches only after a category was opened, because the tapped item's state may have
            // changed; getTotal's success clears the flag again.
            getTotal();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_notificationmessage;
    }
}
