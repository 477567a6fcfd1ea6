/*
 * Shows a purchase dialog for a product: a non-scrolling list of quantity options from the
 * product's pay_num data, title and description texts, and a buy card. Tapping a row stores its
 * position in selectIndex, which the adapter reads back through a lambda to draw the selection.
 * Tapping buy builds a one-item cart from the product's sku_id, the chosen option's num and the
 * group id given to the constructor, then posts it for checkout. On success it opens
 * SubmitOrderNewActivity with the parsed reply and closes the dialog; ZJBuyDialog_ViewBinding
 * fills the view fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SubmitOrderNewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CJBuyListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CJProductDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZJBuyDialog extends BaseDialog {
    TextView title;
    TextView describe;
    TextView bottom_desc;
    RecyclerView list;
    CardView buy;
    private CJProductDetailBean cjProductDetailBean;
    private CJBuyListAdapter cjBuyListAdapter;
    /**
     * Position of the chosen quantity option; it starts at 0, so the first row counts as chosen
     * until the user taps another.
     */
    private int selectIndex;
    private String tuan_id;

    public ZJBuyDialog(Activity context, CJProductDetailBean cjProductDetailBean,
                       String tuan_id) {
        super(context);
        this.cjProductDetailBean = cjProductDetailBean;
        this.tuan_id = tuan_id;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_zj_buy;
    }

    @Override
    protected void initCreateData() {
        // Vertical scrolling is turned off so the options are laid out at full height inside the
        // dialog instead of scrolling on their own.
        list.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        cjBuyListAdapter = new CJBuyListAdapter(R.layout.buy_dialog_list_item,
                cjProductDetailBean.getData().getPay_num().getLists(), () -> selectIndex);
        list.setAdapter(cjBuyListAdapter);
        // All rows are redrawn on a tap so the old row loses its mark and the new one gains it.
        cjBuyListAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectIndex = position;
            cjBuyListAdapter.notifyDataSetChanged();
        });

        title.setText(cjProductDetailBean.getData().getPay_num().getTitle());
        describe.setText(cjProductDetailBean.getData().getPay_num().getDesc());
        bottom_desc.setText(cjProductDetailBean.getData().getPay_num().getBottom_desc());
        // Any exception thrown while building the request body ends here and shows a failure toast
        // instead of escaping the click handler.
        buy.setOnClickListener(view -> {
            try {
                submitOrder();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.toast("订单提交失败");
            }
        });
    }

    private void submitOrder() throws Exception {
        // The body takes the form {"cart":[{sku_id, num, tuan_id, partin_tuan_id:"0"}],
        // "card_id":""} with exactly one cart entry.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        object.put("sku_id", cjProductDetailBean.getData().getSku_id());
        object.put("num", cjBuyListAdapter.getItem(selectIndex).getNum());
        object.put("tuan_id", tuan_id);
        object.put("partin_tuan_id", "0");
        jsonArray.put(object);
        jsonObject.put("cart", jsonArray);
        jsonObject.put("card_id", "");

        HttpUtils.postDialogFornJson((HttpInterface) mActivity, Api.GET_ORDERCHECKOUT, jsonObject.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean mBaseBean) {
                JSONObject jsonObject;
                try {
                    // The reply's data object is parsed into SubmitNewBean and given the same
                    // group ids that were sent before being passed on; a malformed reply is only
                    // logged and the dialog stays open.
                    jsonObject = new JSONObject(mBaseBean.response);
                    SubmitNewBean mSubmitBean = HttpUtils.mGson.fromJson(jsonObject.getString("data"), SubmitNewBean.class);
                    Intent intent = new Intent(mActivity, SubmitOrderNewActivity.class);
                    mSubmitBean.setTuan_id(tuan_id);
                    mSubmitBean.setPartin_tuan_id("0");
                    intent.putExtra("mSubmitBean", mSubmitBean);
                    mActivity.startActivity(intent);
                    ZJBuyDialog.this.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
