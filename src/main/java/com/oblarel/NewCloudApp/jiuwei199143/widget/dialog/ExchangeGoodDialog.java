/*
 * Bottom sheet, half the app height, where the user picks exchange goods and their counts before
 * sending them to the server. The caller's ExchangeGoodBean list is held by reference, and taps
 * edit each bean's selected flag and cart_num in place. After each edit the adapter is refreshed
 * and the total is recomputed. In single-select mode the chosen row is tracked by product id in
 * singleSelectId, and the flags are rewritten from it. Confirm posts every bean, chosen or not; on
 * success it closes the dialog and posts "refresh" on EventBus.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ExchangeDialogAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangeGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class ExchangeGoodDialog extends BaseDialog {


    private List<ExchangeGoodBean> exchangeGoodBeanList = new ArrayList<>();

    private ExchangeDialogAdapter exchangeDialogAdapter;

    /**
     * When true, the selected flags follow singleSelectId, one product id at a time.
     */
    private boolean singleSelect;

    private String singleSelectId = "";

    /**
     * When false, tapping a row's select area changes no selection and shows sign as a toast
     * instead.
     */
    private boolean click;

    private String sign = "";

    RecyclerView list;

    TextView exchangeCount;

    TextView confirm;

    public ExchangeGoodDialog(Activity activity,List<ExchangeGoodBean> exchangeGoodBeanList,boolean click,boolean singleSelect,String sign) {
        super(activity);
        this.exchangeGoodBeanList = exchangeGoodBeanList;
        this.click = click;
        this.sign = sign;
        this.singleSelect = singleSelect;
        // Seeds singleSelectId from the incoming flags. If several beans arrive selected, the last
        // one in list order wins, but their flags stay set until the first tap rewrites them.
        if (singleSelect) {
            for (ExchangeGoodBean exchangeGoodBean : exchangeGoodBeanList) {
                if (exchangeGoodBean.isSelected()) {
                    singleSelectId = exchangeGoodBean.getProduct_id();
                }
            }
        }
    }

    @Override
    protected void initCreateData() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }

        list.setLayoutManager(new LinearLayoutManager(getContext()));

        exchangeDialogAdapter = new ExchangeDialogAdapter(exchangeGoodBeanList);

        list.setAdapter(exchangeDialogAdapter);

        exchangeDialogAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ExchangeGoodBean exchangeGoodBean = exchangeDialogAdapter.getItem(position);
            int id = view.getId();
            // In single-select mode, tapping the chosen row again clears the id, and tapping
            // another row moves the id there. In multi-select mode the row's flag just flips.
            if (id == R.id.select_layout) {
                if (click) {
                    if (singleSelect) {
                        if (singleSelectId.equals(exchangeGoodBean.getProduct_id())) {
                            singleSelectId = "";
                        } else {
                            singleSelectId = exchangeGoodBean.getProduct_id();
                        }
                    } else {
                        exchangeGoodBean.setSelected(!exchangeGoodBean.isSelected());
                    }
                } else {
                    mActivity.runOnUiThread(() -> ToastUtil.toast(sign));
                }

            } else if (id == R.id.tv_add) {
                // The repurchase limit is checked before stock. Example: with cart_num 2,
                // repurchase_num 2 and product_num 5, the check is 3 > 2, so the count stays 2 and
                // the limit toast shows.
                if (exchangeGoodBean.getCart_num() + 1 > exchangeGoodBean.getRepurchase_num()) {
                    mActivity.runOnUiThread(() -> ToastUtil.toast("该商品已达到最大换购数量"));
                } else if (exchangeGoodBean.getCart_num() + 1 > exchangeGoodBean.getProduct_num()) {
                    mActivity.runOnUiThread(() -> ToastUtil.toast("该商品库存不足"));
                } else {
                    exchangeGoodBean.setCart_num(exchangeGoodBean.getCart_num() + 1);
                }
            } else if (id == R.id.tv_reduce) {
                // This button never takes a count of 1 lower. The early return also skips the
                // refresh and total update below.
                if (exchangeGoodBean.getCart_num() == 1) {
                    return;
                }
                exchangeGoodBean.setCart_num(exchangeGoodBean.getCart_num() - 1);
            }

            // This runs after every branch, including blocked adds and toasts, so the flags are
            // re-derived on each tap. The whole list is refreshed because the row chosen before
            // may change too.
            if (singleSelect) {
                for (ExchangeGoodBean bean : exchangeGoodBeanList) {
                    if (bean.getProduct_id().equals(singleSelectId)) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                }
                exchangeDialogAdapter.notifyDataSetChanged();
            } else {
                exchangeDialogAdapter.notifyItemChanged(position);
            }
            setTotalCount();
        });

        // Tapping the row body, rather than a child view, opens the detail screen for that product
        // id.
        exchangeDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, GoodDetailActivity.class);
            intent.putExtra("product_id",exchangeDialogAdapter.getItem(position).getProduct_id());
            mActivity.startActivity(intent);
        });

        confirm.setOnClickListener(view -> {
            // The body is {"cart_lists":[...]}, with one object holding sku_id, num and selected
            // for each bean, in list order.
            JSONObject jsonObject = new JSONObject();

            JSONArray jsonArray = new JSONArray();

            try {
                for (ExchangeGoodBean bean : exchangeGoodBeanList) {
                    JSONObject jsonObject1 = new JSONObject();

                    jsonObject1.put("sku_id",bean.getSku_id());
                    jsonObject1.put("num",bean.getCart_num());
                    jsonObject1.put("selected",bean.isSelected());
                    jsonArray.put(jsonObject1);
                }

                jsonObject.put("cart_lists",jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // mActivity must implement HttpInterface, or this cast throws ClassCastException.
            HttpUtils.postDialogFornJson((HttpInterface) mActivity, Api.ASYNC_REPURCHASE, jsonObject.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {

                @Override
                public void onSuccess(BaseBean data) {
                    dismiss();
                    EventBus.getDefault().post("refresh");
                }
            });
        });

        // Sets the label once on open, from the flags the beans arrived with.
        setTotalCount();
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams layoutParams) {
        // Full app width and half the app height, reading getAppSize() as width then height.
        layoutParams.width = ScreenUtils.getAppSize()[0];
        layoutParams.height = ScreenUtils.getAppSize()[1] / 2;
        return layoutParams;
    }

    /**
     * Sums cart_num over selected beans only. Example: selected counts 2 and 3 plus an unselected
     * 4 show 已换购5件.
     */
    private void setTotalCount() {
        int totalCount = 0;
        for (ExchangeGoodBean bean : exchangeGoodBeanList) {
            if (bean.isSelected()) {
                totalCount += bean.getCart_num();
            }
        }

        exchangeCount.setText("已换购" + totalCount + "件");
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_exchange_good;
    }
}
