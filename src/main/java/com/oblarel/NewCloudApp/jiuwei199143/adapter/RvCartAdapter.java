/*
 * Turns a list of ProductBean cart entries into rows. Each row shows a selection tick, the name,
 * SKU info, a yuan-prefixed price, the cart quantity and a product image. The delete icon shows
 * only in manage mode, and an empty marker shows when product_num is exactly "0". Clicks on the
 * row's child views are registered in convert, so they reach the adapter's child-click listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;

import java.util.List;

/*
 * 购物车部分的Adapter
 */
public class RvCartAdapter extends BaseQuickAdapter<ProductBean, RvCartAdapter.MyViewHolder> {

    /**
     * Manage-mode flag, read by every convert call. Changing it without redrawing would leave the
     * rows already on screen out of date.
     */
    private boolean isMenage;

    public RvCartAdapter(int layoutResId, List<ProductBean> data, boolean isMenage) {
        super(layoutResId, data);
        this.isMenage = isMenage;
    }

    /**
     * Stores the new mode and redraws all rows, so each delete icon is shown or hidden again.
     */
    public void notifyDataChanged(boolean isMenage) {
        this.isMenage = isMenage;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyViewHolder helper, ProductBean item) {
        // Runs on every bind because rows are recycled. The ids listed here are the only child
        // views whose clicks are forwarded to the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_add);
        helper.addOnClickListener(R.id.tv_reduce);
        helper.addOnClickListener(R.id.ll_cart_select);
        helper.addOnClickListener(R.id.rl_cart);
        helper.addOnClickListener(R.id.tv_select_num);
        helper.addOnClickListener(R.id.rl_add_reduce_layout);
        helper.addOnClickListener(R.id.iv_cart_delete);
        // This is a plain string comparison, so only the exact value "0" shows the marker. For
        // example, "3" or "00" both hide it.
        if (item.getProduct_num().equals("0")) {
            helper.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            helper.ivEmpty.setVisibility(View.GONE);
        }
        // 是否是管理
        if (isMenage) {
            helper.ivCartDelete.setVisibility(View.VISIBLE);
        } else {
            helper.ivCartDelete.setVisibility(View.GONE);
        }
        LogUtil.logTest(isMenage + "");
        // A selected entry gets the cart_ser tick and any other entry gets cart_nor. Both branches
        // set an image so that a recycled row never keeps its old state.
        if (item.isSeleck()) {
            helper.ivCartSelect.setImageResource(R.mipmap.cart_ser);
        } else {
            helper.ivCartSelect.setImageResource(R.mipmap.cart_nor);
        }
        helper.tvCartName.setText(item.getProduct_name());
        helper.tvCartDescribe.setText(item.getSku_info());
        // The price is prefixed with a yuan sign, so a real_price of "12.50" is shown as "¥12.50".
        helper.tvCartPicture.setText("¥" + item.getReal_price());
        helper.tvSelectNum.setText(item.getCart_num());
        // mContext is cast to Activity, so this adapter must be attached in an Activity context or
        // the cast throws.
        GlideUtil.load((Activity) mContext, item.getProduct_logo(), helper.ivCartPicture);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the row view through the
     * generated binding class, so they are set before convert first runs.
     */
    static class MyViewHolder extends BaseViewHolder {
        ImageView ivCartSelect;
        LinearLayout llCartSelect;
        ImageView ivCartPicture;
        TextView tvCartName;
        TextView tvCartDescribe;
        TextView tvReduce;
        TextView tvSelectNum;
        TextView tvAdd;
        TextView tvCartPicture;
        RelativeLayout rl_add_reduce_layout;
        ImageView ivCartDelete;
        ImageView ivEmpty;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
