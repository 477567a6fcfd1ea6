/*
 * Renders each entry as a row with a title and a nested list of its products. On each bind, the
 * row's nested list view gets a new product adapter. The context passed to the constructor is used
 * only to build those product adapters, and it is cast to Activity there, so it has to be an
 * Activity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OpenManagerBean;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyListView;

import java.util.List;

public class OpenManagerAdapter extends BaseQuickAdapter<OpenManagerBean.DataBean,BaseViewHolder> {
     private Context context;
    /**
     * @param mContext 上下文
     * @param layoutResId 布局id
     * @param data 渲染的数据源
     */
    public OpenManagerAdapter(Context mContext,int layoutResId, @Nullable List<OpenManagerBean.DataBean> data) {
        super(layoutResId, data);
            this.context=mContext;
    }

    @Override
        protected void convert(BaseViewHolder holder, OpenManagerBean.DataBean goodsListBean) {
            holder.setText(R.id.tv_title,goodsListBean.getTitle());
            List<OpenManagerBean.DataBean.ProductListBean> product_list = goodsListBean.getProduct_list();
            // When product_list is null, the nested list view is cleared.
            if (product_list !=null){
                MyListView myListView = holder.getView(R.id.product_list_view);
                // A new product adapter is made on every bind, because a recycled row may still
                // hold the product adapter of another entry.
                OpenManagerGoodItemAdapter openManagerGoodItemAdapter = new OpenManagerGoodItemAdapter((Activity) context,product_list);
                myListView.setAdapter(openManagerGoodItemAdapter);
            } else {
                MyListView myListView = holder.getView(R.id.product_list_view);
                // Without this step, a recycled row would keep showing the products of the entry
                // it displayed before.
                myListView.setAdapter(null);
            }
    }
}
