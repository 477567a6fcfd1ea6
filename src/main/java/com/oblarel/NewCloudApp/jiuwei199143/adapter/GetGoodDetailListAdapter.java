/*
 * Lists pickup orders, each with a tappable header that expands a horizontal strip of that order's
 * products, fetched from the server on demand. Expanded state is kept per adapter position in
 * status, so rebinding an expanded row fetches its products again. Each fetch stamps the strip
 * with a fresh token, and a reply is applied only while that token is still the strip's tag, which
 * drops replies for rows collapsed or rebound in the meantime.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GetGoodDetailListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SaleDetailGoodBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.List;

public class GetGoodDetailListAdapter extends BaseQuickAdapter<GetGoodDetailListBean.DataBean, BaseViewHolder> {

    /**
     * Maps adapter position to expanded; positions never stored read as collapsed. It is keyed by
     * position, not by order id.
     */
    public SparseArray<Boolean> status = new SparseArray<>();

    public GetGoodDetailListAdapter(List<GetGoodDetailListBean.DataBean> data) {
        super(R.layout.get_good_detail_list_adapter, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, GetGoodDetailListBean.DataBean item) {
        holder.setText(R.id.tv_detail_num, "订单号:" + item.getOrder_no());
        holder.setText(R.id.tv_detail_phone, "用户手机号:" + item.getMember_phone());
        holder.setText(R.id.tv_detail_time, "提货时间:" + item.getOrder_ptime());
        holder.setText(R.id.tv_detail_type, "提货状态:" + item.getOrder_status());
        holder.setText(R.id.tv_detail_price, "¥" + item.getOrder_money());
        RecyclerView list = (RecyclerView) holder.getView(R.id.list);
        ImageView arrowIcon = holder.getView(R.id.arrow_icon);
        // Restores the stored state on bind: expanded rows reload their products, while collapsed
        // rows clear the tag so a pending reply is dropped.
        if (status.get(holder.getAdapterPosition(), false)) {
            arrowIcon.setImageResource(R.mipmap.detail_up_icon);
            getGoodData(list, item.getOrder_id());
        } else {
            list.setTag(null);
            list.setVisibility(View.GONE);
            arrowIcon.setImageResource(R.mipmap.detail_down_icon);
        }
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.getView(R.id.good_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the stored flag for this row; collapsing hides the strip at once, and
                // expanding leaves it hidden until the fetch returns.
                if (status.get(holder.getAdapterPosition(), false)) {
                    status.put(holder.getAdapterPosition(), false);
                    list.setTag(null);
                    list.setVisibility(View.GONE);
                    arrowIcon.setImageResource(R.mipmap.detail_down_icon);
                } else {
                    status.put(holder.getAdapterPosition(), true);
                    arrowIcon.setImageResource(R.mipmap.detail_up_icon);
                    getGoodData(list, item.getOrder_id());
                }
            }
        });
    }

    private void getGoodData(RecyclerView list, String order_id) {
        MapUtils params = MapUtils.getInstance();
        params.put("order_id", order_id);
        // A new object for each request, compared by identity in onSuccess; a later request or a
        // collapse replaces or clears it.
        final Object token = new Object();
        list.setTag(token);
        // mContext has to implement HttpInterface for this cast to hold.
        HttpUtils.postDialog((HttpInterface) mContext, Api.ORDER_PRODUCT_DETAIL, params,
                SaleDetailGoodBean.class, new OKHttpListener<SaleDetailGoodBean>() {
                    @Override
                    public void onSuccess(SaleDetailGoodBean bean) {
                        if (list.getTag() != token) {
                            return;
                        }
                        // The strip gets a new adapter for this order's products and is shown only
                        // now, after the data has arrived.
                        SaleDetailGoodAdapter adapter = new SaleDetailGoodAdapter(bean.getData(), 1);
                        list.setAdapter(adapter);
                        list.setVisibility(View.VISIBLE);
                    }
                });
    }
}
