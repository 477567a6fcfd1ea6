/*
 * Renders the order-confirmation screen from a SubmitNewBean passed in the intent, lets the user
 * change address, coupons, coin deduction, freight insurance and gifts, then places the order and
 * drives payment. initData draws the whole screen from mSubmitBean. submitOrder posts the current
 * selections to the checkout endpoint, replaces mSubmitBean with the response and calls initData
 * again. tosubmit posts the final cart to the pay endpoint, stores the order number and redirect
 * data in fields, and opens PayPopWindow with mHandler. Payment results then arrive on mHandler as
 * Messages and end in paySucceed or showDefeated, which open a follow-up screen and close this
 * activity through removePopWindow.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.OrderGiveProductAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvSubmitProductNewAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GiveawayListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GiveawayListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MarketingBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MarketingReduceListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MemberCardsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PayTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductInfoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ResultBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MathExtend;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PayPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RealNameDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SubmitActiveInfoPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SubmitDiscountNewPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SubmitGiveListPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.InsuranceDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.NewTicketSignDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the scroll listener so that onScrolled can show the compact "deliver to" bar once the
 * address block has scrolled out of view.
 */
public class SubmitOrderNewActivity extends BaseActivity implements ObservableScrollView.OnScrollListener {


    /**
     * Header strip for activity gift hints; initData shows it only when activity_gift_list has
     * entries and puts the first gift's description into signText, while detailText opens a dialog
     * with the full list.
     */
    ConstraintLayout topSign;
    TextView signText;
    TextView detailText;
    @BindView(R.id.immersion_title)
    ImmersionTitleView mImmersionTitleView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_allText)
    TextView tvAllText;
    @BindView(R.id.rl_hasaddress)
    RelativeLayout rlHasaddress;
    @BindView(R.id.rl_nothasaddress)
    RelativeLayout rlNothasaddress;

    @BindView(R.id.rv_rvSubmitProduct)
    RecyclerView rvSubmitProduct;
    /**
     * Adapter over the per-store product groups; its child clicks drive the freight insurance
     * dialog, the insurance toggle and the insurance rules page.
     */
    private RvSubmitProductNewAdapter adapter;
    @BindView(R.id.rv_give_product)
    RecyclerView rvGiveProduct;
    /**
     * Adapter over giveaway_lists; gift selection flags are changed in that list and the adapter
     * is told to redraw.
     */
    private OrderGiveProductAdapter giveProductAdapter;

    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.mScollView)
    ObservableScrollView mScollView;
    @BindView(R.id.tv_order_submit)
    TextView tvOrderSubmit;

    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.remind_address)
    TextView remindAddress;
    @BindView(R.id.add_address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    //多币抵现
    @BindView(R.id.duobi_discount_layout)
    LinearLayout duobiDiscountLayout;
    @BindView(R.id.duobi_sign)
    TextView duobiSign;
    @BindView(R.id.duobi_select)
    CheckBox duobiSelect;

    /**
     * 佣金账单
     */
    @BindView(R.id.ll_commentOrder_layout)
    LinearLayout llCommentOrderLayout;
    /**
     * 多币账单
     */
    @BindView(R.id.ll_duobiOrder_layout)
    LinearLayout llDuobiOrderLayout;
    /**
     * 多币原订单运费
     */
    @BindView(R.id.ll_duobi_send_layout)
    LinearLayout llDuobiSendLayout;
    /**
     * 多币抵扣金额
     */
    @BindView(R.id.ll_duobi_deduction_layout)
    LinearLayout llDuobiDeductionLayout;
    /**
     * 多币优惠券
     */
    @BindView(R.id.ll_coupon_layout)
    LinearLayout llCouponLayout;
    @BindView(R.id.tv_coupon_desc)
    TextView tvCouponDesc;
    @BindView(R.id.iv_coupon_arrow)
    ImageView ivCouponArrow;
    /**
     * 多币活动优惠
     */
    @BindView(R.id.ll_active_reduce_money_layout)
    LinearLayout llActiveReduceMoneyLayout;
    @BindView(R.id.iv_active_reduce_arrow)
    ImageView ivActiveReduceArrow;

    @BindView(R.id.ll_duobi_total_money_layout)
    LinearLayout llDuobiTotalMoneyLayout;
    /**
     * 商品总件数
     */
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    /**
     * 实付款（佣金支付）
     */
    @BindView(R.id.ll_actual_money_layout)
    LinearLayout llActualMoneyLayout;
    @BindView(R.id.tv_actual_money)
    TextView tvActualMoney;
    /**
     * 多币账单
     */
    @BindView(R.id.tv_duobi_send_money)
    TextView tvDuobiSendMoney;
    @BindView(R.id.tv_duobi_deduction_money)
    TextView tvDuobiDeductionMoney;
    @BindView(R.id.tv_duobi_total_money)
    TextView tvDuobiTotalMoney;
    @BindView(R.id.tv_active_reduce_money)
    TextView tvActiveReduceMoney;
    /**
     * 多币为你节省xx元
     */
    @BindView(R.id.tv_economize)
    TextView tvEconomize;

    /**
     * Message.what codes handled by mHandler: the Alipay result puts a status string in obj, the
     * WeChat result an int error code in obj, and commission payment a code in arg1.
     */
    public static final int ZFB_SDK_PAY_FLAG = 1;
    public static final int WX_SDK_PAY_FLAG = 2;
    public static final int YJ_PAY_FLAG = 3;//仅佣金支付方式
    /**
     * Created by tosubmit once an order number exists, and dismissed by removePopWindow.
     */
    private PayPopWindow mPopupWindow;
    /**
     * Null when there is no address or the server's address has an empty id; tosubmit refuses to
     * place the order while it is null.
     */
    private AddressBean mAddressBean;
    private String orderNo;
    /**
     * Points at mSubmitBean.getResult() and is reassigned on every initData; both request builders
     * iterate it to build the cart array.
     */
    private List<ResultBean> productList;
    private SubmitNewBean mSubmitBean;
    /**
     * tuanId, isSkipType, skipValue and tuanType are filled from the pay response in tosubmit, and
     * paySucceed reads them to pick the page shown after payment.
     */
    private String tuanId;
    private String isSkipType;
    private String skipValue;
    private String tuanType;
    /**
     * Member card list from the bean; when it is non-empty, initData inserts a placeholder card
     * with an empty id at index 0.
     */
    private List<MemberCardsBean> memberNewCards;
    private SubmitDiscountNewPopWindow discountNewPopWindow;
    private String blancePrice;
    /**
     * Amount handed to the pay popup, taken from the on-screen total with the currency sign
     * removed.
     */
    private String totalPrices;
    private MemberCardsBean memberCardsBean;
    private SubmitActiveInfoPopWindow submitActiveInfoPopWindow;
    private SubmitGiveListPopWindow submitGiveListPopWindow;
    /**
     * Gift groups for the current bean. The list object is kept and only cleared and refilled, and
     * its per-gift select flags are what tosubmit sends as the chosen gifts.
     */
    private List<GiveawayListsBean> giveaway_lists = new ArrayList<>();
    /**
     * Sub-items with marketing entries for the activity-discount popup; rebuilt on every tap of
     * that row.
     */
    private List<SubListsBean> activeProductPopList = new ArrayList<SubListsBean>();

    /**
     * Turns payment results from the pay SDKs, the commission path and payType into success or
     * failure handling. Example: a WeChat code of 0 leads to paySucceed, -1 or -2 lead to
     * showDefeated, and any other code is ignored, leaving the screen open.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFB_SDK_PAY_FLAG:
                    String resultStatus = (String) msg.obj;
                    // Only the exact status "9000" counts as success; any other string, or null,
                    // is treated as a failure.
                    if (TextUtils.equals(resultStatus, "9000")) { //支付成功
                        paySucceed();
                    } else {
                        showDefeated("支付宝-非9000");
                    }
                    break;
                case WX_SDK_PAY_FLAG:
                    // obj holds a boxed Integer here; payType posts only 0 or -1.
                    int errcode = (int) msg.obj;
                    if (errcode == 0) {
                        paySucceed();
                    } else if (errcode == -1) {
                        showDefeated("微信-签名错误或未注册APPID");
                    } else if (errcode == -2) {
                        showDefeated("微信-用户取消");
                    }
                    break;
                case YJ_PAY_FLAG:
                    //佣金
                    if (msg.arg1 == 10000) {
                        paySucceed();
                    } else {
                        showDefeated("佣金-非10000");
                    }
                    break;
            }
        }
    };

    /**
     * Handles a completed payment in a fixed order of precedence: an H5 redirect from the pay
     * response, then the group-buy result page, otherwise the generic success page. Every branch
     * ends in removePopWindow, which finishes this activity.
     */
    private void paySucceed() {
        Constant.trackEvent(mActivity, "pay_success");
        Intent entIntent = new Intent();

        // When the pay response asked for a web page, that page replaces every other success
        // screen.
        if (skipH5(entIntent)) return;

        //如果团ID存在，未选择去看订单
        if (!TextUtils.isEmpty(tuanId) && !"0".equals(tuanId) && isSkipType.equals("-1")) {
            toSucceed(entIntent);
            return;
        }

        entIntent.setClass(mActivity, PaySuccessActivity.class);
        // The success page is told to show the director popup only when is_director is exactly
        // "1".
        entIntent.putExtra("isPopupDirector", "1".equals(mSubmitBean.getIs_director()));
        entIntent.putExtra("orderNo", orderNo);
        startActivity(entIntent);
        removePopWindow();

        // Order type is concatenated with "" so that it can be compared as a string; type 4 posts
        // the openManagerSucceed event to other subscribers.
        if ("4".equals(mSubmitBean.getOrder_type() + "")) {
            EventBus.getDefault().post("openManagerSucceed");
        }

        if (!TextUtils.isEmpty(mSubmitBean.getIs_director())
                && "1".equals(mSubmitBean.getIs_director())) {//是否弹出升级理财经理成功
            EventBus.getDefault().post("openManagerSucceed");
        }
    }

    /**
     * Returns true and opens a WebView on skipValue when the server type is "5" and a value was
     * given; paySucceed then stops there.
     */
    private boolean skipH5(Intent entIntent) {
        if (TextUtils.equals("5", isSkipType) && !TextUtils.isEmpty(skipValue)) {
            entIntent.setClass(mActivity, WebViewActivity.class);
            entIntent.putExtra("loadUrl", skipValue);
            startActivity(entIntent);
            removePopWindow();
            return true;
        }
        return false;
    }

    /**
     * Routes group orders: tuan type "3" goes to the new group page, any other type goes to
     * TuanSucceedActivity. Both carry orderNo.
     */
    private void toSucceed(Intent entIntent) {
        if (tuanType.equals("3")) {//新拼团
            toNewTuan(entIntent);
        } else {
            // While this activity is alive it starts the next page itself; otherwise the
            // application context is used.
            if (mActivity != null && !mActivity.isFinishing()) {
                entIntent.setClass(mActivity, TuanSucceedActivity.class);
                entIntent.putExtra("orderNo", orderNo);
                startActivity(entIntent);
                removePopWindow();
            } else {
                entIntent.setClass(MyApplication.mApp, TuanSucceedActivity.class);
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                entIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                entIntent.putExtra("orderNo", orderNo);
                MyApplication.mApp.startActivity(entIntent);
                removePopWindow();
            }
        }
    }

    /**
     * Opens NewTuanActivity with the order number, from this activity if it is still alive or from
     * the application context with a new task, then closes this screen.
     */
    private void toNewTuan(Intent entIntent) {
        if (mActivity != null && !mActivity.isFinishing()) {
            entIntent.setClass(mActivity, NewTuanActivity.class);
            entIntent.putExtra("orderNo", orderNo);
            startActivity(entIntent);
        } else {
            entIntent.setClass(MyApplication.mApp, NewTuanActivity.class);
            entIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            entIntent.putExtra("orderNo", orderNo);
            MyApplication.mApp.startActivity(entIntent);
        }
        removePopWindow();
    }

    /**
     * Read from the intent on the first initData only, and sent by submitOrder as live_plan_id on
     * each cart entry.
     */
    private String livePlanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they stay null until this call.
        ButterKnife.bind(this);
    }

    private boolean arrowToDown = true;

    /**
     * Registers this activity for the scroll view's callbacks so onScrolled can toggle the address
     * reminder.
     */
    @Override
    protected void setListener() {
        mScollView.setListener(this);
    }

    /**
     * Selected cards as JSON objects with group_id and card_id. initData rebuilds it from the
     * server's card_lists, the coupon page result replaces it, and both checkout and pay requests
     * send it.
     */
    private JSONArray card_list = new JSONArray();
    /**
     * Stays false until the coupon page returns a result, then is sent as select_card on every
     * checkout request.
     */
    private boolean selectCard = false;

    /**
     * 选中保险的店铺id集
     */
    private List<String> selectInsuranceId = new ArrayList<>();

    /**
     * On the first call it loads the bean and live plan id from the intent. Later calls come from
     * submitOrder after mSubmitBean has been replaced, and redraw every section from the new bean.
     * Insurance flags are reapplied before any totals are computed, because getInsuranceMoney
     * reads those flags.
     */
    @Override
    protected void initData() {
        if (mSubmitBean == null) {
            mSubmitBean = (SubmitNewBean) getIntent().getSerializableExtra("mSubmitBean");
            livePlanId = getIntent().getStringExtra("livePlanId");
        }

        // Fresh beans arrive without insurance choices, so the flag is set again for each store
        // whose id was recorded.
        for (ResultBean resultBean : mSubmitBean.getResult()) {
            if (selectInsuranceId.contains(resultBean.getStore_info().getId()))
                resultBean.setSelect_insurance(true);
        }

        //初始化会员卡的选中
        try {
            // Resets the selection to what the server says is applied. A failure part way leaves
            // only the cards added before it.
            card_list = new JSONArray();
            for (MemberCardsBean card : mSubmitBean.getCard_lists()) {
                JSONObject cardObj = new JSONObject();
                cardObj.put("group_id", card.getGroup_id());
                cardObj.put("card_id", card.getCard_id());
                card_list.put(cardObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //顶部活动赠礼提示
        if (mSubmitBean.getActivity_gift_list().size() > 0) {
            topSign.setVisibility(View.VISIBLE);
            signText.setText(mSubmitBean.getActivity_gift_list().get(0).getGift_desc());
            // The dialog receives the full gift list, while the strip shows only the first
            // description.
            detailText.setOnClickListener(v -> new NewTicketSignDialog(mActivity, mSubmitBean.getActivity_gift_list()).show());
        } else {
            topSign.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvSubmitProduct.setLayoutManager(layoutManager);
        productList = mSubmitBean.getResult();
        if (productList != null) {
            rvSubmitProduct.setHasFixedSize(true);
            // Nested scrolling is turned off so that the outer scroll view handles scrolling for
            // this list.
            rvSubmitProduct.setNestedScrollingEnabled(false);//处理嵌套滑动失效问题
            // The order type is passed to the adapter together with the product groups.
            adapter = new RvSubmitProductNewAdapter(R.layout.item_new_rvsubmitproduct, productList, mSubmitBean.getOrder_type());
            rvSubmitProduct.setAdapter(adapter);
            adapter.setOnItemChildClickListener((adapter1, view, i) -> {
                ResultBean item = adapter.getItem(i);
                switch (view.getId()) {
                    //保险弹窗
                    case R.id.freight_layout:
                        new InsuranceDialog(mActivity).show();
                        break;

                    //选中当前店铺的保险
                    case R.id.insurance_select:
                        // The displayed total is adjusted instead of recomputed: when the item
                        // reads as selected, its insurance price is added and its store id
                        // recorded; otherwise the price is subtracted and the id removed. Example:
                        // "¥100" with an insurance price of 2 becomes "¥" plus
                        // MathExtend.add("100", "2").
                        if (item.isSelect_insurance()) {
                            tvPriceAll.setText("¥" + MathExtend.add(tvPriceAll.getText().toString().replace("¥", ""), item.getFreight_insurance_price()));
                            selectInsuranceId.add(item.getStore_info().getId());
                        } else {
                            tvPriceAll.setText("¥" + MathExtend.subtract(tvPriceAll.getText().toString().replace("¥", ""), item.getFreight_insurance_price()));
                            selectInsuranceId.remove(item.getStore_info().getId());
                        }
                        // Both bill totals mirror tvPriceAll, so whichever bill is visible shows
                        // the adjusted figure.
                        tvActualMoney.setText(tvPriceAll.getText());
                        tvDuobiTotalMoney.setText(tvPriceAll.getText());
                        break;

                    //保险说明
                    case R.id.insurance_title:
                        Intent intent = new Intent(mActivity, InsuranceRuleActivity.class);
                        // putParcelableArrayListExtra requires an ArrayList, so the rules are
                        // copied into one.
                        intent.putParcelableArrayListExtra("data", new ArrayList<>(mSubmitBean.getFreight_insurance_rule()));
                        startActivity(intent);
                        break;

                }
            });
        }
        //处理赠品列表
        List<GiveawayListsBean> giveaway_lists1 = mSubmitBean.getGiveaway_lists();

        // Refills the same list object with the server's gift groups.
        giveaway_lists.clear();
        giveaway_lists.addAll(giveaway_lists1);

        if (giveaway_lists != null && giveaway_lists.size() > 0) {
            //设置默认赠品序列为第一个
            for (int i = 0; i < giveaway_lists.size(); i++) {
                GiveawayListsBean giveawayBean = giveaway_lists.get(i);
                if (giveawayBean != null) {
                    if (giveawayBean.getGiveaway_list() != null && giveawayBean.getGiveaway_list().size() > 0) {
                        List<GiveawayListBean> giveawayListBeans = giveawayBean.getGiveaway_list();
                        for (int j = 0; j < giveawayListBeans.size(); j++) {
                            GiveawayListBean giveBean = giveawayListBeans.get(j);
                            if (j == 0) {
                                giveBean.setSelect(true);
                            } else {
                                giveBean.setSelect(false);
                            }
                        }
                    }
                }
            }
            rvGiveProduct.setVisibility(View.VISIBLE);
            // Vertical scrolling is disabled so the gift list lays out at full height inside the
            // outer scroll view.
            LinearLayoutManager giveLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //禁止recycleview滑动
                    return false;
                }
            };
            rvGiveProduct.setLayoutManager(giveLayoutManager);
            giveProductAdapter = new OrderGiveProductAdapter(mActivity, giveaway_lists);
            rvGiveProduct.setAdapter(giveProductAdapter);
            //更多赠品选择
            giveProductAdapter.setListener((inView, position, giveawayListBean) -> {
                switch (inView.getId()) {
                    case R.id.tv_choose_give:
                        submitGiveListPopWindow = new SubmitGiveListPopWindow(mActivity, position, giveawayListBean);
                        // The callback passes the group index and the chosen gift index; that gift
                        // becomes the only selected one in the group. An index outside the group
                        // leaves no gift selected.
                        submitGiveListPopWindow.setDiscountInterface((childPosition, indexPosition) -> {
                            if (giveaway_lists != null && giveaway_lists.size() > 0) {
                                List<GiveawayListBean> giveawayListBeans = giveaway_lists.get(childPosition).getGiveaway_list();
                                if (giveawayListBeans != null && giveawayListBeans.size() > 0) {
                                    for (int i = 0; i < giveawayListBeans.size(); i++) {
                                        if (i == indexPosition) {
                                            giveawayListBeans.get(i).setSelect(true);
                                        } else {
                                            giveawayListBeans.get(i).setSelect(false);
                                        }
                                    }
                                }
                                giveProductAdapter.notifyDataSetChanged();
                            }
                        });
                        submitGiveListPopWindow.show(inView);
                        break;
                }
            });
        } else {
            rvGiveProduct.setVisibility(View.GONE);
        }

        //订单类型 2、3 为多币账单，其余为佣金账单
        switch (mSubmitBean.getOrder_type()) {
            case 2:
            case 3:
                llCommentOrderLayout.setVisibility(View.GONE);
                llDuobiOrderLayout.setVisibility(View.VISIBLE);
                tvEconomize.setVisibility(View.VISIBLE);

                tvDuobiSendMoney.setText("¥" + mSubmitBean.getTotal_delivery_money());
                // price_balance is divided by 100 before it is shown as a deduction; for example,
                // a balance of 250 is shown as 2.5.
                tvDuobiDeductionMoney.setText("-¥" + MathExtend.divide(mSubmitBean.getPrice_balance(), "100"));
                tvEconomize.setText(mSubmitBean.getRemain_money_msg());//多币为你节省xx元

                // Adds the insurance of the selected stores to the server's order total.
                // tvPriceAll copies the text, so the insurance toggles start from this figure.
                String totalPriceTemp = MathExtend.add(mSubmitBean.getTotal_order_money(), getInsuranceMoney());

                tvDuobiTotalMoney.setText("¥" + totalPriceTemp);
                tvPriceAll.setText(tvDuobiTotalMoney.getText());
                break;
            default:
                llCommentOrderLayout.setVisibility(View.VISIBLE);
                llDuobiOrderLayout.setVisibility(View.GONE);
                tvEconomize.setVisibility(View.GONE);

                // Same total for the commission bill: the server total plus the selected
                // insurance.
                tvActualMoney.setText("¥" + MathExtend.add(mSubmitBean.getTotal_order_money(), getInsuranceMoney())); //实付金额
                tvPriceAll.setText(tvActualMoney.getText());
                break;
        }

        //添加优惠券文案
        memberNewCards = mSubmitBean.getMember_card_lists();
        if (memberNewCards != null && memberNewCards.size() > 0) {
            MemberCardsBean card_ = new MemberCardsBean();
            card_.setCard_id("");
            card_.setMsg("优惠券描述信息");
            memberNewCards.add(0, card_);
        }
        tvCouponMoney.setVisibility(View.GONE);
        tvCouponDesc.setVisibility(View.VISIBLE);
        tvCouponDesc.setText(mSubmitBean.getNew_is_use_msg());
        tvActiveReduceMoney.setText("-¥" + mSubmitBean.getTotal_reduce_money());//活动优惠金额
        tvTotalNumber.setText("总(" + mSubmitBean.getOrder_product_num() + ")件");

        // total_card_money must be numeric text. A zero amount shows the usage message, and any
        // other amount shows as a deduction, e.g. "5" becomes "-¥5".
        if (Float.parseFloat(mSubmitBean.getTotal_card_money()) == 0) {
            tvCouponMoney.setVisibility(View.GONE);
            tvCouponDesc.setVisibility(View.VISIBLE);
            tvCouponDesc.setText(mSubmitBean.getNew_is_use_msg());
        } else {
            tvCouponMoney.setVisibility(View.VISIBLE);
            tvCouponDesc.setVisibility(View.GONE);
            tvCouponMoney.setText("-¥" + mSubmitBean.getTotal_card_money());
        }

        //设置默认收件地址
        mAddressBean = mSubmitBean.getAddress_info();
        if (mAddressBean != null) {
            if (TextUtils.isEmpty(mAddressBean.getAddress_id())) {
                mAddressBean = null;
                rlNothasaddress.setVisibility(View.VISIBLE);
                rlHasaddress.setVisibility(View.GONE);
            } else {
                setaddressbean();
            }

        } else {
            rlNothasaddress.setVisibility(View.VISIBLE);
            rlHasaddress.setVisibility(View.GONE);
        }

        //是否隐藏地址
        addressLayout.setVisibility(mSubmitBean.isIs_hidden_address() ? View.GONE : View.VISIBLE);

        //是否是多币抵现状态
        if (mSubmitBean.isPint_is_show_use()) {//展示多币抵现
            duobiDiscountLayout.setVisibility(View.VISIBLE);
            duobiSign.setText(mSubmitBean.getUse_pint_text());
            duobiSelect.setChecked(mSubmitBean.isIs_use_pint());
            duobiSelect.setText(mSubmitBean.isIs_use_pint() ? "-" + mSubmitBean.getPint_desc_money() : "");
            // Toggling the coin option changes the label colour and requests checkout again with
            // the new is_use_pint value, which redraws the screen through initData.
            duobiSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {

                if (isChecked) {
                    duobiSign.setTextColor(OtherUtils.getColor(R.color.c_e2141e));
                } else {
                    duobiSign.setTextColor(OtherUtils.getColor(R.color.c_666666));
                }

                try {
                    submitOrder();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
            if (mSubmitBean.isIs_use_pint()) {
                duobiSign.setTextColor(OtherUtils.getColor(R.color.c_e2141e));
            } else {
                duobiSign.setTextColor(OtherUtils.getColor(R.color.c_666666));
            }
        } else {
            duobiDiscountLayout.setVisibility(View.GONE);
        }

    }


    /**
     * 获取当前选中的所有的保险费用
     */
    private String getInsuranceMoney() {
        String money = "0";

        for (ResultBean resultBean : mSubmitBean.getResult()) {
            if (resultBean.isSelect_insurance()) money = MathExtend.add(money, resultBean.getFreight_insurance_price());
        }

        return money;
    }

    /**
     * 默认地址
     */
    private void setaddressbean() {
        rlNothasaddress.setVisibility(View.GONE);
        rlHasaddress.setVisibility(View.VISIBLE);
        tvName.setText("收件人：" + mAddressBean.getMember_name());
        tvPhone.setText(mAddressBean.getMember_phone());
        String address1_1 = mAddressBean.getProvince_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getAddress();
        tvAddress.setText(address1_1);

        remindAddress.setText("送至：" + address1_1);
    }


    /**
     * Dispatches taps by view id to the discount popup, address management, the coupon page and
     * order submission.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            /**
             * 活动总优惠
             */
            case R.id.ll_active_reduce_money_layout:
                if (mSubmitBean != null) {
                    // The popup opens only when the server sent discount lines. It lists every
                    // sub-item, across all stores, that has at least one marketing entry.
                    List<MarketingReduceListsBean> marketingReduceLists = mSubmitBean.getMarketing_reduce_lists();
                    if (marketingReduceLists != null && marketingReduceLists.size() > 0) {
                        if (activeProductPopList != null) {
                            activeProductPopList.clear();

                            if (mSubmitBean.getResult() != null && mSubmitBean.getResult().size() > 0) {
                                List<ResultBean> resultList = mSubmitBean.getResult();
                                for (int i = 0; i < resultList.size(); i++) {
                                    ResultBean resultBean = resultList.get(i);
                                    if (resultBean != null) {
                                        if (resultBean.getSub_lists() != null && resultBean.getSub_lists().size() > 0) {
                                            List<SubListsBean> subLists = resultBean.getSub_lists();
                                            for (int j = 0; j < subLists.size(); j++) {
                                                SubListsBean subListsBean = subLists.get(j);
                                                if (subListsBean != null) {
                                                    List<MarketingBean> marketingBeans = subListsBean.getMarketing();
                                                    if (marketingBeans != null && marketingBeans.size() > 0) {
                                                        activeProductPopList.add(subListsBean);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }

                        submitActiveInfoPopWindow = new SubmitActiveInfoPopWindow(mActivity, activeProductPopList, marketingReduceLists);
                        submitActiveInfoPopWindow.show(llActiveReduceMoneyLayout);
                    }
                }

                break;

            /**
             * 进入地址管理
             */
            case R.id.ll_address:
                // Request code 0 is handled in onActivityResult as an address change.
                Intent entAddress = new Intent(mActivity, AddressManageActivity.class);
                entAddress.putExtra("form", "SubmitOrderActivity");
                startActivityForResult(entAddress, 0);
                break;

            /**
             * 进入优惠券页面
             */
            case R.id.ll_coupon_layout:
                //判断优惠券是否可用
                if (mSubmitBean.getNew_member_card_status() == 1) {
                    Intent entPayTicket = new Intent(mActivity, PayTicketActivity.class);
                    ArrayList<SubmitNewBean.CardBean> useless = new ArrayList<>(mSubmitBean.getOnt_member_card());
                    ArrayList<SubmitNewBean.CardBean> canUse = new ArrayList<>(mSubmitBean.getUse_member_card());
                    entPayTicket.putParcelableArrayListExtra("uselessData", useless);//不使用优惠券列表
                    entPayTicket.putExtra("selectData", card_list.toString());//当前选中的优惠券
                    entPayTicket.putExtra("money", mSubmitBean.getTotal_card_money());//优惠券金额
                    entPayTicket.putExtra("sign", mSubmitBean.getMember_card_select_msg());//优惠券文案
                    entPayTicket.putParcelableArrayListExtra("useData", canUse);//可使用优惠券列表
                    startActivityForResult(entPayTicket, 100);
                }
                break;

            /**
             * 提交订单
             */
            case R.id.tv_order_submit: {
                // is_global "1" opens the editable real-name dialog, prefilled only with the
                // address name. "2" opens the confirmation dialog with the server's stored
                // identity, or shows a toast when none was sent. Any other value submits directly.
                if("1".equals(mSubmitBean.getIs_global())){
                    SubmitNewBean.AttestationDataBean attestationData = mSubmitBean.getAttestation_data();
                    if (attestationData != null){
                        // Both dialogs read stateText. When no attestation data is present, the
                        // previous value is kept.
                        stateText = attestationData.getRule_text();
                    }
                    showEditDialog(mAddressBean != null ? mAddressBean.getMember_name() : null, null, null);
                }else if("2".equals(mSubmitBean.getIs_global())){
                    SubmitNewBean.AttestationDataBean attestationData = mSubmitBean.getAttestation_data();
                    if (attestationData != null){
                        stateText = attestationData.getRule_text();
                        showInfoDialog(attestationData.getAttestation_name(), attestationData.getAttestation_idcard(),
                                attestationData.getIs_default()+"");
                    }else{
                        ToastUtil.toast("认证信息不能为空");
                    }
                }else{
                    try {
                        tosubmit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }


    /**
     * 编辑框弹窗-实名认证
     */
    public void showEditDialog(String name, String idcard, String is_default) {
        RealNameDialog realNameDialog = new RealNameDialog(mActivity, true);
        realNameDialog.show();
        realNameDialog.setStateText(stateText);

        // Prefill happens only when a name is present, so idcard and is_default are ignored when
        // the name is empty.
        if (!TextUtils.isEmpty(name)) {
            realNameDialog.setEditInfo(name, idcard, is_default);
        }

        realNameDialog.setPositiveListener(v -> {
            String nameStr = realNameDialog.getName();
            String idcardStr = realNameDialog.getIdNo();
            String is_defaultStr = realNameDialog.getIsDfault();
            if (TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(idcardStr)) {
                ToastUtil.toast("姓名和身份证号不能为空");
            } else {
                realNameDialog.dismiss();

                MapUtils instance = MapUtils.getInstance();
                instance.put("name", nameStr.trim());
                instance.put("idcard", idcardStr.trim());
                instance.put("is_default", is_defaultStr);
                // onSuccess does nothing; the response is handled in onNext after the base class
                // has run. A response that is not a success closes the dialog with no further step
                // here.
                HttpUtils.postDialog(this, Api.RNAME_CHECK_ID, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        try {
                            if (baseBean.code == HttpUtils.CODE_SUCCESS) {
                                ToastUtil.toast(TextUtils.isEmpty(baseBean.message) ? "提交成功" : baseBean.message);
                                showInfoDialog(nameStr, idcardStr, is_defaultStr);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    /**
     * 信息弹窗-实名认证
     */
    final void showInfoDialog(String name, String idcard, String is_default) {
        RealNameDialog infoDialog = new RealNameDialog(mActivity, false);
        infoDialog.show();
        infoDialog.setStateText(stateText);

        infoDialog.setRnameInfo(name, idcard);

        infoDialog.setPositiveListener(v -> {
            infoDialog.dismiss();
            try {
                tosubmit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        infoDialog.setNegtiveListener(v -> {
            infoDialog.dismiss();
            showEditDialog(name, idcard, is_default);
        });
    }

    /**
     * Rule text shown in both real-name dialogs, set from the attestation data before either
     * opens.
     */
    private String stateText;


    /**
     * Results other than RESULT_OK are ignored, so a cancelled page changes nothing. Code 0
     * returns an address and code 100 returns a coupon selection, and both then refresh checkout.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                // Stores the returned address and asks the server for new prices.
                mAddressBean = (AddressBean) data.getSerializableExtra("address");
                try {
                    submitOrder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            //优惠券选中后
            case 100:
                try {
                    // If the returned text is not valid JSON, the selection becomes empty but
                    // selectCard is still set. The server is then told that the user chose no
                    // coupons.
                    card_list = new JSONArray(data.getStringExtra("data"));
                    selectCard = true;
                } catch (JSONException e) {
                    card_list = new JSONArray();
                    selectCard = true;
                    e.printStackTrace();
                }

                try {
                    submitOrder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 根据选择地址或选中优惠券后再次提交订单给服务端获取价格优惠并刷新当前基本信息
     */
    private void submitOrder() throws Exception {
        JSONObject object = new JSONObject();
        JSONArray arrays = new JSONArray();
        for (int i = 0; i < productList.size(); i++) {
            ResultBean bean = productList.get(i);
            JSONObject objects;
            if (bean != null) {
                List<SubListsBean> sub_lists = bean.getSub_lists();
                if (sub_lists != null && sub_lists.size() > 0) {
                    for (int j = 0; j < sub_lists.size(); j++) {
                        objects = new JSONObject();
                        SubListsBean subListsBean = sub_lists.get(j);
                        if (subListsBean != null) {
                            ProductInfoBean info = subListsBean.getProduct_info();
                            List<MarketingBean> marketingBeans = subListsBean.getMarketing();
                            if (info != null) {
                                objects.put("sku_id", subListsBean.getSku_id());
                                objects.put("num", subListsBean.getPay_num());
                            }
                            if (!TextUtils.isEmpty(mSubmitBean.getTuan_id())) {
                                objects.put("tuan_id", mSubmitBean.getTuan_id());
                            } else {
                                objects.put("tuan_id", "0");
                            }

                            if (!TextUtils.isEmpty(mSubmitBean.getPartin_tuan_id())) {
                                object.put("partin_tuan_id", mSubmitBean.getPartin_tuan_id());
                            }

                            if (marketingBeans != null && marketingBeans.size() > 0) {
                                objects.put("ap_id", marketingBeans.get(0).getId());
                            }

                            if (!TextUtils.isEmpty(livePlanId)) {
                                objects.put("live_plan_id", livePlanId);//日程的直播id
                            }
                        }
                        arrays.put(objects);
                    }
                }
            }
        }
        // Alongside the cart the request carries the card selection, whether the coupon page was
        // ever used, and the coin-deduction toggle.
        object.put("cart", arrays);
        object.put("card_list", card_list);
        object.put("select_card", selectCard);//是否选中过优惠券，第一次进来为false
        object.put("is_use_pint", duobiSelect.isChecked());

        HttpUtils.postDialogFornJson(this, Api.GET_ORDERCHECKOUT, object.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.response);
                    String tuanId = mSubmitBean.getTuan_id();
                    String partinTuanId = mSubmitBean.getPartin_tuan_id();
                    // The response's data becomes the new bean. Tuan ids from the old bean are
                    // copied over, so later requests keep them whatever the response holds.
                    mSubmitBean = HttpUtils.mGson.fromJson(jsonObject.getString("data"), SubmitNewBean.class);
                    mSubmitBean.setTuan_id(tuanId);
                    mSubmitBean.setPartin_tuan_id(partinTuanId);
                    if (mSubmitBean != null) {
                        initData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dismisses any popup that was created and then finishes the activity, so every caller leaves
     * this screen through here.
     */
    public void removePopWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.onDismiss();
        }
        if (discountNewPopWindow != null) {
            discountNewPopWindow.onDismiss();
        }
        if (submitActiveInfoPopWindow != null) {
            submitActiveInfoPopWindow.onDismiss();
        }
        if (submitGiveListPopWindow != null) {
            submitGiveListPopWindow.onDismiss();
        }
        finish();
    }

    /**
     * Records the failure with its reason even while finishing, then does nothing more if the
     * activity is already finishing. Order types 4 and 2 only show a toast and close. Other types
     * ask whether to open the order list (orderType 1), and both buttons close this screen.
     */
    public void showDefeated(String reason) {
        try {
            Constant.trackEvent(mActivity, "pay_fail", new JSONObject().put("reason", reason));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        if (isFinishing()) {
            return;
        }

        if ("4".equals(mSubmitBean.getOrder_type() + "") || "2".equals(mSubmitBean.getOrder_type() + "")) {
            ToastUtil.toast("订单支付失败！");
            removePopWindow();
            return;
        }

        MyAlertDialog builder = new MyAlertDialog(mActivity);
        builder.setTitle("支付失败");
        builder.setMessage("订单支付失败是否前往订单列表继续支付?");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", (dialog, arg1) -> {
            Intent entIntent = new Intent();
            entIntent.setClass(mActivity, OrderActivity.class);
            entIntent.putExtra("orderType", 1);
            startActivity(entIntent);
            removePopWindow();
        });
        builder.setNegativeButton("取消", (dialog, arg1) -> removePopWindow());
        builder.create().show();
    }

    /**
     * Places the order once an address with an id exists; otherwise it shows a toast asking for
     * one. Each sub-item becomes a cart entry with sku_id, num, partin_tuan_id and tuan_id
     * (default "0") when product info exists, plus ap_id from its first marketing entry.
     */
    private void tosubmit() throws Exception {
        if (mAddressBean != null && !TextUtils.isEmpty(mAddressBean.getAddress_id())) {
            JSONObject object = new JSONObject();
            JSONArray arrays = new JSONArray();
            JSONObject objects;
            for (int i = 0; i < productList.size(); i++) {
                ResultBean bean = productList.get(i);
                if (bean != null) {
                    List<SubListsBean> sub_lists = bean.getSub_lists();
                    if (sub_lists != null && sub_lists.size() > 0) {
                        for (int j = 0; j < sub_lists.size(); j++) {
                            objects = new JSONObject();
                            SubListsBean subListsBean = sub_lists.get(j);
                            if (subListsBean != null) {
                                ProductInfoBean info = subListsBean.getProduct_info();
                                List<MarketingBean> marketingBeans = subListsBean.getMarketing();
                                if (info != null) {
                                    objects.put("sku_id", subListsBean.getSku_id());
                                    objects.put("num", subListsBean.getPay_num());
                                    objects.put("partin_tuan_id", mSubmitBean.getPartin_tuan_id());
                                    if (!TextUtils.isEmpty(mSubmitBean.getTuan_id())) {
                                        objects.put("tuan_id", mSubmitBean.getTuan_id());
                                    } else {
                                        objects.put("tuan_id", "0");
                                    }
                                }

                                if (marketingBeans != null && marketingBeans.size() > 0) {
                                    objects.put("ap_id", marketingBeans.get(0).getId());
                                }
                            }
                            arrays.put(objects);
                        }
                    }
                }
            }

            //赠品列表
            JSONArray lists = new JSONArray();
            JSONObject list;
            if (giveaway_lists != null && giveaway_lists.size() > 0) {
                for (int i = 0; i < giveaway_lists.size(); i++) {
                    list = new JSONObject();
                    GiveawayListsBean giveawayBean = giveaway_lists.get(i);
                    if (giveawayBean != null) {
                        list.put("marketing_id", giveawayBean.getMarketing_id());
                        List<GiveawayListBean> giveawayListBeans = giveawayBean.getGiveaway_list();
                        if (giveawayListBeans != null && giveawayListBeans.size() > 0) {
                            for (int j = 0; j < giveawayListBeans.size(); j++) {
                                GiveawayListBean listBean = giveawayListBeans.get(j);
                                if (listBean != null) {
                                    if (listBean.isSelect()) {
                                        list.put("sku_id", listBean.getSku_id());
                                    }
                                }
                            }
                        }
                    }
                    lists.put(list);
                }
            }

            object.put("cart", arrays);
            object.put("select_product_lists", lists);
            object.put("address_id", mAddressBean.getAddress_id());
            // The request also carries the address id, type "1", the selected cards, the per-store
            // insurance status and the coin-deduction toggle.
            object.put("type", "1");
            object.put("card_list", card_list);

            JSONArray insuranceList = new JSONArray();
            for (ResultBean resultBean : mSubmitBean.getResult()) {
                JSONObject insurance = new JSONObject();
                insurance.put("store_id", resultBean.getStore_info().getId());
                insurance.put("status", resultBean.isSelect_insurance());
                insuranceList.put(insurance);
            }
            object.put("use_freight_insurance", insuranceList);
            object.put("is_use_pint", duobiSelect.isChecked());

            HttpUtils.postDialogFornJson(this, Api.GET_ORDERPAY, object.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    try {

                        // The cart refresh event is posted before the response is parsed, so it is
                        // sent even when parsing fails.
                        EventBus.getDefault().post("needrefreshCart");
                        JSONObject jsonObject = new JSONObject(bean.response);
                        // getString and getJSONArray throw when a key is missing; the catch below
                        // then shows the "提交失败" toast and no pay popup opens.
                        orderNo = jsonObject.getJSONObject("data").getString("order_no");
                        tuanId = jsonObject.getJSONObject("data").getString("tuan_id");
                        tuanType = jsonObject.getJSONObject("data").getString("tuan_type");
                        isSkipType = jsonObject.getJSONObject("data").getString("type");
                        skipValue = jsonObject.getJSONObject("data").getString("value");
                        JSONArray payTypeArray = jsonObject.getJSONObject("data").getJSONArray("pay_type");
                        List<PayTypeBean> payTypeList = new ArrayList<>();
                        for (int i = 0; i < payTypeArray.length(); i++) {
                            payTypeList.add(HttpUtils.mGson.fromJson(payTypeArray.getString(i), PayTypeBean.class));
                        }
                        // An empty order number stops here with a toast; no payment popup is
                        // created.
                        if (TextUtils.isEmpty(orderNo)) {
                            ToastUtil.toast("提交失败");
                        } else {
                            mPopupWindow = new PayPopWindow(mActivity, orderNo, mHandler, "SubmitOrderActivity", payTypeList);
                            // The amount is the on-screen total, so insurance toggles made on this
                            // screen are included.
                            totalPrices = tvPriceAll.getText().toString().replace("¥", "");
                            mPopupWindow.setPayAmount(totalPrices != null ? totalPrices : blancePrice);
                            mPopupWindow.show(tvCouponDesc);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.toast("提交失败");
                    }
                }
            });
        } else {
            ToastUtil.toast("请选择地址");
        }
    }

    /**
     * Maps payment result strings from the event bus onto WeChat-style messages: pay_success
     * becomes 0, while pay_cancel and pay_fail both become -1 and are shown as failures. Any other
     * string maps to -1 and sends nothing.
     */
    @Subscribe
    public void payType(String msgType) {
        int inType = -1;
        switch (msgType) {
            case "pay_cancel":
                inType = 1;
                break;
            case "pay_success":
                inType = 0;
                break;
            case "pay_fail":
                inType = 2;
                break;
        }
        Message message = Message.obtain();
        switch (inType) {
            case 0:
                message.what = WX_SDK_PAY_FLAG;
                message.obj = 0;
                mHandler.sendMessage(message);
                break;
            case 1:
            case 2:
                message.what = WX_SDK_PAY_FLAG;
                message.obj = -1;
                mHandler.sendMessage(message);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending payment messages so that none is handled after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onScrolled(int dx, int dy, int oldx, int oldy) {
        if (dy >= llAddress.getY() + llAddress.getMeasuredHeight()) {
            remindAddress.setVisibility(View.VISIBLE);
        } else {
            remindAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_submitorder_new;
    }
}
