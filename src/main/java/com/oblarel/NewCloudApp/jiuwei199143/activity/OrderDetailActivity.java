/*
 * Shows one order fetched by its order number and offers the actions that the order's status
 * allows. initData reads the order number and its source from the intent and calls HttpDetailData.
 * That request's success callback fills the price, address and product views, then updateBtnView
 * picks the bottom buttons and the group-buy panel from order_status and the group fields.
 * onViewClicked branches on the same order_status, and cancel or confirm-receipt fetch the detail
 * again so the screen redraws. Payment results arrive as Messages on mHandler, sent by the pay
 * popup or by payType, and end in paySucceed or showDefeated.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.OrderDetailGoodItemAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PinTuanPopAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.InvitationPinShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OrderDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PeopleBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DaoJiShiViewMillisecond;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.InvitationPinPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyListView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PayPopWindow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Screen state lives in fields filled by the detail request; dataInfo stays null until the first
 * success, which the pay and invite click paths check before using it.
 */
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.title_view)
    ImmersionTitleView titleView;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    //拼团状态的所有布局
    @BindView(R.id.rl_order_pindan)
    RelativeLayout rlOrderPindan;
    @BindView(R.id.iv_pindan_order)
    ImageView ivPindanOrder;
    //剩余时间
    @BindView(R.id.ll_residue)
    LinearLayout llResidue;
    @BindView(R.id.tv_pindandescribe)
    TextView tvPindandescribe;
    @BindView(R.id.tv_pindanstate)
    TextView tvPindanstate;
    @BindView(R.id.mDaoJiShiViewMillisecond)
    DaoJiShiViewMillisecond mDaoJiShiViewMillisecond;
    //    拼单中的头像列表
    @BindView(R.id.rv_pindan)
    RecyclerView rvPindan;
    @BindView(R.id.tv_pindescribe)
    TextView tvPindescribe;
    @BindView(R.id.product_listview)
    MyListView productListView;
    @BindView(R.id.iconlayout)
    RelativeLayout iconlayout;
    @BindView(R.id.postMoneyLayout)
    RelativeLayout postMoneyLayout;
    @BindView(R.id.duobiCountLayout)
    RelativeLayout duobiCountLayout;
    @BindView(R.id.preferential_container)
    ViewGroup preferentialContainer;
    @BindView(R.id.coupon_container)
    ViewGroup couponContainer;
    @BindView(R.id.dutiesContainer)
    ViewGroup dutiesContainer;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_receive_user_name)
    TextView tvReceiveUserName;
    @BindView(R.id.tv_receive_user_phone)
    TextView tvReceiveUserPhone;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_total_title)
    TextView tvTotalTitle;
    @BindView(R.id.tv_order_send_money)
    TextView tvOrderSendMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_coupon_info)
    TextView tvCouponInfo;
    @BindView(R.id.tv_preferential_money)
    TextView tvPreferentialMoney;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.iconMoneyTv)
    TextView iconMoneyTv;
    @BindView(R.id.duobiCountMoney)
    TextView duobiCountMoney;
    @BindView(R.id.postMoney)
    TextView postMoney;
    @BindView(R.id.dutiesMoneyTv)
    TextView dutiesMoneyTv;
    // 拼团中出现的
    @BindView(R.id.ll_pinBtn)
    LinearLayout llPinBtn;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_pin_defeated)
    TextView tvPinDefeated;

    // 底部的线性布局
    @BindView(R.id.ll_bottom_layout)
    RelativeLayout llBottomLayout;

    /**
     * order_no comes from the intent and keys every request and the copy button; is_director and
     * from_str decide which refresh events paySucceed and the cancel or confirm callbacks post.
     */
    private String order_no, is_director, from_str,order_status_str;
    /**
     * Starts as "0", which matches no case in updateBtnView or onViewClicked, so taps on the
     * bottom buttons before the detail loads do nothing.
     */
    private String order_status = "0";
    /**
     * Payload of the last successful detail request, replaced on every re-fetch.
     */
    private OrderDetailBean.DataBean dataInfo;
    //弹窗
    private PayPopWindow payPopWindow;
    //跳转微信 支付宝等返回支付状态标签
    private static final int ZFB_SDK_PAY_FLAG = 1;
    private static final int WX_SDK_PAY_FLAG = 2;
    /**
     * Unlike the two flags above, which carry their result in obj, this flag carries its result
     * code in arg1.
     */
    public static final int YJ_PAY_FLAG = 3;

    //后台返回的拼团id
    private String tuanId;

    @Override
    public int setContentViewId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Turns payment result messages into paySucceed or showDefeated. It is built with the
     * no-argument Handler constructor on the activity's thread, so its callbacks run on the main
     * thread and may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFB_SDK_PAY_FLAG:
                    // A null or any other status string counts as failure, because
                    // TextUtils.equals only matches the exact string.
                    String resultStatus = (String) msg.obj;
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySucceed();
                    } else {
                        showDefeated();//支付失败
                    }
                    break;
                case WX_SDK_PAY_FLAG:
                    // obj must hold an Integer, as payType sends. 0 succeeds, -1 and -2 show the
                    // failure dialog, and any other code is dropped with no feedback.
                    int code = (int) msg.obj;
                    if (code == 0) {
                        paySucceed();
                    } else if (code == -1) {
                        showDefeated();
                    } else if (code == -2) {
                        showDefeated();
                    }
                    break;
                case YJ_PAY_FLAG:
                    // 10000 in arg1 succeeds; every other value shows the failure dialog.
                    if (msg.arg1 == 10000) {
                        paySucceed();
                    } else {
                        showDefeated();
                    }
                    break;
            }
        }
    };

    /**
     * Routes after a successful payment. An empty or "0" tuanId marks an ordinary order: it opens
     * OrderActivity with orderType 3, closes this screen and then posts the refresh events. Any
     * other tuanId opens TuanSucceedActivity for this order number. Both paths start the next
     * screen before removePopWindow finishes this one.
     */
    private void paySucceed() {
        ToastUtil.toast("支付成功");
        Intent intent = new Intent();
        if (TextUtils.isEmpty(tuanId) || "0".equals(tuanId)) {  //非拼团的状态
            intent.setClass(mActivity, OrderActivity.class);
            intent.putExtra("orderType", 3);
            startActivity(intent);
            removePopWindow();
            //刷新管理员页面
            if (!TextUtils.isEmpty(is_director) && "1".equals(is_director)) {
                // Posted only when the loaded order's is_director is exactly "1"; is_director
                // stays null until a detail request has succeeded.
                EventBus.getDefault().post("openManagerSucceed");
            }
            //刷新订单页面
            if (!TextUtils.isEmpty(from_str) && "orderList".equals(from_str)) {
                EventBus.getDefault().post("updateOrderList");
            }
        } else {  //拼团状态
            intent.setClass(mActivity, TuanSucceedActivity.class);
            intent.putExtra("orderNo", order_no);
            startActivity(intent);
            removePopWindow();
        }
    }

    //销毁时移除handler中所有的消息
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing pending messages stops a late payment result from calling paySucceed or
        // showDefeated after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Dismisses the pay popup if one was opened and always finishes the activity, so callers must
     * start any follow-up screen before calling it.
     */
    public void removePopWindow() {
        if (payPopWindow != null) {
            payPopWindow.onDismiss();
        }
        finish();
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        // Only one detail fetch runs at start. The "from" extra is kept so that later actions know
        // whether to post updateOrderList.
        order_no = getIntent().getStringExtra("order_no");
        from_str = getIntent().getStringExtra("from");
        HttpDetailData();
    }

    /**
     * Requests the order by order_sn and fills every view from the response on success. Cancel and
     * confirm-receipt run it again, and each run rebuilds the adapters and reassigns dataInfo,
     * tuanId, order_status and is_director from the new response.
     */
    private void HttpDetailData() {
        MapUtils mapUtils = MapUtils.getInstance();
        // With no order number, no request is made and order_status stays "0", leaving the buttons
        // inert.
        if (TextUtils.isEmpty(order_no)) {
            ToastUtil.toast("订单查询出错了");
            return;
        }
        mapUtils.put("order_sn", order_no);
        // onEmpty and onNext only defer to the listener defaults here; the views are filled only
        // in onSuccess.
        HttpUtils.postDialog(this, Api.ORDER_ORDER_INFO, mapUtils, OrderDetailBean.class, new OKHttpListener<OrderDetailBean>() {
            @Override
            public void onEmpty(BaseBean result) {
                super.onEmpty(result);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }

            @Override
            public void onSuccess(final OrderDetailBean result) {
                // dataInfo is assigned first because the tax row, updateBtnView and later clicks
                // all read it. The tax row shows only for non-empty tips, prefixed with ¥.
                dataInfo = result.getData();
                //关税提示
                if (!TextUtils.isEmpty(dataInfo.getTax_tips())) {
                    dutiesContainer.setVisibility(View.VISIBLE);
                    dutiesMoneyTv.setText("¥" + dataInfo.getTax_tips());
                } else {
                    dutiesContainer.setVisibility(View.GONE);
                }

                //获取tuan_id存为成员变量
                tuanId = result.getData().getTuan_id();

                // A null product list leaves the list without an adapter. A tap on a row opens
                // GoodDetailActivity with the product_id at that position, read from the same
                // final list.
                final List<ProductBean> product_list = dataInfo.getProduct_list();
                if (product_list != null) {
                    OrderDetailGoodItemAdapter productAdapter = new OrderDetailGoodItemAdapter(OrderDetailActivity.this, product_list);
                    productListView.setAdapter(productAdapter);
                    productListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(OrderDetailActivity.this, GoodDetailActivity.class);
                            intent.putExtra("product_id", product_list.get(position).getProduct_id());
                            startActivity(intent);
                        }
                    });
                }
                tvOrderNum.setText(dataInfo.getOrder_no());
                //order_type为2、3时展示积分，为4时隐藏优惠券
                String order_type = dataInfo.getOrder_type();
                // Types "2" and "3" hide the coupon and discount rows and show order_point in the
                // points row. "4" hides only the coupon row. Any other value, null included, shows
                // coupon and discount and hides points.
                if("2".equals(order_type)||"3".equals(order_type)){
                    couponContainer.setVisibility(View.GONE);
                    preferentialContainer.setVisibility(View.GONE);
                    iconlayout.setVisibility(View.VISIBLE);
                    iconMoneyTv.setText(dataInfo.getOrder_point());
                }else if("4".equals(order_type)){
                    couponContainer.setVisibility(View.GONE);
                    preferentialContainer.setVisibility(View.VISIBLE);
                    iconlayout.setVisibility(View.GONE);
                }else{
                    couponContainer.setVisibility(View.VISIBLE);
                    preferentialContainer.setVisibility(View.VISIBLE);
                    iconlayout.setVisibility(View.GONE);
                }
                // order_status must be stored before updateBtnView runs, because that method
                // switches on the field, not on a parameter.
                order_status = dataInfo.getOrder_status();
                order_status_str = dataInfo.getOrder_status_str();
                if (!TextUtils.isEmpty(order_status_str)) {
                    tvOrderStatus.setText(order_status_str);
                }
                updateBtnView(result.getData().getTuan_id(), dataInfo.getTuan_status());

                tvOrderTime.setText(dataInfo.getOrder_atime());
                tvReceiveUserName.setText("收货人姓名: " + dataInfo.getUser_name());
                tvReceiveUserPhone.setText("电话: " + dataInfo.getUser_phone());
                tvReceiveAddress.setText("收货地址: " + dataInfo.getUser_address());
                tvOrderSendMoney.setText("¥" + dataInfo.getOrder_wl_money());
                tvTotalMoney.setText("¥" + dataInfo.getOrder_money());
                tvTotalNum.setText("共( " + dataInfo.getTotal_nums() + " )件");
                // An empty discount is shown as ¥0.00, while an empty coupon amount below leaves
                // the coupon text as the layout set it.
                if (TextUtils.isEmpty(dataInfo.getPreferential_money())) {
                    tvPreferentialMoney.setText("¥0.00");
                } else {
                    tvPreferentialMoney.setText("¥" + dataInfo.getPreferential_money());
                }

                if (!TextUtils.isEmpty(dataInfo.getOrder_coupon_money())) {//优惠卷的金额
                    tvCouponInfo.setText("-¥" + dataInfo.getOrder_coupon_money());
                }
                // is_director is read later by paySucceed to decide whether to post
                // openManagerSucceed.
                is_director = dataInfo.getIs_director();
                //多币的显示
                if (Double.parseDouble(result.getData().getPint_money()) == 0) {
                    // The coin row is hidden when the amount parses to zero, so "0" and "0.00"
                    // both hide it; "5.50" shows "-¥5.50".
                    duobiCountLayout.setVisibility(View.GONE);
                } else {
                    duobiCountLayout.setVisibility(View.VISIBLE);
                    duobiCountMoney.setText("-¥" + result.getData().getPint_money());
                }
                //运费险
                if (Double.parseDouble(result.getData().getFreight_insurance_price()) == 0) {
                    // The freight insurance row follows the same numeric test, but shows its
                    // amount without the minus sign, e.g. "¥3.00".
                    postMoneyLayout.setVisibility(View.GONE);
                } else {
                    postMoneyLayout.setVisibility(View.VISIBLE);
                    postMoney.setText("¥" + result.getData().getFreight_insurance_price());
                }
            }
        });
    }

    /**
     * Sets the bottom buttons from order_status: "1" shows cancel and pay, "2" only contact
     * service, "3" view logistics and confirm receipt, and any other value hides both. For a
     * positive tuan_id it then fills the group panel. Some group cases hide the buttons again, and
     * those later visibility calls win.
     */
    private void updateBtnView(String tuan_id, String tuan_status) {
        switch (order_status) {
            case "1":
                tvBlack.setVisibility(View.VISIBLE);
                tvRed.setVisibility(View.VISIBLE);
                tvBlack.setText("取消订单");
                tvRed.setText("立即支付");
                break;
            case "2":
                tvBlack.setVisibility(View.GONE);
                tvRed.setVisibility(View.VISIBLE);
                tvRed.setText("联系客服");
                break;
            case "3":
                tvBlack.setVisibility(View.VISIBLE);
                tvRed.setVisibility(View.VISIBLE);
                tvBlack.setText("查看物流");
                tvRed.setText("确认收货");
                break;

            case "4":
                tvBlack.setVisibility(View.GONE);
                tvRed.setVisibility(View.GONE);
                break;
            default:
                tvBlack.setVisibility(View.GONE);
                tvRed.setVisibility(View.GONE);
                break;
        }
        //设置产品拼团介绍，有拼团时显示拼单信息
        if (!TextUtils.isEmpty(tuan_id) && Integer.parseInt(tuan_id) > 0) {
            // Reached only when tuan_id parses above zero. An empty or "0" id goes to the else
            // branch instead.
            rlOrderPindan.setVisibility(View.VISIBLE);
            llResidue.setVisibility(View.VISIBLE);
            List<PeopleBean> list = dataInfo.getPartin_user();
            // An empty missing-people count becomes "0", so the loop below can parse it and adds
            // no slots.
            if (TextUtils.isEmpty(dataInfo.getCha_people_num())) {
                dataInfo.setCha_people_num("0");
            }
            // Pads the participant list with one blank-avatar entry per missing person. For
            // example, 3 joined plus a count of "2" gives 5 avatars, the last two with a null
            // image. The entries go into the list held by dataInfo itself.
            for (int i = 0; i < Integer.parseInt(dataInfo.getCha_people_num()); i++) {
                PeopleBean peopleBean = new PeopleBean();
                peopleBean.setWx_headimg(null);
                list.add(peopleBean);
            }
            PinTuanPopAdapter pinTuanPopAdapter = new PinTuanPopAdapter(R.layout.item_pintuan, list);
            // Avatars are laid out in one horizontal row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
            rvPindan.setLayoutManager(linearLayoutManager);
            rvPindan.setAdapter(pinTuanPopAdapter);
            switch (tuan_status) {
                case "1":
                    // Ongoing group: the countdown gets explire_time scaled by 1000 (3600 becomes
                    // 3,600,000). The order buttons are hidden in favour of the group button row,
                    // with the failed label hidden.
                    mDaoJiShiViewMillisecond.setVisibility(View.VISIBLE);
                    mDaoJiShiViewMillisecond.setColor(R.color.c_111111);
                    mDaoJiShiViewMillisecond.setData(dataInfo.getExplire_time() * 1000, null);
                    tvPindanstate.setText("拼团进行中!");
                    tvPindandescribe.setText("快呼叫小伙伴们参加吧");
                    ivPindanOrder.setImageResource(R.mipmap.pin_share);
                    tvPindescribe.setText("还差" + dataInfo.getCha_people_num() + "人,剩余");
                    tvBlack.setVisibility(View.GONE);
                    tvRed.setVisibility(View.GONE);
                    llPinBtn.setVisibility(View.VISIBLE);
                    tvPinDefeated.setVisibility(View.GONE);
                    break;
                case "2":  //拼团失败
                    // Failed group: no countdown, and only the invite button is hidden inside the
                    // group row, which stays visible.
                    mDaoJiShiViewMillisecond.setVisibility(View.GONE);
                    tvPindandescribe.setText("未在规定时间内完成拼单");
                    tvPindanstate.setText("拼团失败!");
                    ivPindanOrder.setImageResource(R.mipmap.pin_defeated);
                    tvPindescribe.setText("拼团失败");
                    tvBlack.setVisibility(View.GONE);
                    tvRed.setVisibility(View.GONE);
                    llPinBtn.setVisibility(View.VISIBLE);
                    tvInvite.setVisibility(View.GONE);  //失败了，就不能在邀请小伙伴了

                    break;
                // Successful group: the buttons chosen from order_status are left as they are.
                case "3":  //拼团成功
                    mDaoJiShiViewMillisecond.setVisibility(View.GONE);
                    tvPindandescribe.setText("订单会在48小时内发货");
                    tvPindanstate.setText("拼团成功!");
                    ivPindanOrder.setImageResource(R.mipmap.pin_succeed);
                    tvPindescribe.setText("拼单成功");
                    break;
                default:
                    // Any other group status: only an unpaid order ("1") gets the awaiting-payment
                    // text and loses the remaining-time row; otherwise the panel keeps its layout
                    // defaults.
                    if ("1".equals(order_status)) {
                        tvPindanstate.setText("待付款");
                        tvPindandescribe.setText("等待买家付款");
                        llResidue.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            // No group: only the remaining-time row is hidden here; the rest of the group panel
            // keeps its layout defaults.
            llResidue.setVisibility(View.GONE);
        }
    }

    /**
     * Each bottom button's action depends on order_status and matches the labels updateBtnView
     * set. Statuses with no action fall through and do nothing.
     */
    @OnClick({R.id.tv_black, R.id.tv_red, R.id.tv_copy, R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_black:
                switch (order_status) {
                    case "1":
                        // The cancel request runs only after the positive button; the negative
                        // button has no listener and just closes the dialog.
                        new MyAlertDialog(mActivity).setTitle("取消订单").setMessage("确定要取消这个订单吗?")
                                .setNegativeButton("取消", null).setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        HttpCancelOrder();
                                    }
                                }).create().show();
                        break;
                    case "2":
                        break;
                    case "3":
                        Intent intent = new Intent(mActivity, LookLogisticsActivity.class);
                        intent.putExtra("order_sn", order_no);
                        startActivity(intent);
                        break;
                    case "4":
                        break;
                }
                break;
            case R.id.tv_red:
                switch (order_status) {
                    case "1":  //代付款调起支付弹窗
                        // Paying needs the loaded detail and its pay_type; otherwise the tap is
                        // ignored.
                        if (dataInfo == null || dataInfo.getPay_type() == null) {
                            return;
                        }
                        // The popup is given mHandler, the handler that turns the flag messages
                        // into paySucceed or showDefeated. The field lets removePopWindow dismiss
                        // the popup later.
                        payPopWindow = new PayPopWindow(mActivity, order_no, mHandler, "OrderDetailActivity",dataInfo.getPay_type());
                        payPopWindow.show(tvBlack);
                        break;
                    case "2": //代发货联系客服
                        OtherUtils.startQiyu(mActivity);
                        break;
                    case "3": //确认收货
                        // HttpOkReceive runs only from the dialog's positive button.
                        new MyAlertDialog(mActivity).setTitle("确认收货")
                                .setMessage("您确认要确认收货吗?确认收货后不再退换商品！")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        HttpOkReceive();
                                    }
                                }).create().show();
                        break;
                    case "4":
                        break;
                }
                break;
            case R.id.tv_copy:
                // Nothing is copied without an order number. The clip has a null label and holds
                // only the number.
                if (TextUtils.isEmpty(order_no)) {
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, order_no));
                ToastUtil.toast("复制成功");
                break;
            case R.id.tv_invite:
                // Invite needs the loaded detail; the share panel is built from the missing-people
                // count and the share fields of dataInfo.
                if (dataInfo == null) {
                    return;
                }
                InvitationPinShareBean invitationPinShareBean = new InvitationPinShareBean();
                invitationPinShareBean.setPeople_num(dataInfo.getCha_people_num());
                invitationPinShareBean.setUrl(dataInfo.getShare_url());
                invitationPinShareBean.setShare_people(dataInfo.getShare_people());
                invitationPinShareBean.setProduct_name(dataInfo.getShare_tile());
                invitationPinShareBean.setContent(dataInfo.getShare_description());
                invitationPinShareBean.setProduct_logo(dataInfo.getShare_img());
                InvitationPinPopWindow invitationPinPpopWindow = new InvitationPinPopWindow(mActivity, invitationPinShareBean);
                invitationPinPpopWindow.show();
                break;
        }
    }

    /**
     * Cancels this order. The answer is handled in onEmpty: on CODE_SUCCESS the detail is fetched
     * again, so updateBtnView redraws the buttons for the new status. The order list is told to
     * refresh when this screen was opened from it.
     */
    private void HttpCancelOrder() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("order_no", order_no);
        HttpUtils.postDialog(this, Api.ORDER_GET_CANCELORDER, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onEmpty(BaseBean result) {
                super.onEmpty(result);
                if (result.code == HttpUtils.CODE_SUCCESS) {
                    HttpDetailData();
                    if (!TextUtils.isEmpty(from_str) && "orderList".equals(from_str)) {
                        EventBus.getDefault().post("updateOrderList");
                    }
                }
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }

            @Override
            public void onSuccess(BaseBean result) {

            }
        });
    }

    /**
     * Confirms receipt with the same flow as HttpCancelOrder, against the confirm endpoint:
     * re-fetch on CODE_SUCCESS, plus updateOrderList when opened from the order list.
     */
    private void HttpOkReceive() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("order_no", order_no);
        HttpUtils.postDialog(this, Api.ORDER_GET_CONFIRMORDER, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onEmpty(BaseBean result) {
                super.onEmpty(result);
                if (result.code == HttpUtils.CODE_SUCCESS) {
                    HttpDetailData();
                    if (!TextUtils.isEmpty(from_str) && "orderList".equals(from_str)) {
                        EventBus.getDefault().post("updateOrderList");
                    }
                }
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }

            @Override
            public void onSuccess(BaseBean result) {

            }
        });
    }

    /**
     * Shown for every failed or cancelled payment. Both buttons have empty listeners, so closing
     * it leaves this order on screen with the pay button still there.
     */
    public void showDefeated() {
        MyAlertDialog  builder = new MyAlertDialog(mActivity);
        builder.setTitle("支付失败");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    //接收支付结果事件
    @Subscribe
    public void payType(String action) {
        // Maps payment event strings onto the WX_SDK_PAY_FLAG message the handler already reads.
        // "pay_success" sends 0, and both "pay_cancel" and "pay_fail" send -1, so a cancel also
        // shows the failure dialog. Any other String event, such as the refresh names posted
        // above, leaves type at -1 and sends nothing.
        Message msg = Message.obtain();
        int type = -1;
        switch (action) {
            case "pay_success":
                type = 0;
                break;
            case "pay_cancel":
                type = 1;
                break;
            case "pay_fail":
                type = 2;
                break;
        }
        switch (type) {
            case 0:
                msg.what = 2;
                msg.obj = 0;
                mHandler.sendMessage(msg);
                break;
            case 1:
                msg.what = 2;
                msg.obj = -1;
                mHandler.sendMessage(msg);
                break;
            case 2:
                msg.what = 2;
                msg.obj = -1;
                mHandler.sendMessage(msg);
                break;
        }
    }
}
