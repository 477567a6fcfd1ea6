/*
 * Shows a bottom sheet where the user picks a spec and a quantity for a product described by a
 * CloudTypeBean, then either adds it to the cart or starts checkout. initCreateData fills the
 * header, builds spec tags from sku_lists and attaches a quantity watcher. setUI redraws the
 * price, image, stock and buttons for one SKU and resets the quantity to 1. onClick, reached
 * through CloudGoodDialog_ViewBinding, changes the quantity or calls addToShop or getOrderData.
 * The fields tagSelectIndex and number are shared by all of these paths, and type chooses the
 * labels and the endpoints that are called.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.CloudGetGoodActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudGetGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MathExtend;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.android.agoo.common.CallBack;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudGoodDialog extends BaseDialog {
    /**
     * The view fields are package-visible because CloudGoodDialog_ViewBinding assigns them
     * directly and sets them back to null on unbind.
     */
    ImageView coverSellOut;
    TextView goodPrice;
    ImageView cover;
    TextView name;
    TextView price;
    TextView getTip;
    /**
     * number1 to number5 are the digit slots that setUI fills from stock_num.
     */
    TextView number1;
    TextView number2;
    TextView number3;
    TextView number4;
    TextView number5;
    TextView unit;
    TextView total;
    EditText numberText;
    TagFlowLayout guiGeLayout;
    ScrollView guiLayout;
    TextView getGood;
    TextView canUseText;

    /**
     * Holds the default SKU and the sku_lists used for tags, pricing and the sku_id sent to the
     * server; the tag click listener rewrites each list entry's item status in place.
     */
    private CloudTypeBean cloudTypeBean;
    private String depositMoney, productName, productId;
    /**
     * -1 means no spec tag is chosen yet; otherwise it is an index into sku_lists. The tag
     * listener sets it before calling setUI so that pricing reads the new entry.
     */
    private int tagSelectIndex = -1;
    /**
     * Quantity used for totals and requests; the text watcher and the add and reduce buttons keep
     * it in step with numberText.
     */
    private int number = 1;
    private CallBack callBack;
    /**
     * 0 keeps the default labels and the regular cart and checkout endpoints; 1 also relabels the
     * buttons, and any non-zero value selects the ESPECIAL endpoints.
     */
    private int type = 0;

    public CloudGoodDialog(Activity context, CloudTypeBean cloudTypeBean, String depositMoney, String productName, String productId, CallBack callBack) {
        super(context);
        this.cloudTypeBean = cloudTypeBean;
        this.productName = productName;
        this.depositMoney = depositMoney;
        this.productId = productId;
        this.callBack = callBack;
    }

    /**
     * Same as the other constructor but also sets type; the six-argument form leaves type at 0.
     */
    public CloudGoodDialog(Activity context, CloudTypeBean cloudTypeBean, String depositMoney, String productName, String productId, int type, CallBack callBack) {
        super(context);
        this.cloudTypeBean = cloudTypeBean;
        this.productName = productName;
        this.depositMoney = depositMoney;
        this.productId = productId;
        this.callBack = callBack;
        this.type = type;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_cloud_good;
    }

    @Override
    protected void initCreateData() {
        // Bottom gravity, together with the full-width, wrap-content size from getWidthHeight,
        // lays the dialog out as a bottom sheet.
        getWindow().setGravity(Gravity.BOTTOM);

        if (type == 1) {
            getGood.setText("立即购买");
            canUseText.setText("可用金额");
        }

        coverSellOut.setImageResource(R.mipmap.cloud_store_sell_out);

        goodPrice.setText(depositMoney);
        name.setText(productName);

        // This call runs before the watcher below is attached, so resetting numberText to 1 does
        // not recompute total here. The total then reads ¥0.00 when spec tags exist, otherwise the
        // default SKU price.
        setUI(cloudTypeBean.getData().getDefault_sku());

        if (cloudTypeBean.getData().getSku_lists().size() > 0) {
            List<CloudTypeBean.DataBean.SkuListsBean> sku_lists = cloudTypeBean.getData().getSku_lists();
            TagAdapter tagAdapter = new TagAdapter<CloudTypeBean.DataBean.SkuListsBean>(sku_lists) {
                @Override
                public View getView(FlowLayout parent, int position, CloudTypeBean.DataBean.SkuListsBean categoryBean) {
                    // Each tag takes its colours only from its item status: "0" gets the grey
                    // style and any other value the red one, so the entry marked "1" by the click
                    // listener stands out.
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.cloud_guige_layout, guiGeLayout, false);
                    TextView spec = view.findViewById(R.id.content);
                    spec.setText(sku_lists.get(position).getSku_name());
                    if (sku_lists.get(position).getItemStatus().equals("0")) {
                        spec.setTextColor(OtherUtils.getColor(R.color.t_2b2b2b));
                        spec.setBackground(OtherUtils.getDrawable(R.drawable.bg_f1f1f1_14));
                    } else {
                        spec.setTextColor(OtherUtils.getColor(R.color.c_F2280A));
                        spec.setBackground(OtherUtils.getDrawable(R.drawable.bg_fcedeb_14));
                    }
                    return view;
                }
            };
            guiGeLayout.setAdapter(tagAdapter);

            guiGeLayout.setOnTagClickListener((view, position, parent) -> {
                // Tapping the tag that is already selected does nothing, so a selection can't be
                // cleared once it is made.
                if (position != tagSelectIndex) {
                    tagSelectIndex = position;
                    // Marks only the tapped entry "1" and every other entry "0", so that getView
                    // restyles the whole set after notifyDataChanged.
                    for (int i = 0; i < sku_lists.size(); i++) {
                        if (i == position) {
                            sku_lists.get(i).setItemStatus("1");
                        } else {
                            sku_lists.get(i).setItemStatus("0");
                        }

                    }

                    // By now the watcher is attached, so setUI's setText("1") first fires
                    // afterTextChanged with the new index; setUI then overwrites total with ¥ plus
                    // the unit price.
                    setUI(sku_lists.get(position));

                    tagAdapter.notifyDataChanged();
                }
                return false;
            });
        } else {
            // With an empty sku_lists, the spec header and tag area are hidden, and all pricing
            // falls back to the default SKU.
            findViewById(R.id.gui_ge).setVisibility(View.GONE);
            findViewById(R.id.gui_layout).setVisibility(View.GONE);
        }


        numberText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank field leaves number and total unchanged; the add and reduce buttons
                // treat blank as 0 and 1, and addToShop and getOrderData refuse it.
                if (StringUtils.isNotBlank(s.toString())) {
                    // For example, typing 3 while a SKU priced 12.50 is selected sets number to 3
                    // and total to MathExtend.multiply("12.50", "3").
                    number = Integer.parseInt(s.toString());
                    if (tagSelectIndex == -1) {
                        total.setText(MathExtend.multiply(cloudTypeBean.getData().getDefault_sku().getSku_price(), number + ""));
                    } else {
                        total.setText(MathExtend.multiply(cloudTypeBean.getData().getSku_lists().get(tagSelectIndex).getSku_price(), number + ""));
                    }
                    // Moves the cursor back to the end after the text has been replaced.
                    numberText.setSelection(numberText.getText().toString().length());
                }
            }
        });

        // measure(0, 0) passes unspecified width and height specs, so the measured height is the
        // full content height; content taller than 200dp is capped at 200dp and scrolls.
        guiLayout.measure(0, 0);

        if (guiLayout.getMeasuredHeight() > ScreenUtils.dpToPx(200)) {
            guiLayout.getLayoutParams().height = ScreenUtils.dpToPx(200);
        }
    }

    /**
     * Refreshes everything that depends on one SKU and resets the quantity to 1; it is called once
     * with the default SKU and again on each new tag selection.
     */
    private void setUI(CloudTypeBean.DataBean.SkuListsBean skuListsBean) {
        number = 1;
        numberText.setText("1");

        // In a dialog that has tags, the total stays at ¥0.00 until a tag is chosen, instead of
        // showing the default SKU's price.
        if (cloudTypeBean.getData().getSku_lists().size() > 0 && tagSelectIndex == -1) {
            total.setText("¥0.00");
        } else {
            total.setText("¥" + skuListsBean.getSku_price());
        }

        numberText.setSelection(numberText.getText().toString().length());

        GlideUtil.load(mActivity, skuListsBean.getSku_logo(), cover);
        price.setText(skuListsBean.getSku_price());

        // available_stock must parse as an integer; a value of zero or less shows the sold-out
        // overlay on the cover.
        if (Integer.parseInt(skuListsBean.getAvailable_stock()) <= 0) {
            coverSellOut.setVisibility(View.VISIBLE);
        } else {
            coverSellOut.setVisibility(View.GONE);
        }

        // Five digit slots are all hidden, then one is shown per character of stock_num. A
        // longer stock_num puts its remaining digits in the fifth slot, so "123456" still reads
        // 1 2 3 4 56.
        TextView[] textView = {number1, number2, number3, number4, number5};
        textView[0].setVisibility(View.GONE);
        textView[1].setVisibility(View.GONE);
        textView[2].setVisibility(View.GONE);
        textView[3].setVisibility(View.GONE);
        textView[4].setVisibility(View.GONE);
        unit.setText(skuListsBean.getSku_unit());

        // For example, stock_num "42" fills only the first two slots and leaves the other three
        // hidden; a blank stock_num leaves all five hidden.
        if (StringUtils.isNotBlank(skuListsBean.getStock_num())) {
            for (int i = 0; i < skuListsBean.getStock_num().length() && i < textView.length; i++) {
                textView[i].setText(i < textView.length - 1 ? skuListsBean.getStock_num().charAt(i) + "" : skuListsBean.getStock_num().substring(i));
                textView[i].setVisibility(View.VISIBLE);
            }
        }

        // is_add_cart "0" shows the add-to-cart button and gives get_good the right_20_gradient
        // background; any other value hides the button and uses cloud_20_gradient.
        if (skuListsBean.getIs_add_cart().equals("0")) {
            findViewById(R.id.add_to_shop).setVisibility(View.VISIBLE);
            findViewById(R.id.get_good).setBackground(OtherUtils.getDrawable(R.drawable.right_20_gradient));
        } else {
            findViewById(R.id.add_to_shop).setVisibility(View.GONE);
            findViewById(R.id.get_good).setBackground(OtherUtils.getDrawable(R.drawable.cloud_20_gradient));
        }
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams params) {
        // Width comes from ScreenUtils.getAppSize()[0] and height wraps the content.
        params.width = ScreenUtils.getAppSize()[0];
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    /**
     * Dispatches by view id for the five views that CloudGoodDialog_ViewBinding wires to this
     * method.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.add_to_shop:
                addToShop();
                break;
            // Reduce and add both refuse to act while tags exist and none is chosen, and both
            // recompute total from the current SKU's price after changing number.
            case R.id.reduce:
                if (cloudTypeBean.getData().getSku_lists().size() > 0 && tagSelectIndex == -1) {
                    ToastUtil.toast("请选择规格");
                    return;
                }

                // A blank field is reset to 1, which the floor check then keeps, so this button
                // never goes below 1: 3 becomes 2, and 1 stays 1.
                if (StringUtils.isBlank(numberText.getText().toString())) {
                    numberText.setText("1");
                    number = 1;
                }

                if (number <= 1) {
                    return;
                }

                number--;

                // setText also fires the watcher, which parses the same value and computes the
                // same total before the lines below run.
                numberText.setText(number + "");
                if (tagSelectIndex == -1) {
                    total.setText(MathExtend.multiply(cloudTypeBean.getData().getDefault_sku().getSku_price(), number + ""));
                } else {
                    total.setText(MathExtend.multiply(cloudTypeBean.getData().getSku_lists().get(tagSelectIndex).getSku_price(), number + ""));
                }

                numberText.setSelection(numberText.getText().toString().length());

                break;
            case R.id.add:
                if (cloudTypeBean.getData().getSku_lists().size() > 0 && tagSelectIndex == -1) {
                    ToastUtil.toast("请选择规格");
                    return;
                }

                // Blank counts as 0 here, so a blank field becomes 1 after the increment.
                if (StringUtils.isBlank(numberText.getText().toString())) {
                    numberText.setText("0");
                    number = 0;
                }

                number++;

                numberText.setText(number + "");
                if (tagSelectIndex == -1) {
                    total.setText(MathExtend.multiply(cloudTypeBean.getData().getDefault_sku().getSku_price(), number + ""));
                } else {
                    total.setText(MathExtend.multiply(cloudTypeBean.getData().getSku_lists().get(tagSelectIndex).getSku_price(), number + ""));
                }

                numberText.setSelection(numberText.getText().toString().length());
                break;
            case R.id.get_good:
                getOrderData();
                break;
        }
    }

    /**
     * Posts the chosen SKU and quantity to the cart endpoint; on success it shows the server
     * message and calls callBack.onSuccess, and the dialog stays open.
     */
    private void addToShop() {

        if (StringUtils.isBlank(numberText.getText().toString())) {
            ToastUtil.toast("请选择数量");
            return;
        }

        if (cloudTypeBean.getData().getSku_lists().size() > 0 && tagSelectIndex == -1) {
            ToastUtil.toast("请选择规格");
            return;
        }

        MapUtils mapUtils = MapUtils.getInstance();
        // Because of the guard above, tagSelectIndex is a valid index whenever sku_lists is
        // non-empty.
        if (cloudTypeBean.getData().getSku_lists().size() > 0) {
            mapUtils.put("sku_id", cloudTypeBean.getData().getSku_lists().get(tagSelectIndex).getSku_id());
        } else {
            mapUtils.put("sku_id", cloudTypeBean.getData().getDefault_sku().getSku_id());
        }
        mapUtils.put("product_id", productId);
        mapUtils.put("num", number);

        String httpUrl;
        // type 0 uses ADD_PRODUCT_NUM; any other value uses ESPECIAL_ADD_PRODUCT_NUM.
        if (type == 0) {
            httpUrl = Api.ADD_PRODUCT_NUM;
        } else {
            httpUrl = Api.ESPECIAL_ADD_PRODUCT_NUM;
        }

        HttpUtils.postDialog((HttpInterface) mActivity, httpUrl, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                ToastUtil.toast(baseBean.message);
                callBack.onSuccess();
            }
        });
    }

    /**
     * Requests checkout for a one-line cart; on success it opens CloudGetGoodActivity with the
     * returned data and closes this dialog.
     */
    private void getOrderData() {
        try {

            if (StringUtils.isBlank(numberText.getText().toString())) {
                ToastUtil.toast("请选择数量");
                return;
            }

            if (cloudTypeBean.getData().getSku_lists().size() > 0 && tagSelectIndex == -1) {
                ToastUtil.toast("请选择规格");
                return;
            }

            // The body is {"cart": [{"sku_id": ..., "num": number}]}, a one-item array sent as raw
            // JSON.
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            JSONObject data = new JSONObject();
            if (cloudTypeBean.getData().getSku_lists().size() > 0) {
                data.put("sku_id", cloudTypeBean.getData().getSku_lists().get(tagSelectIndex).getSku_id());
            } else {
                data.put("sku_id", cloudTypeBean.getData().getDefault_sku().getSku_id());
            }
            data.put("num", number);
            array.put(data);
            object.put("cart", array);

            // Only the array, not the wrapping object, is handed to CloudGetGoodActivity as the
            // cart extra.
            final String cart = array.toString();

            String postUrl;
            if (type == 0) {
                postUrl = Api.LANDLADY_ORDER_CHECK_OUT;
            } else {
                postUrl = Api.ESPECIAL_ORDER_CHECK_OUT;
            }
            HttpUtils.postDialogFornJson((HttpInterface) mActivity, postUrl, object.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    try {
                        // The response's data field is parsed into a CloudGetGoodBean with the
                        // shared Gson; if the JSON can't be read, the trace is printed and the
                        // dialog stays open.
                        JSONObject jsonObject = new JSONObject(baseBean.response);

                        CloudGetGoodBean cloudGetGoodBean = HttpUtils.mGson.fromJson(jsonObject.getString("data"), CloudGetGoodBean.class);

                        Intent intent = new Intent(mActivity, CloudGetGoodActivity.class);
                        intent.putExtra("data", cloudGetGoodBean);
                        intent.putExtra("cart", cart);
                        intent.putExtra("type", type);
                        mActivity.startActivity(intent);
                        dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while building or posting the request is only printed, so the user
            // sees no message.
            e.printStackTrace();
        }
    }
}
