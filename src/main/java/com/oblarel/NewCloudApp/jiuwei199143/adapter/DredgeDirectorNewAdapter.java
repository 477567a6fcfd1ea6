/*
 * Binds one product per row: a long logo with rounded top corners or a placeholder, the name,
 * description, director price and a struck-through market price, both prefixed with ¥. Tapping the
 * row layout opens GoodDetailActivity with the product id, but only when that id is not empty.
 * mContext is cast to Activity for the image loader.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

import org.json.JSONObject;

public class DredgeDirectorNewAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public DredgeDirectorNewAdapter(int layoutResId, @Nullable List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean bean) {
        ImageView imageView = holder.getView(R.id.iv_product_image);
        // A null or empty long-logo URL falls back to the bundled loading image, which also clears
        // any logo a recycled ImageView still shows.
        if (bean != null && !TextUtils.isEmpty(bean.getProduct_long_logo())){
            // 3 is passed on to loadTopRaduisBackground along with the URL and target view.
            GlideUtil.loadTopRaduisBackground((Activity) mContext,bean.getProduct_long_logo(),imageView,3);
        }else {
            imageView.setImageResource(R.mipmap.imaloading);
        }
        holder.setText(R.id.tv_product_name,bean.getProduct_name());
        holder.setText(R.id.tv_product_desc,bean.getProduct_description());
        holder.setText(R.id.tv_price, "¥"+bean.getProoduct_director_price());
        holder.setText(R.id.tv_old_price, "¥"+bean.getProduct_market_price());
        TextView tv_price = holder.getView(R.id.tv_old_price);
        // setFlags replaces all paint flags with strike-through plus anti-alias.
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The listener is replaced on each convert, and the lambda captures this row's bean.
        holder.getView(R.id.ll_item_layout).setOnClickListener(v -> {
            // TextUtils.isEmpty treats null and "" alike, so a product without an id ignores the
            // tap.
            if (!TextUtils.isEmpty(bean.getProduct_id())){
                Intent intent = new Intent(mContext, GoodDetailActivity.class);
                intent.putExtra("product_id", bean.getProduct_id());
                mContext.startActivity(intent);
            }
        });
    }

    private void trackItem(String title, String name, String price) {
        if (!"399元礼包专区".equals(title) && !"99元礼包专区".equals(title)) {
            "股东直通车".equals(title);
        }
        try {
            JSONObject params = new JSONObject();
            params.put("name", name);
            params.put("price", price);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
