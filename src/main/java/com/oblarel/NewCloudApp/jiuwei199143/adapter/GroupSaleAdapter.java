/*
 * Lists store products, each with a current-month/last-month toggle for reward and sales figures
 * and an expandable sales-rank list fetched from the server. Two pieces of shared state steer
 * every bind: status maps a position to its chosen month, and selectListIndex names the single
 * expanded row. Expanding a row, or switching its month while it is expanded, posts a rank request
 * and fills a newly created inner adapter on success. The context must implement HttpInterface.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SaleRankBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreListBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupSaleAdapter extends BaseQuickAdapter<StoreListBean.DataBean.ListsBean, BaseViewHolder> {
    /**
     * Position of the single expanded row, or -1 when no row is expanded, so at most one rank list
     * is visible.
     */
    private int selectListIndex = -1;
    /**
     * Month chosen for each position: true means current month and false means last month.
     * Positions never set read as true through the default passed to get.
     */
    private SparseBooleanArray status = new SparseBooleanArray();

    public GroupSaleAdapter(List<StoreListBean.DataBean.ListsBean> data) {
        super(R.layout.adapter_my_store11, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreListBean.DataBean.ListsBean item) {
        helper.setText(R.id.name, item.getProduct_name());
        ImageView cover = helper.getView(R.id.cover);
        GlideUtil.load(mContext, item.getProduct_logo(), cover);
        helper.setText(R.id.notification, item.getTips());
        // The stored month for this position is applied before the toggles are wired, because a
        // recycled view may still show another row's choice.
        CardView currentMonthLayout = helper.getView(R.id.current_month_layout);
        CardView lastMonthLayout = helper.getView(R.id.last_month_layout);
        //初始化数据
        setSale(helper, status.get(helper.getAdapterPosition(), true), item);
        // Acts only when the row currently shows last month, and it reads the position at click
        // time. If this row is the expanded one, its rank list reloads for the current month.
        currentMonthLayout.setOnClickListener(v -> {
            //本月
            if (!status.get(helper.getAdapterPosition(), true)) {
                status.put(helper.getAdapterPosition(), true);
                setSale(helper, true, item);
                if (selectListIndex == helper.getAdapterPosition())
                    getRankList(helper, status.get(helper.getAdapterPosition(), true), item);

            }
        });
        // Mirror of the current-month tap: only a switch from current to last month does anything.
        // It stores false and reloads the ranks if the row is expanded.
        lastMonthLayout.setOnClickListener(v -> {
            //上月
            if (status.get(helper.getAdapterPosition(), true)) {
                status.put(helper.getAdapterPosition(), false);
                setSale(helper, false, item);
                if (selectListIndex == helper.getAdapterPosition())
                    getRankList(helper, status.get(helper.getAdapterPosition(), true), item);
            }
        });

        // Collapsed rows hide the list and show the open icon. The expanded row shows the list and
        // the close icon, and it requests its ranks again on every bind.
        if (selectListIndex != helper.getAdapterPosition()) {
            helper.setGone(R.id.list, false);
            helper.setImageResource(R.id.detail_button, R.mipmap.open_detail);
        } else {
            helper.setGone(R.id.list, true);
            helper.setImageResource(R.id.detail_button, R.mipmap.close_detail);
            getRankList(helper, status.get(helper.getAdapterPosition(), true), item);
        }
        //详情按钮点击
        helper.getView(R.id.detail_button).setOnClickListener(v -> {
            // Tapping the expanded row collapses it and clears the index. Tapping any other row
            // makes that row the expanded one. notifyDataSetChanged then rebinds every row, so a
            // previously expanded row collapses.
            if (selectListIndex == helper.getAdapterPosition()) {
                helper.setImageResource(R.id.detail_button, R.mipmap.open_detail);
                helper.setGone(R.id.list, false);
                selectListIndex = -1;
            } else {
                helper.setImageResource(R.id.detail_button, R.mipmap.close_detail);
                helper.setGone(R.id.list, true);
                selectListIndex = helper.getAdapterPosition();
                getRankList(helper, status.get(helper.getAdapterPosition(), true), item);
            }
            notifyDataSetChanged();
        });
    }

    /**
     * When b is true, the current-month card and its angle marker are highlighted, the last-month
     * card is dimmed, the notification is shown, and reward and sales show current-month values.
     * When b is false, each of these is reversed and last-month values are shown.
     */
    private void setSale(BaseViewHolder helper, boolean b, StoreListBean.DataBean.ListsBean item) {
        CardView currentMonthLayout = helper.getView(R.id.current_month_layout);
        CardView lastMonthLayout = helper.getView(R.id.last_month_layout);
        if (b) {
            currentMonthLayout.setCardBackgroundColor(OtherUtils.getColor(R.color.c_FFDBDB));
            helper.setTextColor(R.id.current_month_text, OtherUtils.getColor(R.color.c_FF2E2E));
            lastMonthLayout.setCardBackgroundColor(OtherUtils.getColor(R.color.c_f2f2f2));
            helper.setTextColor(R.id.last_month_text, OtherUtils.getColor(R.color.t_2b2b2b));
            helper.setVisible(R.id.current_angle, true);
            helper.setVisible(R.id.last_angle, false);
            helper.setGone(R.id.notification, true);
            helper.setText(R.id.month_reward, item.getCurrent_month_money());
            helper.setText(R.id.month_sale, item.getCurrent_month_sales());
        } else {
            currentMonthLayout.setCardBackgroundColor(OtherUtils.getColor(R.color.c_f2f2f2));
            helper.setTextColor(R.id.current_month_text, OtherUtils.getColor(R.color.t_2b2b2b));
            lastMonthLayout.setCardBackgroundColor(OtherUtils.getColor(R.color.c_FFDBDB));
            helper.setTextColor(R.id.last_month_text, OtherUtils.getColor(R.color.c_FF2E2E));
            helper.setVisible(R.id.current_angle, false);
            helper.setVisible(R.id.last_angle, true);
            helper.setGone(R.id.notification, false);
            helper.setText(R.id.month_reward, item.getLast_month_money());
            helper.setText(R.id.month_sale, item.getLast_month_sales());
        }
    }

    /**
     * Each call gives the list a new layout manager and an empty adapter, so the old ranks
     * disappear at once. It then posts mh, sku_id and product_id.
     */
    private void getRankList(BaseViewHolder helper, boolean b, StoreListBean.DataBean.ListsBean item) {
        RecyclerView listView = helper.getView(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        SaleDetailAdapter saleDetailAdapter = new SaleDetailAdapter(new ArrayList());
        listView.setAdapter(saleDetailAdapter);
        MapUtils instance = MapUtils.getInstance();
        // For example, a row on last month sends mh = 2.
        instance.put("mh", b ? 1 : 2);//1本月2上月
        instance.put("sku_id", item.getSku_id());
        instance.put("product_id", item.getProduct_id());
        // On success, a type 1 header item is added first, followed by the returned rank entries,
        // all into the adapter created by this call.
        HttpUtils.postDialog((HttpInterface) mContext, Api.GET_SALE_RANK_LISTS, instance, SaleRankBean.class, new OKHttpListener<SaleRankBean>() {
            @Override
            public void onSuccess(SaleRankBean object) {
                saleDetailAdapter.addData(new BaseHolderBean(1));
                saleDetailAdapter.addData(object.getData().getLists());
            }
        });
    }


}
