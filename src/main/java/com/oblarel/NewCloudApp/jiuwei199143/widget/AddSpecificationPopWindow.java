/*
 * Shows a full-screen bottom popup where a shopper picks one value from each of one or two
 * specification rows and a quantity, then adds the chosen SKU to the cart or checks it out. A
 * constructor stores the product, spec rows, mode and optional ids, then updateDefaultView builds
 * the window, setData binds views and rows, and setListener wires the quantity buttons; show must
 * be called afterward to display it. Taps share state through http_sku_id, the chosen names and
 * ids, and per-value status strings: "1" free, "2" selected, "3" unavailable. With two rows, a tap
 * in one row fetches and rebuilds the other.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SubmitOrderNewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandInnerValueBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandSingleBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.WindowManagerUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddSpecificationPopWindow implements PopupWindow.OnDismissListener, HttpInterface {
    /**
     * Created in updateDefaultView; every dismiss path still null-checks it before use.
     */
    private PopupWindow popupWindow;
    private ImageView btn_add, btn_subtract;
    private TextView select, tv_price, tv_stand, tv_title_down, tv_title_up;
    private LinearLayout ll_close;
    private Button btn_buy;
    private ImageView iv_headImage;
    private GoodDetailBean.DataBean productBean;
    private TagFlowLayout flowlayout_down, flowlayout_top;
    private Activity mActivity;
    /**
     * Quantity sent as "num"; starts at 1, the minus button never takes it below 1, and the plus
     * button has no upper limit.
     */
    private int purchasenumtext = 1;
    /**
     * tagAdapter1 renders the top row (valueList1) and tagAdapter2 the bottom row (valueList2).
     */
    private TagAdapter<GoodStandInnerValueBean> tagAdapter2, tagAdapter1;
    private String default_image;
    /**
     * Picks the confirm action: 1 adds to the cart, 2 checks out, and any other value makes the
     * confirm button do nothing.
     */
    private int type;
    /**
     * The two select ids hold the option_value_id last tapped in each row; UpdateHttpSingleData
     * compares them to keep that value selected after a refresh.
     */
    private String product_id, select_top_value_id, select_bottom_value_id, product_freeshipping;
    /**
     * Start as empty strings so tv_stand, which joins both names with a space, shows "Red " rather
     * than "Red null" when only one row is chosen.
     */
    private String select_top_value_name = "",select_bottom_value_name="";
    /**
     * Replaced by the server lists in showSingleData or showMoreStandData; later refreshes clear
     * and refill the same list object handed to the adapter, and getView reads these fields
     * directly by position.
     */
    private List<GoodStandInnerValueBean> valueList1 = new ArrayList<>();
    private List<GoodStandInnerValueBean> valueList2 = new ArrayList<>();
    /**
     * Expected to hold one or two rows; null leaves both rows empty, and any other size toasts and
     * dismisses.
     */
    private List<GoodStandBean.DataBean> standData;
    private RelativeLayout rl_num_add_reduce_layout;
    //统计当前最新的sku_id
    private String http_sku_id;
    /**
     * May be null (the third constructor never sets it); when present it shows the cart count
     * returned after adding to the cart.
     */
    private TextView tvCartNum;
    /**
     * Optional; sent to the cart, SKU and checkout requests only when non-empty.
     */
    private String ap_id;
    /**
     * When true, prices show tuan_price, refreshed rows drop values with a zero tuan price, and
     * checkout carries tuan_id and partin_tuan_id.
     */
    private boolean isPinTuan;
    private String partinTuanId;
    /**
     * Set only by the third constructor; when true the button reads as a balance exchange and the
     * quantity controls are hidden, while type still decides what the button does.
     */
    private boolean is_yu_e_good;
    //获取传来的直播计划id
    private String livePlanId;

    /**
     * Non-group-buy variant: delegates with isPinTuan false and no partinTuanId.
     */
    public AddSpecificationPopWindow(Activity activity, GoodDetailBean.DataBean productBean, int type, List<GoodStandBean.DataBean> dataBeans,
                                     TextView tvCartNum, String ap_id, String livePlanId) {
        this(activity, productBean, type, dataBeans, tvCartNum, ap_id, livePlanId, false, null);
    }

    /**
     * Stores every argument and then builds the window at once, so show can be called right after
     * construction.
     */
    public AddSpecificationPopWindow(Activity activity, GoodDetailBean.DataBean productBean, int type, List<GoodStandBean.DataBean> dataBeans,
                                     TextView tvCartNum, String ap_id, String livePlanId, boolean isPinTuan, String partinTuanId) {
        this.isPinTuan = isPinTuan;
        this.partinTuanId = partinTuanId;
        this.mActivity = activity;
        this.productBean = productBean;
        this.type = type;
        this.standData = dataBeans;
        this.tvCartNum = tvCartNum;
        this.ap_id = ap_id;
        this.livePlanId = livePlanId;
        updateDefaultView();
    }

    /**
     * Leaves tvCartNum, ap_id, livePlanId and partinTuanId null and isPinTuan false; a null
     * is_yu_e_good fails when it is unboxed into the primitive field.
     */
    public AddSpecificationPopWindow(Activity activity, GoodDetailBean.DataBean productBean, int type,
                                     List<GoodStandBean.DataBean> dataBeans,Boolean is_yu_e_good) {
        this.mActivity = activity;
        this.productBean = productBean;
        this.type = type;
        this.standData = dataBeans;
        this.is_yu_e_good=is_yu_e_good;
        updateDefaultView();
    }

    //初始化，PopWindow显示
    private void updateDefaultView() {
        // getProduct_banners must not be null; when it is empty default_image stays null and
        // setData skips loading the header image.
        product_id = productBean.getProduct_id();
        if (productBean.getProduct_banners().size() > 0) {
            default_image = productBean.getProduct_banners().get(0).getBanner();
        }
        // Inflated with no parent, so the root's layout params come from the PopupWindow
        // constructor below.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.add_specification_pop, null);

        //点击背景半透明消失
        OngrayCancel(view);

        // Full-screen size lets the spacer added by OngrayCancel fill everything above the panel.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置输入模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置动画
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // onDismiss in this class does nothing, so dismissing only closes the window.
        popupWindow.setOnDismissListener(this);
        // 设置弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // setData must run before setListener: it is what finds btn_subtract, btn_add and select,
        // which setListener dereferences.
        setData(view);
        setListener(view);
    }

    //activity方便获取资源
    @Override
    public Activity getActivity() {
        // Supplies the context HttpUtils and the tag adapters use, as part of HttpInterface.
        return mActivity;
    }

    @Override
    public boolean isDiscardHttp() {
        // Reports true once the activity is finishing, for the HTTP helpers that receive this
        // object.
        return mActivity.isFinishing();
    }

    /**
     * Binds the views, sets the confirm and close actions, then builds one or two tag rows
     * depending on how many spec rows standData holds.
     */
    public void setData(View view) {
        select = (TextView) view.findViewById(R.id.num);
        btn_subtract = (ImageView) view.findViewById(R.id.btn_subtract);
        btn_add = (ImageView) view.findViewById(R.id.btn_add);
        iv_headImage = (ImageView) view.findViewById(R.id.iv_headImage);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_stand = (TextView) view.findViewById(R.id.tv_stand);
        ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        tv_title_up = (TextView) view.findViewById(R.id.tv_title_up);
        tv_title_down = (TextView) view.findViewById(R.id.tv_title_down);
        flowlayout_top = (TagFlowLayout) view.findViewById(R.id.flowlayout_top);
        flowlayout_down = (TagFlowLayout) view.findViewById(R.id.flowlayout_down);
        btn_buy = (Button) view.findViewById(R.id.btn_buy);
        rl_num_add_reduce_layout = (RelativeLayout) view.findViewById(R.id.rl_num_add_reduce_layout);
        if (!TextUtils.isEmpty(default_image)) {
            GlideUtil.load(mActivity, default_image, iv_headImage);
        }
        // Balance-exchange goods hide the quantity row, so purchasenumtext stays 1 for them.
        if(is_yu_e_good){
            btn_buy.setText("用余额兑换");
            rl_num_add_reduce_layout.setVisibility(View.GONE);
        }else{
            btn_buy.setText("确认");
            rl_num_add_reduce_layout.setVisibility(View.VISIBLE);
        }
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // http_sku_id is empty until a tag tap or a SKU refresh sets it, so both modes
                // refuse to proceed before a value is chosen.
                switch (type) {
                    case 1:
                        if (!TextUtils.isEmpty(http_sku_id)) {
                            HttpAddShopCart();

                        } else {
                            ToastUtil.toast("请先选择规格");
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(http_sku_id)) {
                            // submitOrder throws JSONException from JSONObject.put; any exception
                            // here only toasts a failure and leaves the popup open.
                            try {
                                //判断规则必须有规格，所以sku_id不可能为空
                                submitOrder();

                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.toast("订单提交失败");
                            }
                        } else {
                            ToastUtil.toast("请先选择规格");
                        }
                        break;
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // With no spec data the rows stay empty, and the confirm button can only show the
        // choose-a-spec toast.
        if (standData == null) {
            return;
        }
        int size = standData.size();
        // One row: values come straight from standData. Two rows: each tap in one row reloads the
        // other from the server.
        if (size == 1) {//只有1个标签的时候

            showSingleData();
        } else if (size == 2) {//有两个标签的时候
            showMoreStandData();
        } else {
            // Zero or more than two rows are not supported; the popup is closed before the caller
            // can use it.
            ToastUtil.toast("出错啦");
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }

    }

    /**
     * Posts product_id, ap_id and live_plan_id when present, plus the sku_id and quantity, to add
     * the chosen SKU to the cart.
     */
    private void HttpAddShopCart() {
        MapUtils mapUtils = MapUtils.getInstance();
        if (!TextUtils.isEmpty(product_id)) {
            mapUtils.put("product_id", product_id);
        }
        if (!TextUtils.isEmpty(ap_id)) {
            mapUtils.put("ap_id", ap_id);
        }
        if (!TextUtils.isEmpty(livePlanId)){
            mapUtils.put("live_plan_id",livePlanId);
        }
        mapUtils.put("sku_id", http_sku_id);
        mapUtils.put("num", purchasenumtext);
        HttpUtils.postDialog(this, Api.ADDPRODUCTNUM, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {

                try {
                    // Tells EventBus subscribers listening for the "needrefresh" string to reload.
                    EventBus.getDefault().post("needrefresh");//通知首页要刷新
                    ToastUtil.toast("加入购物车成功");
                    // The reply's data.cart_nums drives the badge: "3" shows "3", while "0" or
                    // empty hides it; a reply without data throws inside the try after the toast
                    // has already appeared, and the popup stays open.
                    String json = baseBean.response;
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);
                    com.alibaba.fastjson.JSONObject object = jsonObject.getJSONObject("data");
                    String cart_nums = object.getString("cart_nums");
                    if (tvCartNum != null && !TextUtils.isEmpty(cart_nums) && !cart_nums.equals("0")) {
                        tvCartNum.setVisibility(View.VISIBLE);
                        tvCartNum.setText(cart_nums);
                    } else if (tvCartNum != null) {
                        tvCartNum.setVisibility(View.GONE);
                    }
                    // Closing only after a successful add keeps the popup open for another try
                    // when the request fails.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //下单接口
    private void submitOrder() throws Exception {
        JSONObject jsonObject = new JSONObject();
        JSONArray mJsonArray = new JSONArray();

        // 将商品添加到json数组中
        JSONObject jsonObjectClient = new JSONObject();
        jsonObjectClient.put("sku_id", http_sku_id);
        jsonObjectClient.put("num", purchasenumtext);
        if (!TextUtils.isEmpty(livePlanId)){
            jsonObjectClient.put("live_plan_id",livePlanId);
        }
        // Group-buy checkout carries the product's tuan_id and the tuan the user is joining;
        // partinTuanId may be null when starting a new one.
        if (isPinTuan){
            jsonObjectClient.put("tuan_id",productBean.getTuan_id());
            jsonObjectClient.put("partin_tuan_id",partinTuanId);
        }
        if (!TextUtils.isEmpty(ap_id)) {
            jsonObjectClient.put("ap_id", ap_id);
        }

        mJsonArray.put(jsonObjectClient);
        jsonObject.put("cart", mJsonArray);
        //先传空的
        jsonObject.put("card_id", "");

        // Sent as a raw JSON body rather than form fields like the cart and SKU calls.
        HttpUtils.postDialogFornJson(this, Api.GET_ORDERCHECKOUT, jsonObject.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                try {
                    JSONObject jsonObject = new JSONObject(baseBean.response);
                    // Only the "data" member is converted with Gson; a missing "data" key throws
                    // JSONException, which is caught below, and the order screen is not opened.
                    SubmitNewBean mSubmitBean = HttpUtils.mGson.fromJson(jsonObject.getString("data"), SubmitNewBean.class);
                    //传递数据给下一个activity
                    Intent intent = new Intent(mActivity, SubmitOrderNewActivity.class);
                    // Copies the group-buy ids onto the result so SubmitOrderNewActivity receives
                    // them with the rest of the order.
                    if (isPinTuan){//传递拼团信息
                        mSubmitBean.setTuan_id(productBean.getTuan_id());
                        mSubmitBean.setPartin_tuan_id(partinTuanId);
                    }
                    // Passed whole as an intent extra, so SubmitNewBean must be Serializable or
                    // Parcelable for this putExtra call to compile.
                    intent.putExtra("mSubmitBean", mSubmitBean);
                    mActivity.startActivity(intent);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Marks each value "3" when its stock is empty or "0" and "1" otherwise; nothing is
     * preselected, so http_sku_id stays null until the first tap.
     */
    private void showSingleData() {//有一个标签的时候
        valueList1 = standData.get(0).getValue();
        for (int i = 0; i < valueList1.size(); i++) {
            if (TextUtils.isEmpty(valueList1.get(i).getStock()) || valueList1.get(i).getStock().equals("0")) {
                valueList1.get(i).setItemStatus("3");
            } else {
                valueList1.get(i).setItemStatus("1");
            }
        }
        tv_title_up.setText(standData.get(0).getName());
        tagAdapter1 = new TagAdapter<GoodStandInnerValueBean>(valueList1) {
            @Override
            public View getView(FlowLayout parent, int position, GoodStandInnerValueBean bean) {
                // Each tag reads valueList1 by position rather than the bean argument, so in-place
                // edits to the list show up after notifyDataChanged.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.shop_product_type_blak,
                        flowlayout_top, false);
                tv.setText(valueList1.get(position).getOption_value_name());

                // Status to style: "1" plain, "2" red selected, "3" greyed unavailable.
                if (valueList1.get(position).getItemStatus().equals("1")) {
                    tv.setBackground(mActivity.getResources().getDrawable(R.drawable.flag_bg_no_select));
                    tv.setTextColor(mActivity.getResources().getColor(R.color.c_666666));
                }
                if (valueList1.get(position).getItemStatus().equals("2")) {
                    tv.setBackground(mActivity.getResources().getDrawable(R.drawable.flag_bg_select));
                    tv.setTextColor(mActivity.getResources().getColor(R.color.red));
                }
                if (valueList1.get(position).getItemStatus().equals("3")) {
                    tv.setBackground(mActivity.getResources().getDrawable(R.drawable.flag_bg_cannot_choose));
                    tv.setTextColor(mActivity.getResources().getColor(R.color.c_666666));
                }
                return tv;
            }
        };
        flowlayout_top.setAdapter(tagAdapter1);
        flowlayout_top.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Taps on unavailable values are ignored entirely, leaving the selection, price
                // and sku as they were.
                if (!valueList1.get(position).getItemStatus().equals("3")) {
                    if (!TextUtils.isEmpty(valueList1.get(position).getOption_value_name())) {
                        select_top_value_name = valueList1.get(position).getOption_value_name();
                    }
                    // Re-derives every status from stock: with stocks ["5","0","2"] and a tap on
                    // index 2 the result is ["1","3","2"] and http_sku_id becomes the sku of index
                    // 2.
                    for (int i = 0; i < valueList1.size(); i++) {

                        if (i == position) {
                            if (!TextUtils.isEmpty(valueList1.get(i).getStock()) && !valueList1.get(i).getStock().equals("0")) {
                                valueList1.get(position).setItemStatus("2");
                                http_sku_id = valueList1.get(position).getSku_id();

                            } else {
                                valueList1.get(position).setItemStatus("3");
                            }
                        } else {
                            if (!TextUtils.isEmpty(valueList1.get(i).getStock()) && !valueList1.get(i).getStock().equals("0")) {
                                valueList1.get(i).setItemStatus("1");
                            } else {
                                valueList1.get(i).setItemStatus("3");
                            }
                        }
                    }
                    //通知刷新属性列表
                    tagAdapter1.notifyDataChanged();
                    //选中的属性有图按照属性的图
                    if (!TextUtils.isEmpty(valueList1.get(position).getLogo())) {
                        GlideUtil.load(mActivity, valueList1.get(position).getLogo(), iv_headImage);
                    }
                    // With one row the price comes straight from the tapped value.
                    setTvprice(position);
                    tv_stand.setText(select_top_value_name + " " + select_bottom_value_name);
                }

                return false;
            }
        });
        flowlayout_top.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });


    }

    /**
     * Shows the price of valueList1[position]; group-buy writes tuan_price with no empty check,
     * while a normal empty price keeps the previous text.
     */
    private void setTvprice(int position) {
        if (isPinTuan) {//设置拼团
            tv_price.setText("¥" + valueList1.get(position).getTuan_price());
        } else {
            if (!TextUtils.isEmpty(valueList1.get(position).getPrice())) {
                tv_price.setText("¥" + valueList1.get(position).getPrice());
            }
        }
    }

    /**
     * Unlike showSingleData, statuses are not recomputed from stock here; both rows render the
     * itemStatus the values already carry until a tap or a refresh changes them.
     */
    private void showMoreStandData() {//2个标签

        valueList1 = standData.get(0).getValue();
        tv_title_up.setText(standData.get(0).getName());
        tagAdapter1 = new TagAdapter<GoodStandInnerValueBean>(valueList1) {
            @Override
            public View getView(FlowLayout parent, int position, GoodStandInnerValueBean bean) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.shop_product_type_blak,
                        flowlayout_top, false);
                tv.setText(valueList1.get(position).getOption_value_name());

                if (valueList1.get(position).getItemStatus().equals("1")) {
                    tv.setBackground(mActivity.getResources().getDrawable(R.drawable.flag_bg_no_select));
                    tv.setTextColor(mActivity.getResources().getColor(R.color.c_666666));
                }
                if (valueList1.get(position).getItemStatus().equals("2")) {
                    tv.setBackground(mActivity.getResources().getDrawable(R.drawable.flag_bg_select));
                    tv.setTextColor(mActivity.getResources().getColor(R.color.red));
                }
                if (valueList1.get(position).getItemStatus().equals("3")) {
                    tv.setBackground(mActivity.getResources().getDrawable(R.drawable.flag_bg_cannot_choose));
                    tv.setTextColor(mActivity.getResources().getColor(R.color.c_666666));
                }

                return tv;
            }
        };
        flowlayout_top.setAdapter(tagAdapter1);
        flowlayout_top.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // The tapped value becomes "2" whatever its stock, and others that are "3" keep
                // that status, so unavailable values stay greyed.
                if (!valueList1.get(position).getItemStatus().equals("3")) {
                    select_top_value_id = valueList1.get(position).getOption_value_id();
                    if (!TextUtils.isEmpty(valueList1.get(position).getOption_value_name())) {
                        select_top_value_name = valueList1.get(position).getOption_value_name();
                    }
                    for (int i = 0; i < valueList1.size(); i++) {

                        if (i == position) {
                            valueList1.get(i).setItemStatus("2");
                            if (!TextUtils.isEmpty(valueList1.get(i).getSku_id())) {
                                // http_sku_id holds the sku of the last tapped tag in either row,
                                // or of the bottom value the reload below keeps. It is kept
                                // unchanged when that tag has no sku_id.
                                http_sku_id = valueList1.get(i).getSku_id();
                            }
                        } else {
                            if (!valueList1.get(i).getItemStatus().equals("3")) {
                                valueList1.get(i).setItemStatus("1");
                            }
                        }
                    }
                    //通知刷新属性列表
                    tagAdapter1.notifyDataChanged();
                    // Uses the tapped value's option ids to fetch the bottom row's values that
                    // pair with it.
                    String option_id = valueList1.get(position).getOption_id();
                    String option_value_id = valueList1.get(position).getOption_value_id();
                    if (!TextUtils.isEmpty(option_id) && !TextUtils.isEmpty(option_value_id)) {

                        // The refresh is asynchronous; when the reply arrives it may replace
                        // http_sku_id or clear it if the chosen bottom value is out of stock.
                        UpdateHttpSingleData(true, option_id, option_value_id);
                    }
                    //选中的属性有图按照属性的图
                    if (!TextUtils.isEmpty(valueList1.get(position).getLogo())) {
                        GlideUtil.load(mActivity, valueList1.get(position).getLogo(), iv_headImage);
                    }
                    // Price follows the top value for now; a bottom tap later overwrites it with
                    // the bottom value's price.
                    setTvprice(position);
                    tv_stand.setText(select_top_value_name + " " + select_bottom_value_name);
                }

                return false;
            }
        });
        flowlayout_top.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });


        // Built the same way as the top row but rendered in flowlayout_down; its listener is set
        // before the adapter.
        valueList2 = standData.get(1).getValue();
        tv_title_down.setText(standData.get(1).getName());
        tagAdapter2 = new TagAdapter<GoodStandInnerValueBean>(valueList2) {
            @Override
            public View getView(FlowLayout parent, int position, GoodStandInnerValueBean bean) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.shop_product_type_blak,
                        flowlayout_down, false);
                tv.setText(valueList2.get(position).getOption_value_name());
                if (valueList2.get(position).getItemStatus().equals("1")) {
                    tv.setBackground(mActivity.getResources().getDrawable(R.drawable.flag_bg_no_select));
                    tv.setTextColor(mActivity.getResources().getColor(R.color.c_666666));
                }
                if (valueList2.get(position).getItemStatus().equals("2")) {
                    tv.setBackground(mActivity.getResources().getDrawable(R.drawable.flag_bg_select));
                    tv.setTextColor(mActivity.getResources().getColor(R.color.red));
                }
                if (valueList2.get(position).getItemStatus().equals("3")) {
                    tv.setBackground(mActivity.getResources().getDrawable(R.drawable.flag_bg_cannot_choose));
                    tv.setTextColor(mActivity.getResources().getColor(R.color.c_666666));
                }
                return tv;
            }
        };
        flowlayout_down.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Mirrors the top-row tap: records the id and name, marks the tapped value "2" and
                // takes its sku when one is given.
                if (!valueList2.get(position).getItemStatus().equals("3")) {
                    select_bottom_value_id = valueList2.get(position).getOption_value_id();
                    if (!TextUtils.isEmpty(valueList2.get(position).getOption_value_name())) {
                        select_bottom_value_name = valueList2.get(position).getOption_value_name();
                    }
                    for (int i = 0; i < valueList2.size(); i++) {
                        if (position == i) {
                            valueList2.get(i).setItemStatus("2");
                            if (!TextUtils.isEmpty(valueList2.get(i).getSku_id())) {
                                http_sku_id = valueList2.get(i).getSku_id();
                            }
                        } else {
                            if (!valueList2.get(i).getItemStatus().equals("3")) {
                                valueList2.get(i).setItemStatus("1");
                            }

                        }
                    }
                    //通知刷新属性列表
                    tagAdapter2.notifyDataChanged();
                    String option_id = valueList2.get(position).getOption_id();
                    String option_value_id = valueList2.get(position).getOption_value_id();
                    if (!TextUtils.isEmpty(option_id) && !TextUtils.isEmpty(option_value_id)) {
                        // false asks UpdateHttpSingleData to rebuild the top row from the reply
                        // instead of the bottom one.
                        UpdateHttpSingleData(false, option_id, option_value_id);
                    }
                    String logo = valueList2.get(position).getLogo();
                    //选中的属性有图按照属性的图
                    if (!TextUtils.isEmpty(logo)) {
                        GlideUtil.load(mActivity, logo, iv_headImage);
                    }

                    // Reads the bottom value's own price, because setTvprice only reads
                    // valueList1.
                    if (isPinTuan) {//设置拼团价格
                        tv_price.setText("¥" + valueList2.get(position).getTuan_price());
                    } else {
                        if (!TextUtils.isEmpty(valueList2.get(position).getPrice())) {
                            tv_price.setText("¥" + valueList2.get(position).getPrice());
                        }
                    }
                    tv_stand.setText(select_top_value_name + " " + select_bottom_value_name);
                }
                return false;
            }
        });
        flowlayout_down.setAdapter(tagAdapter2);
        flowlayout_down.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });

    }

    /**
     * Posts product_id, ap_id and the tapped option ids, then rebuilds the other row from the
     * reply: the bottom row when isUpdateBottomData is true, otherwise the top row.
     */
    private void UpdateHttpSingleData(boolean isUpdateBottomData, String option_id, String option_value_id) {

        MapUtils mapUtils = MapUtils.getInstance();
        if (!TextUtils.isEmpty(product_id)) {
            mapUtils.put("product_id", product_id);
        }
        if (!TextUtils.isEmpty(ap_id)) {
            mapUtils.put("ap_id", ap_id);
        }
        mapUtils.put("option_id", option_id);
        mapUtils.put("option_value_id", option_value_id);
        HttpUtils.postDialog(this, Api.GET_PRODUCT_SKU_VALUE, mapUtils, GoodStandSingleBean.class, new OKHttpListener<GoodStandSingleBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }

            @Override
            public void onSuccess(GoodStandSingleBean singleBean) {

                List<GoodStandInnerValueBean> list = singleBean.getData();

                // Walks backward so a removal never shifts an unvisited entry: tuan prices
                // ["0.00","9.90","0"] leave only "9.90".
                if (isPinTuan) {//去掉拼团价为0的规格
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if ("0.00".equals(list.get(i).getTuan_price())||"0".equals(list.get(i).getTuan_price())) {
                            list.remove(i);
                        }
                    }
                }

                for (int i = 0; i < list.size(); i++) {
                    // The reply is for the other row. A top tap refreshes the bottom row, so the
                    // previously chosen bottom value stays selected ("2") while it has stock, and
                    // its sku becomes current; without stock it is dropped from the choice. Every
                    // other value gets "1" when it has stock and "3" when stock is empty or "0".
                    if (isUpdateBottomData) {
                        if (!TextUtils.isEmpty(select_bottom_value_id) && select_bottom_value_id.equals(list.get(i).getOption_value_id())) {
                            if (!TextUtils.isEmpty(list.get(i).getStock()) && !list.get(i).getStock().equals("0")) {
                                list.get(i).setItemStatus("2");
                                if (!TextUtils.isEmpty(list.get(i).getSku_id())) {
                                    http_sku_id = list.get(i).getSku_id();
                                }
                            } else {
                                // Drops the bottom choice: clearing the id and name stops later
                                // replies from reselecting it, and a null http_sku_id makes the
                                // confirm button ask for a spec again.
                                list.get(i).setItemStatus("3");
                                select_bottom_value_id = null;
                                select_bottom_value_name = "";
                                tv_stand.setText(select_top_value_name + " ");
                                http_sku_id = null;
                            }
                        } else {
                            if (!TextUtils.isEmpty(list.get(i).getStock()) && !list.get(i).getStock().equals("0")) {
                                list.get(i).setItemStatus("1");
                            } else {
                                list.get(i).setItemStatus("3");
                            }
                        }
                    } else {

                        // A top-row refresh keeps the chosen top value at "2" even without stock
                        // and leaves http_sku_id untouched.
                        if (!TextUtils.isEmpty(select_top_value_id) && select_top_value_id.equals(list.get(i).getOption_value_id())) {
                            list.get(i).setItemStatus("2");
                        } else {
                            if (!TextUtils.isEmpty(list.get(i).getStock()) && !list.get(i).getStock().equals("0")) {
                                list.get(i).setItemStatus("1");
                            } else {
                                list.get(i).setItemStatus("3");
                            }
                        }
                    }

                }
                // A row is replaced only when it already has values, so an empty row is never
                // filled here; clear plus addAll keeps the same list object the adapter uses.
                if (isUpdateBottomData) {
                    if (valueList2.size() > 0) {
                        valueList2.clear();
                        valueList2.addAll(list);
                        tagAdapter2.notifyDataChanged();
                    }
                } else {
                    if (valueList1.size() > 0) {
                        valueList1.clear();
                        valueList1.addAll(list);
                        tagAdapter1.notifyDataChanged();
                    }

                }
            }
        });
    }

    /**
     * When product_freeshipping is "1" both buttons only toast, so the quantity stays at 1.
     */
    public void setListener(View view) {
        product_freeshipping = productBean.getProduct_freeshipping();

        btn_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否是单品包邮  如果是单品包邮不能加减数量都必须是一件
                if (!TextUtils.isEmpty(product_freeshipping) && product_freeshipping.equals("1")) {
                    ToastUtil.toast("单品包邮商品，只能购买1件!");
                    return;
                }
                // At 1 the count is kept and the minus icon is switched to btn_reduce2.
                if (purchasenumtext == 1) {
                    ToastUtil.toast("不能再减了");
                    btn_subtract.setImageResource(R.mipmap.btn_reduce2);
                } else {
                    purchasenumtext--;
                    select.setText(purchasenumtext + "");
                }
            }
        });


        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否是单品包邮  如果是单品包邮不能加减数量都必须是一件
                if (!TextUtils.isEmpty(product_freeshipping) && product_freeshipping.equals("1")) {
                    ToastUtil.toast("单品包邮商品，只能购买1件!");
                    return;
                }
                // No upper limit is enforced here; the count goes straight into the request as
                // "num".
                purchasenumtext++;
                select.setText(purchasenumtext + "");

            }
        });
    }

    /**
     * Anchors at the bottom of v's window; v only supplies the window to attach to.
     */
    public void show(View v) {
        popupWindow.setOutsideTouchable(true);
        // Pair with the window's animation style so the panel slides in from below.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDismiss() {

    }

    /**
     * 点击背景半透明消失
     */
    private void OngrayCancel(View v) {
        int height = WindowManagerUtil.getHeight(mActivity);
        int with = WindowManagerUtil.getWith(mActivity);
        LinearLayout mLinearLayout = (LinearLayout) v.findViewById(R.id.tLinearLayout);
        // At a density of 3 this is about 1498px; on a 1920px screen with a 72px status bar the
        // spacer is about 350px tall.
        int panelHeight = DensityUtil.dp2px(499.33f);
        mLinearLayout.measure(0, 0);
        LinearLayout tLinearLayout = new LinearLayout(mActivity);
        tLinearLayout.setClickable(true);
        tLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(with, height - panelHeight - WindowManagerUtil.getStatusBarHeight(mActivity)));
        // Index 0 places the spacer above the panel content in the vertical layout.
        mLinearLayout.addView(tLinearLayout, 0);
        tLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        });
    }

}
