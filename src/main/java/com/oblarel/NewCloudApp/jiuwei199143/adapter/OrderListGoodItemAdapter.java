/*
 * Lists the products of one order inside an order card as a plain ListView adapter. getView reuses
 * a recycled row when one is passed in, taking its ViewHolder from the view tag, then fills image,
 * title, description, SKU, price and quantity from the product at that position. A review button
 * appears only when the order status is "4" and the product's shaidan flag is "1"; tapping it
 * opens ShowOrderActivity with the product's details and records a tracking event.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ShowOrderActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ProductTitleNameView;

import java.util.List;

/**
 * description:  订单列表中的每个具体商品适配器
 */
public class OrderListGoodItemAdapter extends BaseAdapter {
    private List<ProductBean> list;
    private Activity mActivity;
    /**
     * Status shared by all rows; together with each product's flag it decides whether the review
     * button shows.
     */
    private String order_status;
    private String order_no;

    public OrderListGoodItemAdapter(Activity activity, List<ProductBean> list, String orderStatus, String orderNo) {
        this.mActivity = activity;
        this.list = list;
        this.order_status = orderStatus;
        this.order_no = orderNo;

    }

    @Override
    public int getCount() {
        // The product list must be non-null; a null list from the order would throw here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so they do not stay attached to a product if the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled view is given; the holder is stored in the tag so later
        // reuses skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_order_list_good, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtil.load(mActivity, list.get(position).getProduct_logo(), holder.ivGoodImage);
        holder.nameLayout.setDate(list.get(position).getProduct_tips(), list.get(position).getProduct_name());
        holder.tvGoodDesc.setText(list.get(position).getProduct_description());
        holder.skuTv.setText(list.get(position).getSku_info());
        // Price and quantity get fixed prefixes, e.g. a price of 99 shows as ¥99 and a quantity of
        // 2 as x 2.
        holder.tvGoodPrice.setText("¥" + list.get(position).getNow_price());
        holder.tvGoodNum.setText("x " + list.get(position).getProduct_num());
        // Both checks run isEmpty before equals, so a null status or flag just hides the button;
        // the else branch matters because a recycled row may have shown it.
        if (!TextUtils.isEmpty(order_status) && order_status.equals("4") && !TextUtils.isEmpty(list.get(position).getShaidan()) && list.get(position).getShaidan().equals("1")) {//订单全部完成，并且商品可以晒单时
            holder.tvAddMessage.setVisibility(View.VISIBLE);
        } else {
            holder.tvAddMessage.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on every bind, so a recycled row opens the product
        // now at this position, not the one it showed before.
        holder.tvAddMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //晒单
                Intent intent = new Intent(mActivity, ShowOrderActivity.class);
                intent.putExtra("product_tips", list.get(position).getProduct_tips());
                intent.putExtra("product_id", list.get(position).getProduct_id());
                intent.putExtra("product_logo", list.get(position).getProduct_logo());
                intent.putExtra("product_name", list.get(position).getProduct_name());
                intent.putExtra("product_description", list.get(position).getProduct_description());
                intent.putExtra("price", list.get(position).getNow_price());
                intent.putExtra("product_num", list.get(position).getProduct_num());
                intent.putExtra("ordergood_id", list.get(position).getOrdergood_id());
                // Starts the review screen first, then records the tap as a tracking event.
                mActivity.startActivity(intent);
                //埋点：开箱晒单
                Constant.trackEvent(null, "order_all_finish_unboxing");
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_good_image)
        ImageView ivGoodImage;
        @BindView(R.id.tv_good_desc)
        TextView tvGoodDesc;
        @BindView(R.id.tv_good_num)
        TextView tvGoodNum;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tv_add_message)
        TextView tvAddMessage;

        @BindView(R.id.name_ptnv)
        ProductTitleNameView nameLayout;
        @BindView(R.id.sku_text_tv)
        TextView skuTv;

        /**
         * ButterKnife.bind fills the annotated fields through the matching binding class, so every
         * bound id must exist in item_order_list_good.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
