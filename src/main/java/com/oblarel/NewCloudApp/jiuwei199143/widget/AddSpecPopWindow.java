/*
 * Shows a full-screen bottom popup for picking a product specification (one or two rows of option
 * tags) and a quantity, then either adds the chosen SKU to the cart or requests an order checkout
 * and opens the order-submission screen. Each constructor stores its arguments and calls
 * updateDefaultView, which inflates the layout, inserts a clickable spacer above the panel, builds
 * the PopupWindow and then runs setData and setListener in that order. Tag state lives in each
 * value bean's itemStatus string: "1" selectable, "2" selected, "3" cannot be chosen. http_sku_id
 * and purchasenumtext carry the current choice into both requests, and in two-row mode tapping one
 * row reloads the other row from the server. Callers display it with show(view).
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
import com.oblarel.NewCloudApp.jiuwei199143.activity.ImageBrowseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SubmitOrderNewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandInnerValueBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandSingleBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MarketingListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductDetail;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements HttpInterface so the popup itself is passed as the owner of every HttpUtils request
 * it makes; the OnDismissListener callback is empty.
 */
public class AddSpecPopWindow implements PopupWindow.OnDismissListener, HttpInterface {


    //选择类型标签
    private TagFlowLayout flowlayout_top, flowlayout_down;

    private ImageView iv_headImage,btn_subtract,btn_add;
    private Button btn_buy;
    /**
     * select is the quantity text view beside the plus and minus buttons.
     */
    private TextView tv_price, tv_stand, tv_title_up, tv_title_down,select;
    //规格选中执行id，向后台传值必备id
    private String select_top_value_id, select_bottom_value_id;
    private String product_id;
    //活动id,获取不到为null
    private String ap_id, livePlanId;
    private LinearLayout ll_close;
    private PopupWindow popupWindow;
    private TagAdapter<List<GoodStandInnerValueBean>> tagAdapter1, tagAdapter2;
    private String default_image;
    /**
     * Quantity sent as "num" in both requests; starts at 1 and the minus button never takes it
     * below 1.
     */
    private int purchasenumtext = 1;
    private RelativeLayout rl_num_add_reduce_layout;
    //是否是余额商品
    private boolean is_yu_e_good;
    private ProductDetail.DataBean productBean;
    //1加入购物车，2 立即购买
    private int type;
    /**
     * Names of the chosen top and bottom values, joined with one space into tv_stand.
     */
    private String select_top_value_name = "";
    private String select_bottom_value_name = "";
    //规格数据
    private List<GoodStandBean.DataBean> standData;
    /**
     * Start as empty lists and are replaced by the spec groups' value lists in showSingleData or
     * showMoreStandData.
     */
    private List<GoodStandInnerValueBean> valueList1 = new ArrayList<>();
    private List<GoodStandInnerValueBean> valueList2 = new ArrayList<>();

    private TextView tvCartNum;
    /**
     * Index of the top-row value whose image opens first in the preview; set on each top-row tap
     * and when the top row is reloaded.
     */
    int tag1SelectPosition = 0;
    //避免反复请求接口这里自己定义储存sku_id的值
    private String http_sku_id;
    private Activity mActivity;
    //是否来自拼团产品
    private boolean isPinTuan = false;
    //拼团活动
    private String partinTuanId;
    /**
     * Read in setListener; the value "1" locks the quantity at 1.
     */
    private String product_freeshipping;

    /**
     * All fields must be assigned before updateDefaultView, because it immediately reads
     * productBean and standData and builds the click handlers that later read type, ap_id and the
     * group-buy fields.
     */
    public AddSpecPopWindow(Activity mActivity, ProductDetail.DataBean productBean, int type, List<GoodStandBean.DataBean> standData, TextView tvCartNum, String ap_id, String livePlanId, boolean isPinTuan, String partinTuanId) {
        this.isPinTuan = isPinTuan;
        this.partinTuanId = partinTuanId;
        this.mActivity = mActivity;
        this.productBean = productBean;
        this.type = type;
        this.standData = standData;
        this.tvCartNum = tvCartNum;
        this.ap_id = ap_id;
        this.livePlanId = livePlanId;
        updateDefaultView();
    }

    /**
     * Same as the main constructor with group buying off and no group id.
     */
    public AddSpecPopWindow(Activity mActivity, ProductDetail.DataBean productBean, int type, List<GoodStandBean.DataBean> standData, TextView tvCartNum, String ap_id, String livePlanId) {

        this(mActivity, productBean, type, standData, tvCartNum, ap_id, livePlanId, false, null);
    }

    //是否余额兑换商品
    public AddSpecPopWindow(Activity mActivity, ProductDetail.DataBean productBean, int type, List<GoodStandBean.DataBean> standData, Boolean is_yu_e_good) {
        this.mActivity = mActivity;
        this.productBean = productBean;
        this.type = type;
        this.standData = standData;
        this.is_yu_e_good = is_yu_e_good;
        updateDefaultView();
    }

    /**
     * The spacer is added before the PopupWindow is created so it is part of the content view;
     * setData must run before setListener because the listeners use the button fields that setData
     * looks up.
     */
    private void updateDefaultView() {
        product_id = productBean.getProduct_id() + "";
        // The first banner becomes the header image; with no banners default_image stays null and
        // the header keeps its layout image.
        if (productBean.getProduct_banners().size() > 0) {
            default_image = productBean.getProduct_banners().get(0).getBanner();
        }
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.add_specification_pop, null);
        OngrayCancel(contentView);
        // The window spans the whole screen; the panel sits under the spacer added by
        // OngrayCancel.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        // Fully transparent background (alpha 0), so only the layout's own colors are visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(this);
        // Focusable and outside-touchable, so touches outside the window or the back key can
        // dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        setData(contentView);
        setListener(contentView);
    }

    /**
     * Supplies the host activity to HttpUtils and is also used to inflate the tag views.
     */
    @Override
    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Reports whether the host activity is finishing, as the HttpInterface contract asks.
     */
    @Override
    public boolean isDiscardHttp() {
        return mActivity.isFinishing();
    }

    /**
     * Looks up every view field, sets the confirm button for normal or balance mode, then fills
     * the tag rows according to how many spec groups there are.
     */
    public void setData(View contentView) {
        select = (TextView) contentView.findViewById(R.id.num);
        btn_subtract = (ImageView) contentView.findViewById(R.id.btn_subtract);
        btn_add = (ImageView) contentView.findViewById(R.id.btn_add);
        iv_headImage = (ImageView) contentView.findViewById(R.id.iv_headImage);
        tv_price = (TextView) contentView.findViewById(R.id.tv_price);
        tv_stand = (TextView) contentView.findViewById(R.id.tv_stand);
        ll_close = (LinearLayout) contentView.findViewById(R.id.ll_close);
        tv_title_up = (TextView) contentView.findViewById(R.id.tv_title_up);
        tv_title_down = (TextView) contentView.findViewById(R.id.tv_title_down);
        flowlayout_top = (TagFlowLayout) contentView.findViewById(R.id.flowlayout_top);
        flowlayout_down = (TagFlowLayout) contentView.findViewById(R.id.flowlayout_down);
        btn_buy = (Button) contentView.findViewById(R.id.btn_buy);
        rl_num_add_reduce_layout = (RelativeLayout) contentView.findViewById(R.id.rl_num_add_reduce_layout);

        // Loaded only when a banner was found in updateDefaultView.
        if (!TextUtils.isEmpty(default_image)) {
            GlideUtil.load(mActivity, default_image, iv_headImage);
        }
        // Balance mode hides the quantity row, so purchasenumtext stays at 1.
        if (is_yu_e_good) {
            btn_buy.setText("用余额兑换");
            rl_num_add_reduce_layout.setVisibility(View.GONE);
        } else {
            btn_buy.setText("确认");
            rl_num_add_reduce_layout.setVisibility(View.VISIBLE);
        }
        // type 1 adds to the cart and type 2 goes to checkout. Any other value makes the button do
        // nothing. Both paths need a non-empty http_sku_id, which is set by tapping a tag that
        // has a SKU id, or by the bottom row's reload for the bottom value it keeps.
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                            // submitOrder throws when the JSON body cannot be built; that case is
                            // reported with a failure toast instead of crashing the click.
                            try {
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
        // With no spec data the rows stay empty, but the confirm and close buttons are already
        // wired.
        if (standData == null) return;
        int standNum = standData.size();
        // Exactly one group uses the single-row flow and exactly two the linked two-row flow; any
        // other count, zero included, shows an error toast and dismisses.
        if (standNum == 1) {
            showSingleData();
        } else if (standNum == 2) {
            showMoreStandData();
        } else {
            ToastUtil.toast("出错啦");
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }


    }

    /**
     * Posts product id, optional activity ids, sku and quantity as form fields; on success it
     * broadcasts the added SKU and a refresh string over EventBus, updates the cart badge and
     * closes the popup.
     */
    private void HttpAddShopCart() {
        MapUtils mapUtils = MapUtils.getInstance();
        if (!TextUtils.isEmpty(product_id)) {
            mapUtils.put("product_id", product_id);
        }
        if (!TextUtils.isEmpty(ap_id)) {
            mapUtils.put("ap_id", ap_id);
        }
        if (!TextUtils.isEmpty(livePlanId)) {
            mapUtils.put("live_plan_id", livePlanId);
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
                // The SKU id is parsed as an int for the event object, so it must be a decimal
                // number string.
                MarketingListsBean.MarketingBean.SkuGroupBean mSkuGroup = new
                        MarketingListsBean.MarketingBean.SkuGroupBean(Integer.parseInt(http_sku_id), purchasenumtext);
                EventBus.getDefault().post(mSkuGroup);
                try {
                    EventBus.getDefault().post("needrefresh");
                    ToastUtil.toast("加入购物车成功");
                    // For a response like {"data":{"cart_nums":"3"}} the badge shows 3; "0" or an
                    // empty value hides it; a missing field or parse error is caught and the popup
                    // still closes.
                    String cart_num = JSON.parseObject(baseBean.response).getJSONObject("data").getString("cart_nums");
                    if (tvCartNum != null && !TextUtils.isEmpty(cart_num) && !cart_num.equals("0")) {
                        tvCartNum.setVisibility(View.VISIBLE);
                        tvCartNum.setText(cart_num);
                    } else if (tvCartNum != null) {
                        tvCartNum.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

    }

    /**
     * Builds a JSON body like {"cart":[{"sku_id":"42","num":2}],"card_id":""}, adding
     * live_plan_id, tuan ids and ap_id only when they apply, posts it to the checkout API and, on
     * success, opens the order-submission screen with the parsed result.
     */
    private void submitOrder() throws Exception {
        JSONObject paramsObjects = new JSONObject();
        JSONArray cartArray = new JSONArray();
        JSONObject cartObject = new JSONObject();
        cartObject.put("sku_id", http_sku_id);
        cartObject.put("num", purchasenumtext);
        if (!TextUtils.isEmpty(livePlanId)) {
            cartObject.put("live_plan_id", livePlanId);
        }
        if (isPinTuan) {
            // Group-buy orders carry the product's tuan_id and the group being joined.
            cartObject.put("tuan_id", productBean.getTuan_id());
            cartObject.put("partin_tuan_id", partinTuanId);
        }
        if (!TextUtils.isEmpty(ap_id)) {
            cartObject.put("ap_id", ap_id);
        }
        cartArray.put(cartObject);
        paramsObjects.put("cart", cartArray);
        paramsObjects.put("card_id", "");
        HttpUtils.postDialogFornJson(this, Api.GET_ORDERCHECKOUT, paramsObjects.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean mBean) {
                try {
                    JSONObject orderjson = new JSONObject(mBean.response);
                    // The "data" object is mapped with Gson into SubmitNewBean; a missing "data"
                    // key throws JSONException, which is caught, so no screen opens and the popup
                    // stays up.
                    SubmitNewBean mOrderInformationBean = HttpUtils.mGson.fromJson(orderjson.getString("data"), SubmitNewBean.class);
                    Intent intent = new Intent(mActivity, SubmitOrderNewActivity.class);
                    // The group ids are copied onto the bean as well, so the next screen receives
                    // them with the order data.
                    if (isPinTuan) {
                        mOrderInformationBean.setTuan_id(productBean.getTuan_id());
                        mOrderInformationBean.setPartin_tuan_id(partinTuanId);
                    }
                    // The bean is passed as an Intent extra named "mSubmitBean".
                    intent.putExtra("mSubmitBean", mOrderInformationBean);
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

    //单规格数据
    private void showSingleData() {
        valueList1 = standData.get(0).getValue();
        for (int i = 0; i < valueList1.size(); i++) {
            // A stock such as "5" makes the tag selectable ("1"); an empty stock or "0" marks it
            // unavailable ("3").
            if (!TextUtils.isEmpty(valueList1.get(i).getStock()) && !valueList1.get(i).getStock().equals("0")) {
                //可以选中
                valueList1.get(i).setItemStatus("1");
            } else {
                valueList1.get(i).setItemStatus("3");
            }
        }

        tv_title_up.setText(standData.get(0).getName());
        tagAdapter1 = new TagAdapter(valueList1) {
            @Override
            public View getView(FlowLayout parent, int position, Object goodStandValueBean) {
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
                // Updated before the availability check, so the preview index follows even a tap
                // on an unavailable tag.
                tag1SelectPosition = position;
                if (valueList1.get(position).getItemStatus().equals("3")) {
                    return false;
                }
                if (!TextUtils.isEmpty(valueList1.get(position).getOption_value_name())) {
                    select_top_value_name = valueList1.get(position).getOption_value_name();
                }
                // Every tag's status is recomputed from stock, so the previous selection goes back
                // to "1" and only the tapped one becomes "2".
                for (int i = 0; i < valueList1.size(); i++) {
                    if (i == position) {
                        if (!TextUtils.isEmpty(valueList1.get(i).getStock()) && !valueList1.get(i).getStock().equals("0")) {
                            //可以选中
                            valueList1.get(position).setItemStatus("2");
                            http_sku_id = valueList1.get(position).getSku_id();
                        } else {
                            valueList1.get(position).setItemStatus("3");
                        }
                    } else {
                        if (!TextUtils.isEmpty(valueList1.get(i).getStock()) && !valueList1.get(i).getStock().equals("0")) {
                            //可以选中
                            valueList1.get(i).setItemStatus("1");
                        } else {
                            valueList1.get(i).setItemStatus("3");
                        }
                    }
                }
                // Redraws the row so the new statuses take effect.
                tagAdapter1.notifyDataChanged();
                if (!TextUtils.isEmpty(valueList1.get(position).getLogo())) {
                    GlideUtil.load(mActivity, valueList1.get(position).getLogo(), iv_headImage);
                }
                // Price shown is that of the tapped top-row value.
                setTvprice(position);
                tv_stand.setText(select_top_value_name + " " + select_bottom_value_name);
                return false;
            }
        });
    }

    /**
     * Group-buy mode always shows the group price; normal mode shows the regular price only when
     * it is non-empty and otherwise keeps the previous text. The position indexes valueList1, so
     * it only suits top-row taps.
     */
    private void setTvprice(int position) {
        if (isPinTuan) {
            tv_price.setText("¥" + valueList1.get(position).getTuan_price());
        } else {
            if (!TextUtils.isEmpty(valueList1.get(position).getPrice())) {
                tv_price.setText("¥" + valueList1.get(position).getPrice());
            }
        }
    }

    //多规格数据
    private void showMoreStandData() {
        valueList1 = standData.get(0).getValue();
        tv_title_up.setText(standData.get(0).getName());
        tagAdapter1 = new TagAdapter(valueList1) {
            @Override
            public View getView(FlowLayout parent, int position, Object goodStandValueBean) {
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
                tag1SelectPosition = position;
                if (valueList1.get(position).getItemStatus().equals("3")) {
                    return false;
                }
                //所属属性id
                select_top_value_id = valueList1.get(position).getOption_value_id();
                if (!TextUtils.isEmpty(valueList1.get(position).getOption_value_name())) {
                    select_top_value_name = valueList1.get(position).getOption_value_name();
                }
                // Tags already marked "3" keep that status; only the other untapped tags go back
                // to "1".
                for (int i = 0; i < valueList1.size(); i++) {
                    if (i == position) {
                        valueList1.get(i).setItemStatus("2");
                        // The SKU is adopted only when the tapped top value has one; otherwise the
                        // current SKU is kept.
                        if (!TextUtils.isEmpty(valueList1.get(i).getSku_id())) {
                            http_sku_id = valueList1.get(i).getSku_id();
                        }
                    } else {
                        if (!valueList1.get(i).getItemStatus().equals("3")) {
                            valueList1.get(i).setItemStatus("1");
                        }
                    }
                }
                tagAdapter1.notifyDataChanged();
                // value_id holds the option id and option_id the option value id; they are passed
                // on as UpdateHttpSingleData's option_id and option_value_id in that order.
                String value_id = valueList1.get(position).getOption_id();
                String option_id = valueList1.get(position).getOption_value_id();
                if (!TextUtils.isEmpty(value_id) && !TextUtils.isEmpty(option_id)) {
                    //更新另外一组数据
                    UpdateHttpSingleData(true, value_id, option_id);
                }
                if (!TextUtils.isEmpty(valueList1.get(position).getLogo())) {
                    GlideUtil.load(mActivity, valueList1.get(position).getLogo(), iv_headImage);
                }
                setTvprice(position);
                tv_stand.setText(select_top_value_name + " " + select_bottom_value_name);
                return false;
            }
        });
        // The second spec group feeds the bottom row; its tags are drawn the same way as the top
        // row's.
        valueList2 = standData.get(1).getValue();
        tv_title_down.setText(standData.get(1).getName());
        tagAdapter2 = new TagAdapter(valueList2) {
            @Override
            public View getView(FlowLayout parent, int position, Object goodStandValueBean) {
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
        // Mirrors the top-row handler: the tapped value becomes "2", its SKU is adopted when
        // present, and the top row is reloaded through UpdateHttpSingleData with false.
        flowlayout_down.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (valueList2.get(position).getItemStatus().equals("3")) {
                    return false;
                }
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
                        if (!valueList2.get(i).getItemStatus().equals("3")) {//不是3，不包含选中这个条件
                            valueList2.get(i).setItemStatus("1");
                        }
                    }
                }
                tagAdapter2.notifyDataChanged();
                String value_id = valueList2.get(position).getOption_id();
                String option_id = valueList2.get(position).getOption_value_id();
                if (!TextUtils.isEmpty(value_id) && !TextUtils.isEmpty(option_id)) {
                    //更新另外一组数据
                    UpdateHttpSingleData(false, value_id, option_id);
                }

                String iconUrl = valueList2.get(position).getLogo();
                if (!TextUtils.isEmpty(iconUrl)) {
                    GlideUtil.load(mActivity, iconUrl, iv_headImage);
                }
                // The header price follows the bottom-row value, with the same group-buy and
                // empty-price rules as setTvprice.
                if (isPinTuan) {
                    tv_price.setText("¥" + valueList2.get(position).getTuan_price());
                } else {
                    if (!TextUtils.isEmpty(valueList2.get(position).getPrice())) {
                        tv_price.setText("¥" + valueList2.get(position).getPrice());
                    }
                }
                tv_stand.setText(select_top_value_name + " " + select_bottom_value_name);
                return false;
            }
        });
        flowlayout_down.setAdapter(tagAdapter2);
    }

    //另外一组选项（参数regardChoseStatus默认点击选中了一组数据【true】，需要更新属于本个section的item的选中状态）

    private void UpdateHttpSingleData(boolean regardChoseStatus, String option_id, String option_value_id) {
        MapUtils mapUtils = MapUtils.getInstance();
        if (!TextUtils.isEmpty(product_id)) {
            mapUtils.put("product_id", product_id);
        }
        if (!TextUtils.isEmpty(ap_id)) {
            mapUtils.put("ap_id", ap_id);
        }
        // Both ids come from the tapped tag and are sent as given.
        mapUtils.put("option_id", option_id);
        mapUtils.put("option_value_id", option_value_id);
        HttpUtils.postDialog(this, Api.GET_PRODUCT_SKU_VALUE, mapUtils, GoodStandSingleBean.class, new OKHttpListener<GoodStandSingleBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }

            @Override
            public void onSuccess(GoodStandSingleBean goodStandSingleBean) {
                List<GoodStandInnerValueBean> newValueList = goodStandSingleBean.getData();
                if (isPinTuan) {
                    //拼团
                    for (int i = newValueList.size() - 1; i >= 0; i--) {
                        // A group price of "0.00" or "0" drops that SKU from the group-buy row;
                        // "12.50" is kept.
                        if ("0.00".equals(newValueList.get(i).getTuan_price()) || "0".equals(newValueList.get(i).getTuan_price())) {
                            newValueList.remove(i);
                        }
                    }
                }
                for (int i = 0; i < newValueList.size(); i++) {
                    if (regardChoseStatus) {
                        if (!TextUtils.isEmpty(select_bottom_value_id) && select_bottom_value_id.equals(newValueList.get(i).getOption_value_id())) {
                            // The chosen bottom value stays selected while it has stock with the
                            // new top value, and its sku becomes current; else it is dropped.
                            if (!TextUtils.isEmpty(newValueList.get(i).getStock()) && !newValueList.get(i).getStock().equals("0")) {
                                newValueList.get(i).setItemStatus("2");
                                if (!TextUtils.isEmpty(newValueList.get(i).getSku_id())) {
                                    http_sku_id = newValueList.get(i).getSku_id();
                                }
                            } else {
                                newValueList.get(i).setItemStatus("3");
                                select_bottom_value_id = null;
                                select_bottom_value_name = "";
                                tv_stand.setText(select_top_value_name + " ");
                                http_sku_id = null;
                            }
                        } else {
                            // Values other than the kept choice get "1" when they have stock and
                            // "3" when stock is empty or "0".
                            if (!TextUtils.isEmpty(newValueList.get(i).getStock()) && !newValueList.get(i).getStock().equals("0")) {
                                //可以选中
                                newValueList.get(i).setItemStatus("1");
                            } else {
                                newValueList.get(i).setItemStatus("3");
                            }
                        }


                    } else {
                        // When the top row is rebuilt, the previously chosen top value stays "2"
                        // whatever its stock, and tag1SelectPosition moves to its index in the new
                        // list.
                        if (!TextUtils.isEmpty(select_top_value_id) && select_top_value_id.equals(newValueList.get(i).getOption_value_id())) {
                            newValueList.get(i).setItemStatus("2");
                            tag1SelectPosition = i;
                        } else {
                            if (!TextUtils.isEmpty(newValueList.get(i).getStock()) && !newValueList.get(i).getStock().equals("0")) {
                                //可以选中
                                newValueList.get(i).setItemStatus("1");
                            } else {
                                newValueList.get(i).setItemStatus("3");
                            }
                        }

                    }

                }
                // The contents are swapped in place so the valueList fields and the adapter built
                // over that list keep referring to one list; an empty target row stays empty.
                if (regardChoseStatus) {
                    if (valueList2.size() > 0) {
                        valueList2.clear();
                        valueList2.addAll(newValueList);
                        tagAdapter2.notifyDataChanged();
                    }
                } else {
                    if (valueList1.size() > 0) {
                        valueList1.clear();
                        valueList1.addAll(newValueList);
                        tagAdapter1.notifyDataChanged();
                    }
                }
            }
        });

    }

    /**
     * Wires the quantity buttons and the header image preview; product_freeshipping is read once
     * here.
     */
    public void setListener(View contentView) {
        product_freeshipping = productBean.getProduct_freeshipping();
        btn_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A free-shipping product ("1") keeps the quantity at 1, so the minus button does
                // nothing but show a toast.
                if (!TextUtils.isEmpty(product_freeshipping) && product_freeshipping.equals("1")) {
                    ToastUtil.toast("单品包邮商品，只能购买1件!");
                    return;
                }
                // At 1 the count stays and the minus icon changes to its disabled look; from 3 a
                // tap gives 2.
                if (purchasenumtext == 1) {
                    ToastUtil.toast("不能再减了");
                    btn_subtract.setImageResource(R.mipmap.btn_reduce2);
                } else {
                    purchasenumtext--;
                    select.setText("" + purchasenumtext);
                }
            }
        });
        btn_add.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(product_freeshipping) && product_freeshipping.equals("1")) {
                ToastUtil.toast("单品包邮商品，只能购买1件!");
                return;
            }
            // Product type "3" is also limited to a single item; there is no other upper bound on
            // the count.
            if ("3".equals(productBean.getProduct_types())) {
                ToastUtil.toast("朵币商品，只能购买1件");
                return;
            }
            purchasenumtext++;
            select.setText("" + purchasenumtext);
        });
        // The preview gets a new list holding the top row's values and opens at
        // tag1SelectPosition.
        iv_headImage.setOnClickListener(v -> {
            //点击图片预览
            ImageBrowseActivity.showUrlImageBrowse(mActivity, new ArrayList<>(valueList1), tag1SelectPosition);
        });
    }


    /**
     * Must be called after construction to make the popup appear; it is anchored to the bottom of
     * the window that holds the given view.
     */
    public void show(View view) {
        // 设置点击外边PopupWindow消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void onDismiss() {
    }

    /**
     * Adds a clickable spacer at the top of the content layout that fills the screen above the
     * panel and dismisses the popup when tapped.
     */
    private void OngrayCancel(View contentView) {
        //设置灰色背景
        //获取LinearLayout
        int height_ap = WindowManagerUtil.getHeight(mActivity);
        int width_ap = WindowManagerUtil.getWith(mActivity);
        // 获取内容部分-整体（布局）
        LinearLayout tLinearLayout = (LinearLayout) contentView.findViewById(R.id.tLinearLayout);
        // The panel is taken as 499.33 dp tall; the spacer height is screen height minus that and
        // the status bar, so with a 2000 px screen, density 3 (about 1498 px) and a 72 px status
        // bar it is about 430 px.
        int height_linearlayout = DensityUtil.dp2px(509.33f - 10);
        int statusbar = WindowManagerUtil.getStatusBarHeight(mActivity);
        //计算alpha布局大小
        tLinearLayout.measure(0, 0);
        LinearLayout alpha = new LinearLayout(mActivity);
        alpha.setClickable(true);
        //设置灰色布局宽，高
        alpha.setLayoutParams(new LinearLayout
                .LayoutParams(width_ap, height_ap - height_linearlayout - statusbar));
        // 添加布局-（灰色背景）
        tLinearLayout.addView(alpha, 0);
        // 设置灰色布局点击事件
        alpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

}
