/*
 * Shows product sections: each row sets its title and a local background image, then fills a
 * nested grid with a DredgeAdapter over that section's product list. Tapping a grid item opens
 * GoodDetailActivity with that product's id, then passes the section title, product name and
 * director price to trackItem. mContext is cast to Activity for the image loader and the grid
 * adapter, so the adapter must run inside an Activity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DredgeDirectorBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;

import java.util.List;

import org.json.JSONObject;

public class DredgeDirectorAdapter extends BaseQuickAdapter<DredgeDirectorBean.DataBean, BaseViewHolder> {
    public DredgeDirectorAdapter(int layoutResId, @Nullable List<DredgeDirectorBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DredgeDirectorBean.DataBean dataBean) {
        holder.setText(R.id.tv_title, dataBean.getTitle());
        ImageView imageView = holder.getView(R.id.iv_dredge_bg);
        GlideUtil.loadLocalityAdaption((Activity) mContext, imageView, R.mipmap.dredge_tv);
        GridViewForScrollView mGridViewForScrollView = holder.getView(R.id.mGridView);
        // The grid is made non-focusable so it does not take focus from the enclosing row.
        mGridViewForScrollView.setFocusable(false);
        // A new DredgeAdapter is built on each convert, recomputing its square width, over the
        // section's list by reference.
        mGridViewForScrollView.setAdapter(new DredgeAdapter((Activity) mContext, dataBean.getProduct_list()));
        mGridViewForScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid index matches the product list index because DredgeAdapter shows that
                // same list in order.
                ProductBean bean = dataBean.getProduct_list().get(i);
                Intent intent = new Intent(mContext, GoodDetailActivity.class);
                intent.putExtra("product_id", bean.getProduct_id());
                mContext.startActivity(intent);
                trackItem(dataBean.getTitle(), bean.getProduct_name(), bean.getProoduct_director_price());
            }
        });
    }

    private void trackItem(String title, String name, String price) {
        if (!"399元礼包专区".equals(title) && !"99元礼包专区".equals(title)) {
            "股东直通车".equals(title);
        }
        // Any exception while building the JSON object is caught and printed, so it does not
        // escape the click handler.
        try {
            JSONObject params = new JSONObject();
            params.put("name", name);
            params.put("price", price);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
