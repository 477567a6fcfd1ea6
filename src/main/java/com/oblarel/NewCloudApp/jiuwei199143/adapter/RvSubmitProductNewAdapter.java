/*
 * Binds one store block of an order being submitted: the shop logo and name, a nested
 * non-scrolling list of that store's products, and a money section with freight, total and
 * optional freight insurance. order_type is fixed at construction and decides for every row
 * whether the money section is shown. The insurance checkbox writes the user's choice back into
 * the ResultBean and recomputes the total text in place, so the bean carries the selection across
 * rebinds. Taps on the insurance title, checkbox or freight row are registered as child clicks, so
 * the host handles them through the adapter's child click listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ResultBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

import java.util.List;
import java.util.Locale;

public class RvSubmitProductNewAdapter extends BaseQuickAdapter<ResultBean, BaseViewHolder> {

    /**
     * Set once in the constructor; 2 or 3 hides the money section for every row.
     */
    private int order_type;

    public RvSubmitProductNewAdapter(int layoutResId, @Nullable List<ResultBean> data, int orderType) {
        super(layoutResId, data);
        this.order_type = orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultBean item) {
        // The store header is filled only when store_info is present.
        ResultBean.StoreInfoBean store_info = item.getStore_info();
        if (store_info != null) {
            String shop_img = store_info.getShop_img();  //店铺logo
            ImageView ivShopImage = helper.getView(R.id.iv_shop_image);
            // Without a logo URL the image is cleared and a default shop icon is set as
            // background, so a recycled row does not show another shop's logo.
            if (!TextUtils.isEmpty(shop_img)) {
                GlideUtil.load(mContext, shop_img, ivShopImage);
            } else {
                ivShopImage.setImageDrawable(null);
                ivShopImage.setBackgroundResource(R.mipmap.icon_shop_default);
            }
            String shop_name = store_info.getShop_name();  //店铺名称
            if (!TextUtils.isEmpty(shop_name)) {
                helper.setText(R.id.tv_shop_name, shop_name);
            } else {
                helper.setText(R.id.tv_shop_name, "");
            }
        }
        //  初始化商品数据
        RecyclerViewForScrollView mRecyclerView = helper.getView(R.id.mRecyclerView);
        List<SubListsBean> sub_lists = item.getSub_lists();
        // A new inner adapter is built on every bind from this store's sub_lists, so the nested
        // list always reflects the current item.
        RvSubmitProductInnerNewAdapter rvSubmitProductInnerAdapter = new RvSubmitProductInnerNewAdapter(R.layout.item_new_rvsubmitproduct_inner, sub_lists);
        // Keeps the nested list from taking focus.
        mRecyclerView.setFocusable(false);
        // Vertical scrolling is turned off in the nested list so the outer list handles all
        // scrolling.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(rvSubmitProductInnerAdapter);

        LinearLayout layout = helper.getView(R.id.ll_money_info_layout);

        //订单类型为2或3时不显示金额信息
        if (order_type == 2 || order_type == 3) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_delivery_money, "¥" + item.getDelivery_money());
            // Both money values are strings parsed as doubles. A null throws NullPointerException,
            // and a non-numeric string throws NumberFormatException. Example: "10" + "100" gives
            // 110.0, shown as "¥110.00".
            double storeMoney = Double.parseDouble(item.getDelivery_money()) + Double.parseDouble(item.getStore_money());

            //设置运费保障
            LinearLayout layoutInsurance = helper.getView(R.id.freight_layout);
            // Freight insurance status: 1 hides the insurance row, 2 offers a checkbox, and any
            // other value shows an arrow with the insurance marked as selected.
            if (item.getFreight_insurance_status() == 1) {
                layoutInsurance.setVisibility(View.GONE);
            } else {
                //显示运费保障
                layoutInsurance.setVisibility(View.VISIBLE);
                CheckBox insuranceSelect = helper.getView(R.id.insurance_select);
                ImageView insuranceArrow = helper.getView(R.id.insurance_arrow);
                // Registering the id sends taps on the insurance title to the adapter's item child
                // click listener.
                helper.addOnClickListener(R.id.insurance_title);
                int insuranceStatus = item.getFreight_insurance_status();
                if (insuranceStatus == 2) {
                    //可以购买
                    insuranceSelect.setOnCheckedChangeListener(null);
                    insuranceSelect.setChecked(item.isSelect_insurance());
                    insuranceSelect.setVisibility(View.VISIBLE);
                    insuranceArrow.setVisibility(View.GONE);
                    helper.setText(R.id.insurance_text, item.getFreight_insurance_text());
                    insuranceSelect.setText("¥" + item.getFreight_insurance_price());

                    // Toggling updates the item's flag and rewrites the total text without a
                    // rebind. Example: delivery "10", store "100", insurance "2.5" gives ¥112.50
                    // when checked and ¥110.00 when unchecked.
                    insuranceSelect.setOnCheckedChangeListener((compoundButton, isCheck) -> {
                        if (isCheck) {
                            //选中设置true，刷新金额
                            item.setSelect_insurance(true);
                            double money = Double.parseDouble(item.getDelivery_money()) + Double.parseDouble(item.getStore_money())
                                    + Double.parseDouble(item.getFreight_insurance_price());
                            helper.setText(R.id.tv_store_money, String.format(Locale.US, "¥%.2f", money));

                        } else {
                            //不选中退回默认状态，刷新金额
                            item.setSelect_insurance(false);
                            double money = Double.parseDouble(item.getDelivery_money())
                                    + Double.parseDouble(item.getStore_money());
                            helper.setText(R.id.tv_store_money, String.format(Locale.US, "¥%.2f", money));
                        }
                    });
                    helper.addOnClickListener(R.id.insurance_select);
                    //设置默认值
                    if (item.isSelect_insurance()) {
                        storeMoney = Double.parseDouble(item.getDelivery_money()) + Double.parseDouble(item.getStore_money()) + Double.parseDouble(item.getFreight_insurance_price());
                    }

                } else {
                    //不能购买
                    //设置默认状态:默认选中
                    item.setSelect_insurance(true);
                    insuranceSelect.setVisibility(View.GONE);
                    insuranceArrow.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.freight_layout);
                }

            }
            // Locale.US keeps a dot as the decimal separator; the total always shows two decimals.
            helper.setText(R.id.tv_store_money, String.format(Locale.US, "¥%.2f", storeMoney));
        }
    }

}
