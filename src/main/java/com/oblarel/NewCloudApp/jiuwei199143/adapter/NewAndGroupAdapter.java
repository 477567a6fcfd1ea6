/*
 * Binds product tiles: a cover with rounded corners, a price on a shaped background, the name, and
 * an overlay shown when the product count is "0". Tapping the cover opens GoodDetailActivity for
 * that product and then sends a click event carrying the product's name and price through
 * Constant.trackEvent.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

import org.json.JSONObject;

public class NewAndGroupAdapter extends BaseQuickAdapter<ProductBean,BaseViewHolder> {



    /**
     * The caller supplies the layout, which must contain iv_image, iv_empty, tv_price and tv_name.
     */
    public NewAndGroupAdapter(int layoutResId, List<ProductBean> data) {
        super(layoutResId, data);
    }
    /**
     * Corner radius in pixels, converted once from 10dp when the adapter is created and reused for
     * every price background.
     */
    int raudis = DensityUtil.dp2px(10);
    @Override
    protected void convert(BaseViewHolder helper, ProductBean productBean) {
        ImageView imageView = helper.getView(R.id.iv_image);
        View view = helper.getView(R.id.iv_empty);
        // Only the exact string "0" shows the overlay. Null or any other value hides it, which
        // also resets recycled rows that showed it before.
        if ("0".equals(productBean.getProduct_num())) {
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
        GlideUtil.loadRadiusImg((Activity) mContext,productBean.getProduct_logo(),imageView,10);
        helper.setText(R.id.tv_price, CommonUtils.getFormartGroupPrice("¥"+productBean.getProduct_price()));
        // The eight-value radii array gives raudis only to entries 3-4 and 7-8 and zero to the
        // rest; the first colour argument is transparent and the second is c_e2141e.
        helper.getView(R.id.tv_price).setBackground(DrawableUtil.getShapeDrawable(Color.TRANSPARENT,mContext.getResources().getColor(R.color.c_e2141e),new float[]{0,0,raudis,raudis,0,0,raudis,raudis}));
        helper.setText(R.id.tv_name,productBean.getProduct_name());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the product_id and a fixed event_name string to the detail screen.
                Intent intent = new Intent(mContext,GoodDetailActivity.class);
                intent.putExtra("product_id",productBean.getProduct_id());
                intent.putExtra("event_name","home_sellgroup_pindan");
                mContext.startActivity(intent);
                // Tracking runs after navigation has started, and any exception from building the
                // JSON or sending the event is only printed, so it cannot stop the tap from
                // opening the detail screen.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("name",productBean.getProduct_name());
                    properties.put("price",productBean.getProduct_price());
                    Constant.trackEvent(mContext,"home_sellgroup_click", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
