/*
 * Lists products in a spend area with image, name, description, ¥ price and market price. It
 * overlays iv_empty when product_num is the string 0 and opens GoodDetailActivity with the product
 * id when the buy button is tapped.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class MyMoneySpecAreaAdapter extends BaseQuickAdapter<ProductBean,
        BaseViewHolder> {

    private Context context;

    public MyMoneySpecAreaAdapter(Context context, int layoutResId,
                                  @Nullable List<ProductBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBean listBean) {
        //赋值
        View emptyView = helper.getView(R.id.iv_empty);

        // Comparing from the literal keeps a null product_num from throwing and treats it as in
        // stock. Both branches set visibility for recycled rows.
        if ("0".equals(listBean.getProduct_num())) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // mContext is cast to Activity here, so the adapter must be attached with an Activity
        // context.
        GlideUtil.load((Activity) mContext, listBean.getProduct_logo(), ((ImageView) helper.getView(R.id.iv_good_image)));
        helper.setText(R.id.tv_good_name, listBean.getProduct_name());

        helper.setText(R.id.tv_good_desc, listBean.getProduct_description());
        helper.setText(R.id.tv_need_money, "¥" + listBean.getProduct_price());
        helper.setText(R.id.tv_common_money, "市场价 ¥"
                + listBean.getProduct_market_price());
        //立即购买
        helper.getView(R.id.tv_buy_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new listener replaces the old one on every bind, so a recycled button always
                // opens the product currently bound to this row.
                Intent intent = new Intent(mContext, GoodDetailActivity.class);
                intent.putExtra("product_id", listBean.getProduct_id());
                mContext.startActivity(intent);
            }
        });
    }
}
