/*
 * Binds one product cell in a recommended shop's grid. It shows the image, the name, the current
 * price from getProoduct_director_price and the struck-through market price. Tapping the cell
 * opens the product detail screen when the product id is not empty.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShopRecommendListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class ShopRecommendInnerAdapter extends BaseQuickAdapter<ShopRecommendListBean.DataBean.ProductsListBean, BaseViewHolder> {
    public ShopRecommendInnerAdapter(int layoutResId, List<ShopRecommendListBean.DataBean.ProductsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopRecommendListBean.DataBean.ProductsListBean item) {
        //商品图
        GlideUtil.load((Activity) mContext,item.getProduct_logo(),(ImageView) baseViewHolder.getView(R.id.iv_image));
        //商品名字
        baseViewHolder.setText(R.id.tv_product_name,item.getProduct_name());
        //现价
        baseViewHolder.setText(R.id.tv_price,"¥" + item.getProoduct_director_price());
        //原价
        TextView tv_oldPrice = baseViewHolder.getView(R.id.tv_market_price);
        tv_oldPrice.setText("¥" + item.getProduct_market_price());
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, so repeated
        // binds give the same result.
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//添加删除线
        baseViewHolder.getView(R.id.ll_all_layout).setOnClickListener((View)->{
            // An empty id leaves the cell inert; otherwise the id goes in the product_id extra.
            if (!TextUtils.isEmpty(item.getProduct_id())) {
                Intent intent = new Intent(mContext, GoodDetailActivity.class);
                intent.putExtra("product_id", item.getProduct_id());
                mContext.startActivity(intent);
            }
        });
    }
}
