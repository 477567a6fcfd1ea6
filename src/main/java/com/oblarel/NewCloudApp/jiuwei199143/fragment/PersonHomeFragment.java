/*
 * Shows the personal center screen: the user's profile, badges for order counts, server-configured
 * shortcut icons, a task list that can expand and collapse, a paged grid of recommended products,
 * a top ad banner, and a title bar that fades in as the page scrolls. onResume, pull-to-refresh
 * and the EventBus tags handled in LoginChange all start HTTP requests, and each callback writes
 * its result straight into views bound in onCreateView. User details go through the UserModel
 * singleton: HttpUserInfo saves them there and setUserData reads them back. The product grid's
 * paging state, page and youLikeProductsBeanList, is shared by refresh, load-more and
 * getHotproduct. Most requests run only when UserModel holds a non-empty token.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GiveRecordActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LoveDynamicActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyAttentionActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyPersonalInnerActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MyPyqHomeActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OrderActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GvLikeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ServiceItemAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.TaskAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BarCouponBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CenterLogoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PersonalOrderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TaskBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YouLikeProductsBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.PopMananger;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.TimeUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.AdvertisePopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * [个人中心首页]
 */

public class PersonHomeFragment extends BaseFragment implements ObservableScrollView.OnScrollListener {
    @BindView(R.id.iv_edit_info)
    ImageView ivEditInfo;
    @BindView(R.id.iv_head_image)
    CircleImageView ivHeadImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_role_status)
    TextView tvRoleStatus;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Count badges for the order shortcuts. HttpOrderInfo shows or hides them, and
     * setLogoutUserData hides them. The after-sale badge is never touched in this class.
     */
    @BindView(R.id.tv_order_pay_num)
    TextView tvOrderPayNum;
    @BindView(R.id.tv_order_share_num)
    TextView tvOrderShareNum;
    @BindView(R.id.tv_order_send_num)
    TextView tvOrderSendNum;
    @BindView(R.id.tv_order_receive_num)
    TextView tvOrderReceiveNum;
    @BindView(R.id.tv_order_complete_num)
    TextView tvOrderCompleteNum;
    @BindView(R.id.tv_order_after_sale_num)
    TextView tvOrderAfterSaleNum;
    @BindView(R.id.ll_order_pay)
    LinearLayout llOrderPay;
    @BindView(R.id.ll_order_share)
    LinearLayout llOrderShare;
    @BindView(R.id.ll_order_send)
    LinearLayout llOrderSend;
    @BindView(R.id.ll_order_receive)
    LinearLayout llOrderReceive;
    @BindView(R.id.ll_order_complete)
    LinearLayout llOrderComplete;
    @BindView(R.id.ll_order_after_sale)
    LinearLayout llOrderAfterSale;

    @BindView(R.id.mImmersionTitleView)
    ImmersionTitleView mImmersionTitleView;
    @BindView(R.id.mObservableScrollView)
    ObservableScrollView mObservableScrollView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    int nodeRaidus;
    int nodeWidth;
    /**
     * Adapter for the lower icon grid. initUpView replaces it each time a non-empty down list
     * arrives.
     */
    ServiceItemAdapter mAdapter;

    @BindView(R.id.ll_share_layout)
    LinearLayout llShareLayout;
    /**
     * 我的赠送布局 */
    @BindView(R.id.ll_give_record)
    LinearLayout llGiveRecord;
    /**
     * 爱心动态布局 */
    @BindView(R.id.ll_love_dynamic)
    LinearLayout llLoveDynamic;
    @BindView(R.id.ll_my_attention)
    LinearLayout llMyAttention;
    /**
     * Shown or hidden by getConfig based on the friends_open flag from the server.
     */
    @BindView(R.id.my_pyq_option)
    LinearLayout ll_pyq_option;

    @BindView(R.id.ll_my_pyq)
    LinearLayout llMyPyq;

    @BindView(R.id.tv_my_serve)
    TextView tvMyServe;

    /**
     * 我的点赞布局
     */
    @BindView(R.id.ll_like)
    LinearLayout llLike;

    /**
     * Upper row of shortcut items. initUpView rebuilds it by hand from up_list, one inflated
     * list_item_up view per entry.
     */
    @BindView(R.id.ll_logo_up)
    LinearLayout llLogoUp;

    @BindView(R.id.rv_logo_down)
    RecyclerView rlvLogoDown;

    @BindView(R.id.orderRelative)
    FrameLayout orderRelative;

    @BindView(R.id.GvLike)
    GridViewForScrollView GvLike;
    @BindView(R.id.iv_back_top)
    ImageView iv_back_top;

    /**
     * Backs taskList. getTaskData refills it, showing at most two tasks until the more-task toggle
     * expands it.
     */
    private TaskAdapter taskAdapter;
    @BindView(R.id.task_list)
    RecyclerView taskList;
    @BindView(R.id.more_task)
    TextView moreTask;
    /**
     * Header background. getTopAd sets its height to 180dp without an ad and 200dp with one.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rlTitleBg;
    @BindView(R.id.top_ad)
    ImageView topAd;
 @BindView(R.id.taskLayout)
    ConstraintLayout taskLayout;

    /**
     * Filled from the order-count response in HttpOrderInfo.
     */
    private String dongshi_text;
    /**
     * Items shown in the product grid. It is replaced with a fresh list on each full refresh and
     * appended to by every successful getHotproduct response.
     */
    private List<ProductBean> youLikeProductsBeanList;
    private GvLikeAdapter gvLikeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_person_home, container, false);
        // Binding must happen before any other line here touches a bound view, since the fields
        // stay null until then.
        unbinder = ButterKnife.bind(this, inflate);
        mImmersionTitleView.getIVBack().setVisibility(View.GONE);
        mObservableScrollView.setListener(this);
        mImmersionTitleView.setBackgroundResource(R.color.transparent);
        // Pixel sizes converted from 100dp and 7dp. They are stored on the fragment when its view
        // is created.
        nodeWidth = DensityUtil.dp2px(100.0F);
        nodeRaidus = DensityUtil.dp2px(7.0F);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be MainActivity, because the cast fails otherwise. Refreshing happens only
        // when isMe reports this tab as the current one.
        if (((MainActivity)getActivity()).isMe()){
            //先判断是否有登录
            if (!TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                // Requests that need a logged-in user run only when a token is stored. The page is
                // reset to 1 and a new grid list is assigned before getHotproduct, so the first
                // page replaces the old products instead of adding to them.
                initUpView();
                HttpOrderInfo();
                getConfig();
                HttpUserInfo();//获取用户信息界面的接口
                getActpopup();
                page = 1;
                youLikeProductsBeanList = new ArrayList<>();
                getHotproduct();
            }
            // The top ad and task list are requested even without a token.
            getTopAd();
            getTaskData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The activity popup with type 4 is requested each time this fragment becomes visible
        // again after being hidden.
        if (!hidden) {
            PopMananger.getInstance().showActvityPop((BaseActivity) getActivity(),4);
        }
    }

    /**
     * 更新界面的中间部分
     */
    public void initUpView() {
        // Loads the shortcut icons and rebuilds both the upper row and the lower grid from the
        // response. If data is null, the current icons stay on screen.
        HttpUtils.postDefault(this, Api.CENTER_LOGO, MapUtils.getInstance(), CenterLogoBean.class, new OKHttpListener<CenterLogoBean>() {
            @Override
            public void onSuccess(CenterLogoBean bean) {
                //获取到数据
                CenterLogoBean.DataBean data = bean.getData();
                if (data != null) {
                    JSON.toJSONString(bean);

                    //先获取上面部分
                    List<CenterLogoBean.DataBean.UpListBean> up_list = data.getUp_list();
                    // A null or empty up_list leaves any views from an earlier load in place. The
                    // row is cleared only when a new non-empty list is about to replace it.
                    if (up_list != null && up_list.size() > 0) {
                        //刷新界面
                        llLogoUp.removeAllViews();
                        for (final CenterLogoBean.DataBean.UpListBean upBean : up_list) {
                            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_up, llLogoUp, false);
                            llLogoUp.addView(view);
                            // Each item's click builds a SkipBean from that entry's title, type
                            // and value and passes it to SkipUtils. The lambda captures the entry
                            // of its own loop pass.
                            view.setOnClickListener(view1 -> {
                                SkipBean skipBean = new SkipBean();
                                skipBean.setTitle(upBean.getTitle());
                                skipBean.setType(upBean.getType());
                                skipBean.setValue(upBean.getValue());
                                SkipUtils.skipActivity(skipBean, getActivity());
                            });

                            String number = upBean.getNumber();
                            TextView my_up_new = (TextView) view.findViewById(R.id.my_up_new);
                            ImageView my_up_img = (ImageView) view.findViewById(R.id.my_up_img);
                            TextView mytvTitle = (TextView) view.findViewById(R.id.my_up_title);
                            // A number that parses to zero or more is shown as text in place of
                            // the icon. A negative number, an unparsable string or an empty value
                            // falls back to the icon. For example, "5" shows text, while "-1" and
                            // "new" both show the image.
                            if (!TextUtils.isEmpty(number)) {
                                try {
                                    if (Double.parseDouble(number) >= 0) {//数字了
                                        my_up_new.setVisibility(View.VISIBLE);
                                        my_up_img.setVisibility(View.GONE);
                                        // Long numbers get a smaller font. A number of 7 to 9
                                        // characters, such as "1234567", uses 14sp, and anything
                                        // longer, such as "12345678901", uses 9sp. Six characters
                                        // or fewer keep the size set in the layout.
                                        if (number.length() > 6 & number.length() <= 9) {
                                            my_up_new.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                        } else if (number.length() > 9) {
                                            my_up_new.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                                        }
                                        my_up_new.setText(number);
                                    } else {
                                        showIcon(upBean, my_up_new, my_up_img);
                                    }
                                } catch (Exception e) {
                                    showIcon(upBean, my_up_new, my_up_img);
                                }


                            } else {
                                showIcon(upBean, my_up_new, my_up_img);
                            }
                            mytvTitle.setText(upBean.getTitle());
                        }
                    }
                    //下面部分
                    final List<CenterLogoBean.DataBean.DownListBean> down_list = data.getDown_list();


                    if (down_list != null && down_list.size() > 0) {
                        //刷新界面
                        rlvLogoDown.setLayoutManager(new GridLayoutManager(mContext, 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        //创造adapter返回结果
                        mAdapter = new ServiceItemAdapter(R.layout.list_item_dow, down_list);
                        // Clicks go to serviceItemLi, which reads the item from the clicked view's
                        // tag rather than from the position.
                        mAdapter.setOnItemClickListener(serviceItemLi);
                        rlvLogoDown.setAdapter(mAdapter);

                    }


                }

            }
        });
    }

    /**
     * Switches an upper-row item to its image form by hiding the number text, showing the
     * ImageView and loading img_url into it.
     */
    private void showIcon(CenterLogoBean.DataBean.UpListBean upBean, TextView my_up_new, ImageView my_up_img) {
        my_up_new.setVisibility(View.GONE);
        my_up_img.setVisibility(View.VISIBLE);
        GlideUtil.load(getActivity(), upBean.getImg_url(), my_up_img);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. Callbacks that arrive after this point touch views
        // that are no longer bound.
        unbinder.unbind();
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Starts with an empty list so that getHotproduct's addAll has something to add to, even
        // before onResume sets one.
        youLikeProductsBeanList = new ArrayList<>();

        GvLike.setFocusable(false);
        getTopAd();
        GvLike.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the grid's own adapter, so a tap opens the product shown
                // even while a refresh has replaced youLikeProductsBeanList.
                ProductBean youLikeProductsBean = (ProductBean) parent.getItemAtPosition(position);
                Intent intent = new Intent(mContext, GoodDetailActivity.class);
                intent.putExtra("product_id", youLikeProductsBean.getProduct_id());
                startActivity(intent);

            }
        });

        //刷新
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mSmartRefreshLayout.finishRefresh();
            HttpUserInfo();//获取用户信息界面的接口
            initUpView();
            getTopAd();
            getTaskData();
            page = 1;
            // A new list is assigned rather than the old one cleared, so the grid keeps the list it
            // shows until getHotproduct builds a new adapter over this one.
            youLikeProductsBeanList = new ArrayList<>();
            getHotproduct();

        });
        //加载
        mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The request asks for the next page, and page keeps it only once it arrives.
            page++;
            // For example, with page at 1 the request asks for page 2 and page goes back to 1 at
            // once. Only a successful response then sets page to 2, so a failed load retries page
            // 2 on the next pull.
            getHotproduct();
            page--;
        });

        // Shows the type 4 activity popup once when the views are first set up. onHiddenChanged
        // covers later returns to the fragment.
        PopMananger.getInstance().showActvityPop((BaseActivity) getActivity(),4);
        taskList.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is disabled so the task list grows inside the outer scroll view instead
        // of scrolling by itself.
        taskList.setNestedScrollingEnabled(false);
        taskAdapter = new TaskAdapter(new ArrayList<>());
        taskList.setAdapter(taskAdapter);
    }

    /**
     * 获取是否有广告
     */
    private void getActpopup() {
        // Reads banner_title, banner_img, type and value from the data object of the raw response.
        // The ad popup is shown at most once for each distinct value that TimeUtil.getTimeto gives
        // for the current time, and the last value shown is stored under the "memberInfo" key.
        HttpUtils.postDefault(this, Api.GETACTPOPUP, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                String banner_title = JSON.parseObject(bean.response).getJSONObject("data").getString("banner_title");
                String banner_img = JSON.parseObject(bean.response).getJSONObject("data").getString("banner_img");
                String type = JSON.parseObject(bean.response).getJSONObject("data").getString("type");
                String value = JSON.parseObject(bean.response).getJSONObject("data").getString("value");
                SkipBean skipBean = new SkipBean();
                skipBean.setType(type);
                skipBean.setTitle(banner_title);
                skipBean.setValue(value);
                String memberInfo = SPUtil.getString("memberInfo");
                // On the first run nothing is stored yet, so the popup shows and the current value
                // is saved. Later runs show it only when the stored value differs from the current
                // one.
                if (TextUtils.isEmpty(memberInfo)) {
                    SPUtil.put("memberInfo", TimeUtil.getTimeto(System.currentTimeMillis()));
                    new AdvertisePopWindow((Activity) mContext, skipBean, banner_img).show();
                } else {
                    if (!TextUtils.equals(memberInfo, TimeUtil.getTimeto(System.currentTimeMillis()))) {
                        SPUtil.put("memberInfo", TimeUtil.getTimeto(System.currentTimeMillis()));
                        new AdvertisePopWindow((Activity) mContext, skipBean, banner_img).show();
                    }
                }

            }
        });
    }

    /**
     * 获取配置
     */

    private void getConfig() {
        // Only friends_open changes the view. A value of "0" hides the ll_pyq_option entry, and
        // any other value, including a missing one, shows it.
        HttpUtils.postDefault(this, Api.GETCONFIG, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                String switch_sale_count = JSON.parseObject(bean.response).getJSONObject("data").getString("switch_sale_count");
                String friends_open = JSON.parseObject(bean.response).getJSONObject("data").getString("friends_open");
                if (TextUtils.equals("0", friends_open)) {
                    ll_pyq_option.setVisibility(View.GONE);
                } else {
                    ll_pyq_option.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取用户信息
     */

    private void HttpUserInfo() {

        MapUtils instance = MapUtils.getInstance();
        // Fetches the member profile and parses the data field of the raw response into a UserBean
        // with Gson.
        HttpUtils.postDefault(this, Api.PERSONAL_GET_MEMBER_INFO, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                JSONObject response;
                try {
                    response = new JSONObject(bean.response);
                    String data = response.getString("data");
                    UserBean userBean = HttpUtils.mGson.fromJson(data, UserBean.class);
                    //个人的数据存入实体
                    UserModel.getInstance().saveUserInfo(userBean);
                    //展示个人数据
                    setUserData();
                    //img_url 不为空时弹出图片弹窗
                    if (!TextUtils.isEmpty(userBean.getImg_url())) {
                        // A non-empty img_url opens an image popup with no SkipBean attached.
                        new AdvertisePopWindow((Activity) mContext, null, userBean.getImg_url()).show();
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged, and the profile on screen stays as it
                    // was.
                    e.printStackTrace();
                }
            }
        });
    }

    private void HttpOrderInfo() {
        MapUtils instance = MapUtils.getInstance();
        // Fills the order shortcut badges from the count response. A null data object returns
        // early and leaves the badges as they were.
        HttpUtils.postDefault(this, Api.MY_PERSONAL_ORDER_COUNT, instance, PersonalOrderBean.class, new OKHttpListener<PersonalOrderBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }

            @Override
            public void onSuccess(PersonalOrderBean bean) {
                if (bean.getData() == null) {
                    return;
                }
                dongshi_text = bean.getData().getDongshi_text();
                String obligation = bean.getData().getObligation();

                // The same rule holds for each of the five badges below: an empty value or "0"
                // hides the badge, and any other string is shown as given.
                if (TextUtils.isEmpty(obligation) || obligation.equals("0")) {
                    tvOrderPayNum.setVisibility(View.GONE);
                } else {
                    tvOrderPayNum.setVisibility(View.VISIBLE);
                    tvOrderPayNum.setText(obligation);
                }

                String pintuanzhong = bean.getData().getPintuanzhong();
                if (TextUtils.isEmpty(pintuanzhong) || pintuanzhong.equals("0")) {
                    tvOrderShareNum.setVisibility(View.GONE);
                } else {
                    tvOrderShareNum.setVisibility(View.VISIBLE);
                    tvOrderShareNum.setText(pintuanzhong);
                }

                String deliver = bean.getData().getDeliver();
                if (TextUtils.isEmpty(deliver) || deliver.equals("0")) {
                    tvOrderSendNum.setVisibility(View.GONE);
                } else {
                    tvOrderSendNum.setVisibility(View.VISIBLE);
                    tvOrderSendNum.setText(deliver);
                }


                String consignee = bean.getData().getConsignee();
                if (TextUtils.isEmpty(consignee) || consignee.equals("0")) {
                    tvOrderReceiveNum.setVisibility(View.GONE);
                } else {
                    tvOrderReceiveNum.setVisibility(View.VISIBLE);
                    tvOrderReceiveNum.setText(consignee);
                }

                String finish = bean.getData().getFinish();
                if (TextUtils.isEmpty(finish) || finish.equals("0")) {
                    tvOrderCompleteNum.setVisibility(View.GONE);
                } else {
                    tvOrderCompleteNum.setVisibility(View.VISIBLE);
                    tvOrderCompleteNum.setText(finish);
                }
            }
        });
    }

    /**
     * 获取任务数据
     */
    private void getTaskData() {
        // Loads the task list. A result of more than two tasks is shown two at a time with a
        // toggle that expands to the full list and collapses back again.
        HttpUtils.postDialog(this, Api.GET_TASK_GIFT, MapUtils.getInstance(), TaskBean.class, new OKHttpListener<TaskBean>() {
            @Override
            public void onSuccess(TaskBean data) {
                // The old tasks are dropped when the response arrives, so the addData calls below
                // do not stack onto a previous load.
                taskAdapter.getData().clear();
                taskAdapter.notifyDataSetChanged();
                // Every load starts collapsed, with the arrow-down label, whatever state the
                // previous load left behind.
                taskAdapter.setNeedHide(true);
                moreTask.setText("查看更多");
                Drawable drawable = OtherUtils.getDrawable(R.mipmap.arrow_down);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                moreTask.setCompoundDrawables(null, null, drawable, null);
                // An empty list hides the whole task section.
                if(data.getData().size()==0){
                    taskLayout.setVisibility(View.GONE);
                }else {
                    taskLayout.setVisibility(View.VISIBLE);
                }
                // Example with five tasks: tasks 0 and 1 are shown, and expanding appends tasks 2
                // to 4. Collapsing clears the adapter and adds tasks 0 and 1 again. The listener
                // is replaced on every load and captures that load's response, so the toggle
                // always works on the latest list.
                if (data.getData().size() > 2) {
                    moreTask.setVisibility(View.VISIBLE);
                    taskAdapter.addData(data.getData().subList(0, 2));
                    moreTask.setOnClickListener(v -> {
                        if (taskAdapter.isNeedHide()) {
                            //展开
                            taskAdapter.setNeedHide(false);
                            moreTask.setText("收起");
                            Drawable drawable1 = OtherUtils.getDrawable(R.mipmap.arrow_up);
                            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                            moreTask.setCompoundDrawables(null, null, drawable1, null);
                            taskAdapter.addData(data.getData().subList(2, data.getData().size()));
                        } else {
                            //折叠
                            taskAdapter.setNeedHide(true);
                            moreTask.setText("查看更多");
                            Drawable drawable1 = OtherUtils.getDrawable(R.mipmap.arrow_down);
                            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                            moreTask.setCompoundDrawables(null, null, drawable1, null);
                            taskAdapter.getData().clear();
                            taskAdapter.notifyDataSetChanged();
                            taskAdapter.addData(data.getData().subList(0, 2));
                        }
                    });
                } else {
                    // With two tasks or fewer, all of them are shown and there is no toggle.
                    taskAdapter.addData(data.getData());
                    moreTask.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the profile header from the UserModel singleton, so it shows whatever HttpUserInfo or
     * the login flow last saved there.
     */
    private void setUserData() {

        UserModel userBean = UserModel.getInstance();
        tvRoleStatus.setText(userBean.getGrade_name());
        tvRoleStatus.setBackground(DrawableUtil.getGradeBackgroudDrawable(userBean.getGrade_name()));
        // A showGradeName of "1" hides the grade tag, and any other value shows it. The tag's
        // background is chosen by DrawableUtil from the grade name.
        if (userBean.getShowGradeName().equals("1")) {
            tvRoleStatus.setVisibility(View.GONE);
        } else {
            tvRoleStatus.setVisibility(View.VISIBLE);
        }

        tvName.setText("" + userBean.getWx_nickname());
        tvPhone.setText("" + userBean.getPhone());
        GlideUtil.loadCircular((Activity) mContext, userBean.getWx_headimg(), ivHeadImage);
    }

    /**
     * Claims a coupon with the given id and type. On success the passed TextView is marked as
     * received and disabled so it cannot be claimed again, the coupon popup opens, and the
     * shortcut icons reload.
     */
    public void getBarCoupon(TextView tv, int id, int type) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("id", id);
        mapUtils.put("type", type);
        HttpUtils.postDefault(this, Api.GET_BAR_COUPON, mapUtils, BarCouponBean.class, new OKHttpListener<BarCouponBean>() {
            @Override
            public void onSuccess(BarCouponBean bean) {
                tv.setTextColor(Color.parseColor("#F06168"));
                tv.setActivated(true);
                tv.setBackground(getActivity().getResources().getDrawable(R.mipmap.ic_received));
                tv.setText("已领");
                tv.setEnabled(false);
                PopMananger.getInstance().showBarCouponPop(getActivity(), bean.getData());
                initUpView();
            }
        });
    }

    /**
     * Returns the header to its logged-out look: default avatar, the "会员" tag with its matching
     * background, and empty name and phone. The five order badges are hidden, while the task list
     * and product grid are left as they are.
     */
    private void setLogoutUserData() {
        ivHeadImage.setImageResource(R.mipmap.default_head_image);
        tvRoleStatus.setText("会员");
        tvRoleStatus.setBackground(DrawableUtil.getGradeBackgroudDrawable(tvRoleStatus.getText().toString()));

        tvName.setText("");
        tvPhone.setText("");

        tvOrderPayNum.setVisibility(View.GONE);
        tvOrderShareNum.setVisibility(View.GONE);
        tvOrderSendNum.setVisibility(View.GONE);
        tvOrderReceiveNum.setVisibility(View.GONE);
        tvOrderCompleteNum.setVisibility(View.GONE);
    }

    /**
     * The clicked view's tag must hold a DownListBean, because the cast fails on any other type.
     * Views without a tag ignore the click.
     */
    private BaseQuickAdapter.OnItemClickListener serviceItemLi = (adapter, view, position) -> {
        Object tag = view.getTag();
        if (tag != null) {
            CenterLogoBean.DataBean.DownListBean downListBean = (CenterLogoBean.DataBean.DownListBean) tag;
            SkipBean data = new SkipBean();
            data.setTitle(downListBean.getTitle());
            data.setType(downListBean.getType());
            data.setValue(downListBean.getValue());
            SkipUtils.skipActivity(data, getActivity());
        }


    };
    /**
     * Page number for the recommended-product grid. Refresh resets it to 1, load-more asks for one
     * more, and getHotproduct sets it only once that page arrives.
     */
    int page = 1;

    private void getHotproduct() {
        MapUtils mapUtils = MapUtils.getInstance();
        // The page is captured at call time, so the load-more handler can restore page right after
        // the call while the request still asks for the next page.
        final int requestPage = page;
        mapUtils.put("page", requestPage);

        HttpUtils.postDefault(this, Api.YOU_LIKE_PRODUCTS, mapUtils, YouLikeProductsBean.class, new OKHttpListener<YouLikeProductsBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // Load-more is closed whenever a response is delivered to onNext. The null check
                // covers a response that arrives after the views were unbound.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(YouLikeProductsBean bean) {
                page = requestPage;
                if (GvLike != null) {
                    GvLike.setVisibility(View.VISIBLE);
                }
                // Appends the page to the shared list and sets a new adapter over it. As a result,
                // a refresh that has swapped in a fresh list shows only the new products.
                youLikeProductsBeanList.addAll(bean.getData());
                gvLikeAdapter = new GvLikeAdapter(getActivity(), youLikeProductsBeanList);
                gvLikeAdapter.setPageType(2);
                GvLike.setAdapter(gvLikeAdapter);
                gvLikeAdapter.notifyDataSetChanged();
            }
        });
    }

    /******************************************************************* EventBus回调 ***********************************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void LoginChange(String loginChangeTag) {
        // Runs on the main thread via EventBus and acts on string tags. Any tag not listed here is
        // ignored.
        if (loginChangeTag.equals("loginSucceed")) {
            //重新设置用户信息
            setUserData();

            HttpOrderInfo();

            getTaskData();
            getTopAd();
        } else if (loginChangeTag.equals("logoutSucceed")) {//退出登录操作
            // Logout and an expired login both reset the header in the same way.
            setLogoutUserData();
        } else if (loginChangeTag.equals("singedSucceed")) {//签到之后带回的操作
            if (!TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                HttpOrderInfo();
                getTaskData();
            }
        } else if (loginChangeTag.equals("openManagerSucceed")) {
            HttpUserInfo();
        } else if (loginChangeTag.equals("RewardSucceed")) {
            if (!TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                HttpOrderInfo();
                getTaskData();
            }
        } else if (loginChangeTag.equals("loginOverDue")) {
            setLogoutUserData();
        } else if (loginChangeTag.equals("congfig")) {
            getConfig();
            initUpView();
        } else if (loginChangeTag.equals("person_refresh")) {


            // Performs the same reload as onResume, except that it does not check whether this tab
            // is current.
            if (!TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                initUpView();
                HttpOrderInfo();
                getConfig();
                HttpUserInfo();//获取用户信息界面的接口
                page = 1;
                youLikeProductsBeanList = new ArrayList<>();
                getHotproduct();
                getActpopup();
            }
            getTopAd();
            getTaskData();
        }
    }

    @OnClick({R.id.ll_order_pay, R.id.ll_order_share, R.id.ll_order_send, R.id.ll_order_receive, R.id.ll_order_complete,
            R.id.ll_order_after_sale, R.id.ll_share_layout, R.id.ll_give_record, R.id.ll_love_dynamic, R.id.ll_my_attention, R.id.ll_my_pyq, R.id.orderRelative,
            R.id.iv_back_top,
    })
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Every click here, including back-to-top, sends a user without a token to the login
        // screen and does nothing else.
        if (TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
            OtherUtils.toLoginActivity((Activity) mContext);
            return;
        }
        switch (view.getId()) {
            // Jumps the scroll view to the top. onScrolled then hides this button and the title
            // bar again.
            case R.id.iv_back_top:
                mObservableScrollView.scrollTo(0, 0);
                break;
            case R.id.ll_order_pay:
                intent.setClass(mContext, OrderActivity.class);
                // The orderType extra is 1 for this entry, 2 to 5 for the next four order entries,
                // and 0 for the all-orders area.
                intent.putExtra("orderType", 1);
                startActivity(intent);
                break;
            case R.id.ll_order_share:
                intent.setClass(mContext, OrderActivity.class);
                intent.putExtra("orderType", 2);
                startActivity(intent);
                break;
            case R.id.ll_order_send:
                intent.setClass(mContext, OrderActivity.class);
                intent.putExtra("orderType", 3);
                startActivity(intent);
                break;
            case R.id.ll_order_receive:
                intent.setClass(mContext, OrderActivity.class);
                intent.putExtra("orderType", 4);
                startActivity(intent);
                break;
            case R.id.ll_order_complete:
                intent.setClass(mContext, OrderActivity.class);
                intent.putExtra("orderType", 5);
                startActivity(intent);
                break;
            case R.id.ll_order_after_sale:
                ToastUtil.toast("售后");
                break;
            case R.id.ll_share_layout:
                intent.setClass(mContext, MyPersonalInnerActivity.class);
                startActivity(intent);
                Constant.trackEvent(mContext, "me_info_edit");
                break;
            case R.id.ll_give_record:

                intent.setClass(mContext, GiveRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_love_dynamic:
                intent.setClass(mContext, LoveDynamicActivity.class);
                startActivity(intent);
                break;


            case R.id.ll_my_attention:
                intent.setClass(mContext, MyAttentionActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_pyq:
                intent.setClass(mContext, MyPyqHomeActivity.class);
                startActivity(intent);
                break;
            case R.id.orderRelative:

                intent.setClass(mContext, OrderActivity.class);
                intent.putExtra("orderType", 0);
                startActivity(intent);
                Constant.trackEvent(mContext, "me_order_all");
                break;
        }
    }

    @Override
    public void onScrolled(int currentX, int currentY, int oldX, int oldY) {
        // The threshold is the status bar height plus 48dp. The back-to-top button appears once
        // the scroll position passes the screen height minus that threshold.
        int scrollHeight = DensityUtil.getStatusBarHeight(mContext) + DensityUtil.dp2px(48.0F);
        if (currentY > DensityUtil.getHeight(mContext) - scrollHeight) {
            iv_back_top.setVisibility(View.VISIBLE);
        } else {
            iv_back_top.setVisibility(View.GONE);
        }
        if (currentY <= 0) {
            mImmersionTitleView.setVisibility(View.GONE);
        } else if (currentY > 0 && currentY <= scrollHeight) {
            mImmersionTitleView.setVisibility(View.VISIBLE);
            mImmersionTitleView.setBackgroundColor(Color.argb((int) ((float) currentY / scrollHeight * 255), 255, 255, 255));
        } else {
            mImmersionTitleView.setVisibility(View.VISIBLE);
            mImmersionTitleView.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    private void getTopAd() {
        // Loads the top ad banner and resizes the header to suit. Both a missing or blank banner
        // and an empty response hide the ad and set the header to 180dp.
        HttpUtils.postDialog(this, Api.GET_ADPOSITION, MapUtils.getInstance(), BannerPackage.class, new OKHttpListener<BannerPackage>() {
            @Override
            public void onSuccess(BannerPackage data) {
                if (data.getData() == null || StringUtils.isBlank(data.getData().getBanner_img())) {
                    //没有广告数据
                    rlTitleBg.getLayoutParams().height = ScreenUtils.dpToPx(180);
                    topAd.setVisibility(View.GONE);
                } else {
                    rlTitleBg.getLayoutParams().height = ScreenUtils.dpToPx(200);
                    topAd.setVisibility(View.VISIBLE);

                    BannerBean bannerDetail = data.getData();
                    int height = 0;
                    try {
                        // The ad height keeps the image's aspect ratio across the first value from
                        // ScreenUtils.getAppSize minus 16dp. The multiplication comes before the
                        // integer division. For example, 1032 × 300 / 750 = 412. A missing or
                        // non-numeric size, or a width of 0, falls back to 150dp.
                        height = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(16)) * Integer.parseInt(bannerDetail.getImg_height()) / Integer.parseInt(bannerDetail.getImg_width());
                    } catch (Exception e) {
                        height = ScreenUtils.dpToPx(150);
                        e.printStackTrace();
                    }
                    topAd.getLayoutParams().height = height;

                    String banner_img = bannerDetail.getBanner_img();
                    if (TextUtils.isEmpty(banner_img)) {
                        return;
                    }
                    // A .gif URL is loaded as an animation, and any other URL is loaded as a still
                    // image with a corner radius of 5.
                    if (banner_img.endsWith(".gif")) {
                        GlideUtil.loadGif(mContext, banner_img, topAd);
                    } else {
                        GlideUtil.loadRadiusImg(mContext, banner_img, topAd, 5);
                    }
                    // A tap passes the banner's value and type to SkipUtils.
                    topAd.setOnClickListener(view -> {
                        SkipUtils.skipActivity(new SkipBean(bannerDetail.getValue(),
                                bannerDetail.getType()), getActivity());
                    });
                }
            }

            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                rlTitleBg.getLayoutParams().height = ScreenUtils.dpToPx(180);
                topAd.setVisibility(View.GONE);
            }
        });
    }
}
