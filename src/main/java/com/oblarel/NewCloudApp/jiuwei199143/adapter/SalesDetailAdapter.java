/*
 * Binds order rows with number, time, status and amount, each with an expandable horizontal list
 * of the order's products. Expansion state is kept per adapter position in status; expanding posts
 * a request for the order's products, and the response fills the nested list through a
 * SaleDetailGoodAdapter. Each request tags the nested list with a fresh object, and the response
 * applies only while that same object is still the tag, so collapsing or rebinding before the
 * reply arrives makes it be ignored.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SaleDetailGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SalesDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.List;

public class SalesDetailAdapter extends BaseQuickAdapter<SalesDetailBean.DataBean, BaseViewHolder> {

    /**
     * Expanded state per adapter position; missing entries count as collapsed. It is public, so
     * outside code can read or change it.
     */
    public SparseArray<Boolean> status = new SparseArray<>();


    public SalesDetailAdapter(int layoutResId, @Nullable List<SalesDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SalesDetailBean.DataBean item) {
        helper.setText(R.id.tv_detail_num, "订单号:" + item.getOrder_no());
        helper.setText(R.id.tv_detail_time, "下单时间:" + item.getOrder_atime());
        helper.setText(R.id.tv_detail_type, "订单状态:" + item.getOrder_status());
        helper.setText(R.id.tv_detail_price, "¥" + item.getOrder_money());

        // is_show_product must be non-null since equals is called on it; only "1" shows the
        // product toggle.
        if (item.getIs_show_product().equals("1")) {
            helper.getView(R.id.good_list).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.good_list).setVisibility(View.GONE);
        }

        final RecyclerView list = helper.getView(R.id.list);
        final ImageView arrowIcon = helper.getView(R.id.arrow_icon);
        // On rebind an expanded row reloads its products, and a collapsed row clears the request
        // tag so any pending response is dropped.
        if (status.get(helper.getAdapterPosition(), false)) {
            arrowIcon.setImageResource(R.mipmap.detail_up_icon);
            getGoodData(list,item.getOrder_id());
        } else {
            list.setTag(R.id.list, null);
            list.setVisibility(View.GONE);
            arrowIcon.setImageResource(R.mipmap.detail_down_icon);
        }

        // Set on every bind; the products scroll horizontally.
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // Toggles expansion for the row's current position: collapsing hides the list and clears
        // the tag, expanding requests the products, which appear only once the response arrives.
        helper.getView(R.id.good_list).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (status.get(helper.getAdapterPosition(), false)) {
                    status.put(helper.getAdapterPosition(), false);
                    list.setTag(R.id.list, null);
                    list.setVisibility(View.GONE);
                    arrowIcon.setImageResource(R.mipmap.detail_down_icon);
                } else {
                    status.put(helper.getAdapterPosition(), true);
                    arrowIcon.setImageResource(R.mipmap.detail_up_icon);
                    getGoodData(list,item.getOrder_id());
                }
            }
        });
    }

    private void getGoodData(final RecyclerView list, String order_id) {
        // A fresh object tags the list for this request; a later request or a collapse replaces or
        // clears the tag, so the check in onSuccess drops stale responses, including ones for
        // another order after the view is recycled.
        final Object token = new Object();
        list.setTag(R.id.list, token);
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("order_id", order_id);
        // mContext must implement HttpInterface or this cast throws ClassCastException. Only
        // onSuccess is handled, so on failure the list is not filled or made visible.
        HttpUtils.postDialog((HttpInterface) mContext, Api.ORDER_PRODUCT_DETAIL, mapUtils, SaleDetailGoodBean.class,
                new OKHttpListener<SaleDetailGoodBean>() {
                    @Override
                    public void onSuccess(SaleDetailGoodBean bean) {
                        if (list.getTag(R.id.list) != token) {
                            return;
                        }
                        SaleDetailGoodAdapter adapter = new SaleDetailGoodAdapter(bean.getData());
                        list.setAdapter(adapter);
                        list.setVisibility(View.VISIBLE);
                    }
                });
    }
}
