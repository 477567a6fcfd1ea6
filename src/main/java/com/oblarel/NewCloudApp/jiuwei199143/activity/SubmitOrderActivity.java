/*
 * Shows an order confirmation screen built from a SubmitBean that arrives by intent, then creates
 * the order and opens a payment popup. initData fills every view from mSubmitBean. Picking an
 * address returns through onActivityResult, which asks the server for a new checkout, replaces
 * mSubmitBean and runs initData again. The submit button first goes through real-name dialogs when
 * is_global is "1" or "2"; otherwise it calls tosubmit directly. tosubmit stores the order fields
 * and hands mHandler to PayPopWindow, and payment results come back through mHandler to paySucceed
 * or showDefeated, which leave the screen through removePopWindow.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvSubmitProductAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MemberCardsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PayTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MathExtend;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ActivityMsgDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PayPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RealNameDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SubmitDiscountPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

@Deprecated
public class SubmitOrderActivity extends BaseActivity implements SubmitDiscountPopWindow.DiscountInterface, ObservableScrollView.OnScrollListener {
    /**
     * These are the Message.what values that mHandler switches on. The payment popup receives
     * mHandler, and payType reuses WX_SDK_PAY_FLAG for results that arrive as EventBus strings.
     */
    public static final int ZFB_SDK_PAY_FLAG = 1;
    public static final int WX_SDK_PAY_FLAG = 2;
    public static final int YJ_PAY_FLAG = 3;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_hasaddress)
    RelativeLayout rlHasaddress;
    @BindView(R.id.rl_nothasaddress)
    RelativeLayout rlNothasaddress;
    @BindView(R.id.remind_address)
    TextView remindAddress;
    @BindView(R.id.rv_submitproduct)
    RecyclerView rvSubmitProduct;
    @BindView(R.id.tv_freight_tips)
    TextView tvFreightTips;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_all_text)
    TextView tvAllText;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_order_submit)
    TextView tvOrderSubmit;
    @BindView(R.id.tv_economize)
    TextView tvEconomize;
    @BindView(R.id.real_amount)
    TextView realAmountTv;
    @BindView(R.id.deduction_tv)
    TextView deductionTv;
    @BindView(R.id.deduction_layout)
    FrameLayout deductionLayout;
    @BindView(R.id.ll_discount)
    FrameLayout llDiscount;
    @BindView(R.id.preferential_layout)
    FrameLayout preferentialLayout;
    @BindView(R.id.tv_preferential_money)
    TextView tvPreferentialMoney;
    @BindView(R.id.goods_price_tv)
    TextView goodsPriceTv;
    @BindView(R.id.duties_layout)
    ViewGroup dutiesCotainer;
    @BindView(R.id.duties_price_tv)
    TextView dutiesPriceTv;
    @BindView(R.id.mImmersionTitleView)
    ImmersionTitleView mImmersionTitleView;
    @BindView(R.id.mScollView)
    ObservableScrollView mScollView;

    /**
     * Holds the index of the chosen card in memberCards. It is passed to the coupon popup so the
     * popup opens on the current choice. It starts at 0, and notUse resets it to 0.
     */
    private int memberCardsSelect = 0;
    private PayPopWindow mPopupWindow;
    private SubmitDiscountPopWindow discountPopWindow;
    private RvSubmitProductAdapter adapter;
    private List<ProductBean> productList;
    private AddressBean mAddressBean;
    private List<MemberCardsBean> memberCards;
    /**
     * Holds the card chosen through useDiscount, or null when no card is chosen. When it is null,
     * tosubmit sends "0" as card_id and submitOrder sends "".
     */
    private MemberCardsBean memberCardsBean;
    /**
     * Holds the amount shown on screen and handed to the pay popup. It starts as product_money and
     * becomes product_money minus card_money while a card is in use.
     */
    private String totalPrices;
    private SubmitBean mSubmitBean;
    /**
     * orderNo, tuanId, isSkipType and skipValue are filled from the order-pay response in
     * tosubmit. After payment, paySucceed, skipH5 and toSucceed read them to choose the next
     * screen.
     */
    private String orderNo;
    /**
     * Used as the pay amount only when totalPrices is null.
     */
    private String blancePrice;
    private String tuanId;
    private String isSkipType;
    private String skipValue;
    /**
     * Read from the intent on the first initData pass. submitOrder adds it to each cart item only
     * when it is non-empty.
     */
    private String livePlanId;
    /**
     * Holds the rule text from the attestation data. It is shown in both real-name dialogs, so it
     * must be set before either dialog opens.
     */
    private String stateText;

    @Override
    public int setContentViewId() {
        return R.layout.activity_submitorder;
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFB_SDK_PAY_FLAG: {
                    // 如果返回码是{9000},则作为支付成功标识
                    if (TextUtils.equals((String) msg.obj, "9000")) {
                        paySucceed();
                    } else {
                        showDefeated("支付宝-非9000");
                    }
                    break;
                }
                case WX_SDK_PAY_FLAG: {
                    // msg.obj must be a boxed Integer in this case. Codes other than 0, -1 and -2
                    // reach the break and do nothing.
                    int code = (int) msg.obj;
                    if (code == 0) {
                        paySucceed();
                    } else if (code == -1) {
                        showDefeated("微信-签名错误或未注册APPID");
                    } else if (code == -2) {
                        showDefeated("微信-用户取消");
                    }
                    break;
                }
                case YJ_PAY_FLAG:
                    // Commission payments carry their result in arg1 rather than in obj. This is
                    // the last case, so it has no break.
                    if (msg.arg1 == 10000)
                        paySucceed();
                    else
                        showDefeated("佣金-非10000");
            }
        }

        ;
    };

    /**
     * Checks run in a fixed order. An H5 redirect from skipH5 wins first. Next, an order with no
     * group id ("" or "0") opens OrderActivity with orderType 3. Any other order goes to the
     * group-success screen. Example: tuanId "0" and order_type "4" open OrderActivity and then
     * post "openManagerSucceed".
     */
    private void paySucceed() {
        Constant.trackEvent(mActivity, "pay_success");
        Intent intent = new Intent();
        if (skipH5(intent)) return;
        if (TextUtils.isEmpty(tuanId) || "0".equals(tuanId)) {
            intent.setClass(mActivity, OrderActivity.class);
            intent.putExtra("orderType", 3);
            // Only the exact string "1" turns into true; null, empty or any other value gives
            // false.
            boolean isPopupDirector = "1".equals(mSubmitBean.getIs_popup_director());
            intent.putExtra("isPopupDirector", isPopupDirector);
            startActivity(intent);
            // removePopWindow finishes this activity. It is called after startActivity, so the
            // next screen has already been requested.
            removePopWindow();
            // Either order_type "4" or is_director "1" posts the event. When both hold, the event
            // is posted once for each condition.
            if ("4".equals(mSubmitBean.getOrder_type())) {
                EventBus.getDefault().post("openManagerSucceed");
            }
            if (!TextUtils.isEmpty(mSubmitBean.getIs_director())) {
                if ("1".equals(mSubmitBean.getIs_director())) {
                    EventBus.getDefault().post("openManagerSucceed");
                }
            }
        } else {
            toSucceed(intent);
        }
    }

    private boolean skipH5(Intent intent) {
        // Only skip type "5" with a non-empty value opens the web view on that URL. Returning true
        // stops paySucceed from opening any other screen.
        if (TextUtils.equals("5", isSkipType) && !TextUtils.isEmpty(skipValue)) {
            intent.setClass(mActivity, WebViewActivity.class);
            intent.putExtra("loadUrl", skipValue);
            startActivity(intent);
            removePopWindow();
            return true;
        }
        return false;
    }

    private void toSucceed(Intent intent) {
        // When this activity is gone or finishing, the screen is started from the application
        // context instead. Starting an activity from a non-activity context requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (mActivity == null || mActivity.isFinishing()) {
            intent.setClass(MyApplication.mApp, TuanSucceedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("orderNo", orderNo);
            MyApplication.mApp.startActivity(intent);
            removePopWindow();
        } else {
            intent.setClass(mActivity, TuanSucceedActivity.class);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
            removePopWindow();
        }
    }

    @Override
    protected void setListener() {
        mScollView.setListener(this);
    }

    @Override
    protected void initData() {
        // initData runs again after submitOrder replaces mSubmitBean. Because mSubmitBean is
        // already set on that pass, the intent extras are not reread and the refreshed bean is
        // kept.
        if (mSubmitBean == null) {
            mSubmitBean = (SubmitBean) getIntent().getSerializableExtra("mSubmitBean");
            livePlanId = getIntent().getStringExtra("livePlanId");
        }
        goodsPriceTv.setText("¥" + mSubmitBean.getGoods_money());
        // The tax row is shown only when tax_tips is non-empty; otherwise the row is removed with
        // GONE.
        if (!TextUtils.isEmpty(mSubmitBean.getTax_tips())) {
            dutiesCotainer.setVisibility(View.VISIBLE);
            dutiesPriceTv.setText("¥" + mSubmitBean.getTax_tips());
        } else {
            dutiesCotainer.setVisibility(View.GONE);
        }
        rvSubmitProduct.setFocusable(false);
        memberCards = mSubmitBean.getMember_cards();
        tvFreightTips.setText(mSubmitBean.getFreight_tips());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvSubmitProduct.setLayoutManager(linearLayoutManager);
        productList = mSubmitBean.getProduct_list();
        // A null product list leaves the adapter unset and the list empty.
        if (productList != null) {
            rvSubmitProduct.setHasFixedSize(true);
            rvSubmitProduct.setNestedScrollingEnabled(false);
            adapter = new RvSubmitProductAdapter(R.layout.item_rvsubmitproduct, productList);
            rvSubmitProduct.setAdapter(adapter);
        }
        mAddressBean = mSubmitBean.getAddress();
        tvFreight.setText("¥" + mSubmitBean.getFreight_money());
        totalPrices = mSubmitBean.getProduct_money();
        tvPriceAll.setText("¥" + totalPrices);
        realAmountTv.setText("¥" + totalPrices);

        tvTotalNumber.setText("总(" + mSubmitBean.getProduct_num() + ")件");
        // The layout depends on order_type. "2" and "3" show the balance deduction and hide the
        // coupon and preferential rows. "4" hides the coupon and deduction rows. "1" allows
        // coupons. Any other value leaves these rows as the layout defines them.
        if ("2".equals(mSubmitBean.getOrder_type()) || "3".equals(mSubmitBean.getOrder_type())) {
            llDiscount.setVisibility(View.GONE);
            deductionLayout.setVisibility(View.VISIBLE);
            deductionTv.setText("-" + "¥" + mSubmitBean.getBalance_money());
            tvEconomize.setText("可用朵币：" + mSubmitBean.getRemain_money());
            preferentialLayout.setVisibility(View.GONE);
        } else if ("4".equals(mSubmitBean.getOrder_type())) {
            llDiscount.setVisibility(View.GONE);
            deductionLayout.setVisibility(View.GONE);
            tvEconomize.setText("已为您节省" + mSubmitBean.getSave_money() + "元");
            preferentialLayout.setVisibility(View.VISIBLE);
        } else if ("1".equals(mSubmitBean.getOrder_type())) {
            deductionLayout.setVisibility(View.GONE);
            preferentialLayout.setVisibility(View.VISIBLE);

            if (TextUtils.equals("1", mSubmitBean.getIs_use_card())) {
                tvDiscount.setText("请选择优惠券\t");
                tvDiscount.setEnabled(true);
                // Puts a placeholder card, marked by min_cost "-1", at position 0 of the card
                // list. The check on the first item keeps a later initData run from inserting it
                // twice. Example: [A, B] becomes [placeholder, A, B], and the next pass sees "-1"
                // first and leaves the list unchanged.
                if (memberCards != null && memberCards.size() > 0 && !"-1".equals(memberCards.get(0).getMin_cost())) {
                    MemberCardsBean cardsBean = new MemberCardsBean();
                    cardsBean.setMin_cost("-1");
                    memberCards.add(0, cardsBean);
                }
            } else if (TextUtils.equals("2", mSubmitBean.getIs_use_card())) {
                tvDiscount.setEnabled(false);
                tvDiscount.setText("包邮日不能使用优惠券\t");
            } else {
                tvDiscount.setEnabled(false);
                tvDiscount.setText("没有可使用优惠券\t");
            }
            tvDiscount.setText(mSubmitBean.getCard_hint());

            tvEconomize.setText("已为您节省" + mSubmitBean.getSave_money() + "元");
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                    intent.putExtra("product_id", productList.get(position).getProduct_id());
                    intent.putExtra("ap_id", productList.get(position).getAp_id());
                    startActivity(intent);
                }
            });
        }
        // Reads the visibility that was just set above, so the preferential amount is filled in
        // for order types "1" and "4".
        if (preferentialLayout.getVisibility() == View.VISIBLE)
            tvPreferentialMoney.setText("-" + "¥" + mSubmitBean.getPreferential_money());
        if (mAddressBean != null) {
            // An address with an empty id counts as no address. Setting it to null makes tosubmit
            // ask the user to pick one.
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
        // The activity message dialog opens only for a non-empty list, and it opens again on every
        // refresh.
        if (mSubmitBean.getActivity_msg() != null && mSubmitBean.getActivity_msg().size() > 0) {
            acticityMsgDialog();
        }
    }

    private void setaddressbean() {
        rlNothasaddress.setVisibility(View.GONE);
        rlHasaddress.setVisibility(View.VISIBLE);
        tvName.setText(mAddressBean.getMember_name());
        tvPhone.setText(mAddressBean.getMember_phone());
        // Province, city, area and street are joined with no separators. The same text appears in
        // the top reminder, which onScrolled reveals.
        String address = mAddressBean.getProvince_name() + mAddressBean.getCity_name() + mAddressBean.getArea_name() + mAddressBean.getAddress();
        tvAddress.setText(address);
        remindAddress.setText("送至：" + address);
    }

    @OnClick({R.id.ll_address, R.id.tv_discount, R.id.tv_order_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            // The address picker uses request code 0, which onActivityResult matches.
            case R.id.ll_address:
                Intent intent = new Intent(mActivity, AddressManageActivity.class);
                intent.putExtra("form", "SubmitOrderActivity");
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_discount:
                // Each tap builds a new popup that opens at memberCardsSelect. This activity
                // receives the popup's notUse and useDiscount callbacks.
                discountPopWindow = new SubmitDiscountPopWindow(mActivity, memberCards, memberCardsSelect);
                discountPopWindow.setDiscountInterface(this);
                discountPopWindow.show(tvDiscount);
                Constant.trackEvent(mActivity, "settlement_coupon");
                break;
            case R.id.tv_order_submit:
                // For "1" the editable real-name dialog opens, prefilled only with the receiver's
                // name. For "2" the stored attestation is shown read-only, or a toast appears when
                // it is missing. Any other value submits directly.
                if ("1".equals(mSubmitBean.getIs_global())) {//2已实名
                    SubmitBean.AttestationData attestation_data = mSubmitBean.getAttestation_data();
                    if (attestation_data != null)
                        stateText = attestation_data.getRule_text();
                    showEditDialog(tvName.getText().toString(), null, null);
                } else if ("2".equals(mSubmitBean.getIs_global())) {
                    SubmitBean.AttestationData attestation_data = mSubmitBean.getAttestation_data();
                    if (attestation_data != null) {
                        stateText = attestation_data.getRule_text();
                        showInfoDialog(attestation_data.getAttestation_name(), attestation_data.getAttestation_idcard(), attestation_data.getIs_default());
                    } else
                        ToastUtil.toast("认证信息不能为空");
                } else {
                    // Errors while building the request are only printed, and no request is sent.
                    try {
                        tosubmit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    /**
     * On confirm, both the name and the ID number must be non-empty. The trimmed values are posted
     * for a real-name check. RealNameCheckListener receives the untrimmed values and, on success,
     * opens showInfoDialog so the user confirms before the order is sent.
     */
    public void showEditDialog(String name, String idNo, String isDefault) {
        RealNameDialog rnameDialog = new RealNameDialog(mActivity, true);
        rnameDialog.show();
        rnameDialog.setStateText(stateText);
        // Prefills only when a name is given. idNo and isDefault may be null when this comes from
        // the submit button.
        if (!TextUtils.isEmpty(name)) rnameDialog.setEditInfo(name, idNo, isDefault);
        rnameDialog.setPositiveListener(view -> {
            String editName = rnameDialog.getName();
            String editIdNo = rnameDialog.getIdNo();
            String checkIsDefault = rnameDialog.getIsDfault();
            if (TextUtils.isEmpty(editName) || TextUtils.isEmpty(editIdNo)) {
                ToastUtil.toast("姓名和身份证号不能为空");
                return;
            }
            rnameDialog.dismiss();
            MapUtils map = MapUtils.getInstance();
            map.put("name", editName.trim());
            map.put("idcard", editIdNo.trim());
            map.put("is_default", checkIsDefault);
            HttpUtils.postDialog(this, Api.RNAME_CHECK_ID, map, BaseBean.class,
                    new RealNameCheckListener(this, editName, editIdNo, checkIsDefault));
        });
    }

    /**
     * Confirm dismisses the dialog and submits the order. The negative button reopens the edit
     * dialog with the same values, so the user can move back and forth until the details are
     * confirmed.
     */
    final void showInfoDialog(String name, String idNo, String isDefault) {
        RealNameDialog rnameDialog = new RealNameDialog(mActivity, false);
        rnameDialog.show();
        rnameDialog.setStateText(stateText);
        rnameDialog.setRnameInfo(name, idNo);
        rnameDialog.setPositiveListener(view -> {
            rnameDialog.dismiss();
            try {
                tosubmit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        rnameDialog.setNegtiveListener(view -> {
            rnameDialog.dismiss();
            showEditDialog(name, idNo, isDefault);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Request code 0 is the address picker.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                // The picked address is stored before the refresh. A successful refresh runs
                // initData, which sets mAddressBean again from the refreshed bean's address.
                mAddressBean = (AddressBean) data.getSerializableExtra("address");
                try {
                    submitOrder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Asks the server for a new checkout for the current cart and card. Each cart item repeats the
     * group ids from mSubmitBean. No address is sent, and card_id is "" when no card is chosen.
     */
    private void submitOrder() throws Exception {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        for (int i = 0; i < productList.size(); i++) {
            JSONObject obj = new JSONObject();
            obj.put("sku_id", productList.get(i).getSku_id());
            obj.put("num", productList.get(i).getNum());
            obj.put("ap_id", productList.get(i).getAp_id());
            obj.put("tuan_id", mSubmitBean.getTuan_id());
            obj.put("partin_tuan_id", mSubmitBean.getPartin_tuan_id());
            if (!TextUtils.isEmpty(livePlanId)) obj.put("live_plan_id", livePlanId);
            array.put(obj);
        }
        object.put("cart", array);
        if (memberCardsBean == null) {
            object.put("card_id", "");
        } else {
            object.put("card_id", memberCardsBean.getCard_id());
        }
        HttpUtils.postDialogFornJson(this, Api.GET_ORDERCHECKOUT, object.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    // bean.response is the raw reply body. Its "data" object is parsed with Gson
                    // into a SubmitBean, and the views are rebuilt only when parsing yields a
                    // bean.
                    JSONObject jsonObject = new JSONObject(bean.response);
                    mSubmitBean = HttpUtils.mGson.fromJson(jsonObject.getString("data"), SubmitBean.class);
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
     * Dismisses any popups that are open and then finishes the activity. Every success path and
     * every failure path ends here.
     */
    public void removePopWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.onDismiss();
        }
        if (discountPopWindow != null) {
            discountPopWindow.onDismiss();
        }
        finish();
    }

    public void showDefeated(String type) {
        try {
            // The failure reason is tracked before the isFinishing check, so it is recorded even
            // when the screen is closing.
            Constant.trackEvent(mActivity, "pay_fail", new JSONObject().put("reason", type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isFinishing()) {
            return;
        }
        // Order types "4" and "2" show a toast and close. Other types ask whether to open the
        // order list with orderType 1. Both answers close this screen.
        if ("4".equals(mSubmitBean.getOrder_type()) || "2".equals(mSubmitBean.getOrder_type())) {
            ToastUtil.toast("订单支付失败！");
            removePopWindow();
        } else {
            MyAlertDialog alertDialog = new MyAlertDialog(mActivity);
            alertDialog.setTitle("支付失败");
            alertDialog.setMessage("订单支付失败是否前往订单列表继续支付?");
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, OrderActivity.class);
                    intent.putExtra("orderType", 1);
                    startActivity(intent);
                    removePopWindow();
                }
            });
            alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    removePopWindow();
                }
            });
            alertDialog.create().show();
        }
    }

    private void tosubmit() throws Exception {
        // Submitting needs an address that has an id. Otherwise a toast asks the user to choose
        // one, and nothing is sent.
        if (mAddressBean == null || TextUtils.isEmpty(mAddressBean.getAddress_id())) {
            ToastUtil.toast("请选择地址");
            return;
        }
        JSONObject json = new JSONObject();
        JSONArray productArray = new JSONArray();
        for (int i = 0; i < productList.size(); i++) {
            JSONObject goodsJson = new JSONObject();
            goodsJson.put("sku_id", productList.get(i).getSku_id());
            goodsJson.put("num", productList.get(i).getNum());
            goodsJson.put("ap_id", productList.get(i).getAp_id());
            // Here live_plan_id comes from each product, not from the livePlanId field that
            // submitOrder uses.
            goodsJson.put("live_plan_id", productList.get(i).getLive_plan_id());
            goodsJson.put("tuan_id", mSubmitBean.getTuan_id());
            goodsJson.put("partin_tuan_id", mSubmitBean.getPartin_tuan_id());
            productArray.put(goodsJson);
        }
        json.put("cart", productArray);
        json.put("address_id", mAddressBean.getAddress_id());
        // A missing card or an empty card id is sent as "0".
        if (memberCardsBean == null || TextUtils.isEmpty(memberCardsBean.getCard_id())) {
            json.put("card_id", "0");
        } else {
            json.put("card_id", memberCardsBean.getCard_id());
        }
        json.put("type", "1");
        HttpUtils.postDialogFornJson(this, Api.GET_ORDERPAY, json.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                try {
                    JSONObject jsonObject = new JSONObject(bean.response);
                    // Each getString or getJSONObject call throws JSONException when its key is
                    // missing. The catch below then shows "提交失败".
                    orderNo = jsonObject.getJSONObject("data").getString("order_no");
                    tuanId = jsonObject.getJSONObject("data").getString("tuan_id");
                    isSkipType = jsonObject.getJSONObject("data").getString("type");
                    skipValue = jsonObject.getJSONObject("data").getString("value");
                    JSONArray payType = jsonObject.getJSONObject("data").getJSONArray("pay_type");
                    List<PayTypeBean> payTypeBeans = new ArrayList<>();
                    for (int i = 0; i < payType.length(); i++) {
                        payTypeBeans.add(HttpUtils.mGson.fromJson(payType.getString(i), PayTypeBean.class));
                    }
                    // An empty order number means no popup opens, only a toast.
                    if (TextUtils.isEmpty(orderNo)) {
                        ToastUtil.toast("提交失败");
                    } else {
                        // mHandler is passed to the popup so the SDK results can come back to this
                        // screen's handleMessage.
                        mPopupWindow = new PayPopWindow(mActivity, orderNo, mHandler, "SubmitOrderActivity", payTypeBeans);
                        mPopupWindow.setPayAmount(totalPrices != null ? totalPrices : blancePrice);
                        mPopupWindow.show(tvDiscount);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.toast("提交失败");
                }
            }
        });
    }

    @Subscribe
    public void payType(String payStatus) {
        // Maps EventBus strings to handler codes. "pay_success" becomes 0, and "pay_cancel" or
        // "pay_fail" becomes -1. Both are sent as WX_SDK_PAY_FLAG messages, so -1 takes the
        // signature-error failure reason in handleMessage.
        int code = -1;
        Message objMessage = Message.obtain();
        switch (payStatus) {
            case "pay_success":
                code = 0;
                break;
            case "pay_cancel":
            case "pay_fail":
                code = -1;
                break;
            default:
                // other string events are not payment results
                return;
        }
        if (code == -1) {
            objMessage.what = WX_SDK_PAY_FLAG;
            objMessage.obj = code;
            mHandler.sendMessage(objMessage);
        } else if (code == 0) {
            objMessage.what = WX_SDK_PAY_FLAG;
            objMessage.obj = code;
            mHandler.sendMessage(objMessage);
        }
    }

    public void acticityMsgDialog() {
        new ActivityMsgDialog(mActivity, mSubmitBean).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued payment results so paySucceed and showDefeated cannot run after the screen
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void notUse() {
        // Clears the card choice and restores the totals and hint to product_money, so tosubmit
        // sends card_id "0".
        memberCardsSelect = 0;
        memberCardsBean = null;
        totalPrices = mSubmitBean.getProduct_money();
        tvPriceAll.setText("¥" + mSubmitBean.getProduct_money());
        realAmountTv.setText("¥" + mSubmitBean.getProduct_money());
        tvDiscount.setText(mSubmitBean.getCard_hint());
    }

    @Override
    public void useDiscount(int position) {
        // position indexes memberCards, which for order type "1" includes the placeholder at 0.
        // The total is product_money minus the card's card_money. Example: product money 100 and
        // card money 10 give 90 as both the shown total and the pay amount.
        memberCardsSelect = position;
        memberCardsBean = memberCards.get(position);
        totalPrices = MathExtend.subtract(mSubmitBean.getProduct_money(), memberCardsBean.getCard_money());
        tvPriceAll.setText("¥" + totalPrices);
        realAmountTv.setText("¥" + totalPrices);
        tvDiscount.setText("-" + "¥" + memberCardsBean.getCard_money());
    }

    @Override
    public void onScrolled(int dx, int dy, int oldX, int oldY) {
        // The reminder appears once the scroll offset reaches the bottom edge of the address
        // block, which is its y position plus its measured height. Example: y 40 and height 120
        // show it at an offset of 160 or more.
        if (dy >= llAddress.getY() + llAddress.getMeasuredHeight()) {
            remindAddress.setVisibility(View.VISIBLE);
        } else {
            remindAddress.setVisibility(View.GONE);
        }
    }
}
