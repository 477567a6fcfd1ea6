/*
 * Lists collected products with image, name, description and ¥ price. It overlays the iv_empty
 * marker when the stock is the string 0 and forwards taps on ll_collect_delete as child clicks.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class MyCollectGoodListAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public MyCollectGoodListAdapter(int layoutResId, @Nullable List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        //赋值
        if(TextUtils.equals("0",item.getProduct_num())){
            // TextUtils.equals tolerates null, so a null product_num counts as in stock. Both
            // branches set visibility because recycled rows keep their last state.
            helper.getView(R.id.iv_empty).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_empty).setVisibility(View.GONE);
        }
        GlideUtil.load((Activity) mContext,item.getProduct_logo(), ((ImageView)helper.getView(R.id.iv_good_image)));
        helper.setText(R.id.tv_good_name,item.getProduct_name());
        helper.setText(R.id.tv_good_desc,item.getProduct_description());
        helper.setText(R.id.tv_good_price,"¥"+item.getProduct_price());
        // Registers the delete area so that taps reach the adapter's OnItemChildClickListener with
        // this row's position.
        helper.addOnClickListener(R.id.ll_collect_delete);
    }
}
