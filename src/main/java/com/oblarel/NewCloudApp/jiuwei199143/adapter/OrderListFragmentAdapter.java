/*
 * Binds each order to its card through BaseQuickAdapter's convert callback: order number and
 * status text, an optional lottery tag, the shop header, and buttons whose visibility and labels
 * depend on the order status code. Each order's products go into a nested MyListView backed by a
 * fresh OrderListGoodItemAdapter, and tapping a product opens order details only when infocheck is
 * "1". Taps on the status buttons, copy, lottery tag, delete icon, customer-service button and
 * group-buy button are not handled here; their ids are registered as child clicks, so the hosting
 * screen handles them through the adapter's item-child click listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OrderDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OrderCommonBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DaoJiShiViewMillisecond;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyListView;

import java.util.List;

/**
 * description: 订单列表适配器
 */
public class OrderListFragmentAdapter extends BaseQuickAdapter<OrderCommonBean.DataBean, BaseViewHolder> {

    /**
     * Caller-supplied context; it is cast to Activity when building the nested product adapter, so
     * it must be an Activity.
     */
    private Context context;

    public OrderListFragmentAdapter(Context context, int layoutResId, List<OrderCommonBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Runs for every row that is bound or rebound, so each view it touches is set explicitly
     * rather than relying on defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderCommonBean.DataBean item) {
        List<ProductBean> product_list = item.getProduct_list();

        helper.setText(R.id.tv_order_num, "订单编号 " + item.getOrder_no());
        helper.setText(R.id.tv_status, item.getOrder_status_str());
        // TextUtils.equals tolerates a null flag, which simply hides the tag.
        if (TextUtils.equals(item.getIs_choujiang(), "1")) {
            //是抽奖商品，显示
            helper.setVisible(R.id.tv_lottery, true);
        } else {
            // setGone with false makes the view GONE and frees its space, whereas setVisible with
            // false only makes it INVISIBLE.
            helper.setGone(R.id.tv_lottery, false);
        }

        // mContext is the base adapter's context and is cast to Activity here, so the list must be
        // hosted by an Activity.
        GlideUtil.load(((Activity) mContext), item.getShop_img(), ((ImageView) helper.getView(R.id.iv_shop_image)));
        helper.setText(R.id.tv_shop_name, item.getShop_name());

        //点击进入商铺
        helper.getView(R.id.ll_shop_info).setOnClickListener(view1 -> {
            // A shop counts as closed when its status is 0 or below or it has no id; the toast
            // then shows the server-supplied text instead of opening the shop page.
            if (item.getShop_status() <= 0 || TextUtils.isEmpty(item.getShop_id())) {
                //商铺关闭
                ToastUtil.toast(item.getShop_text());
            } else {
                ShopDetailActivity.startTarget(mContext, item.getShop_id());
            }
        });


        // Order status must be non-null: it is compared with equals and used as the switch key.
        // The share area is hidden first on every bind because rows are recycled; only status "11"
        // shows it again.
        String orderStatus = item.getOrder_status();
        String infocheck = item.getInfocheck();
        //隐藏分享邀请
        helper.setGone(R.id.ll_share, false);
        //是否显示删除订单图标
        ((ImageView) helper.getView(R.id.iv_delete_order)).setVisibility(orderStatus.equals("4") ? View.VISIBLE : View.GONE);

        //是否拼团订单
        helper.setGone(R.id.progress_button, item.getIs_tuan_activity() == 1);
        // The group-buy button is shown only when is_tuan_activity is 1, and only then gets its
        // label and click registration; the default status branch hides it again.
        if (item.getIs_tuan_activity() == 1) {
            //按钮说明文字
            helper.setText(R.id.progress_button, item.getTuan_activity_button());
            helper.addOnClickListener(R.id.progress_button);
        }

        //中间按钮显示
        switch (orderStatus) {
            // Status codes, as labelled below: 1 awaiting payment (cancel and pay), 2 awaiting
            // shipment (customer service only), 3 awaiting receipt (logistics and confirm, with
            // customer service unless group-buy), 4 completed (logistics, plus order details when
            // infocheck is 1); 11 shows the share area, an invite button and a countdown; any
            // other code hides the buttons.
            case "1":
                //待付款
                helper.setVisible(R.id.tv_black, true);
                helper.setVisible(R.id.tv_red, true);
                helper.setText(R.id.tv_black, "取消订单");
                helper.setText(R.id.tv_red, "立即支付");
                helper.setGone(R.id.ke_fu, false);
                break;
            case "2":
                //待发货
                helper.setGone(R.id.tv_black, false);
                helper.setGone(R.id.tv_red, false);
                helper.setGone(R.id.ke_fu, true);
                break;
            case "3":
                //待收货
                helper.setVisible(R.id.tv_black, true);
                helper.setVisible(R.id.tv_red, true);
                //无拼团活动,则显示客服按钮，否则不显示客服按钮
                if (item.getIs_tuan_activity() == 1) {
                    helper.setGone(R.id.ke_fu, false);
                } else {
                    helper.setGone(R.id.ke_fu, true);
                }
                helper.setText(R.id.tv_black, "查看物流");
                helper.setText(R.id.tv_red, "确认收货");
                break;
            case "4":
                //已完成
                helper.setVisible(R.id.tv_black, true);
                helper.setText(R.id.tv_black, "查看物流");
                helper.setGone(R.id.ke_fu, false);
                // isEmpty guards against a null infocheck before equals; setVisible with false
                // keeps the button's space in the layout.
                if (!TextUtils.isEmpty(infocheck) && infocheck.equals("1")) {
                    helper.setVisible(R.id.tv_red, true);
                    helper.setText(R.id.tv_red, "订单详情");
                } else {
                    helper.setVisible(R.id.tv_red, false);
                }
                break;
            case "11":
                // Re-shows the share area hidden at the start of the bind; the expiry value is
                // scaled by 1000 so the countdown receives milliseconds from a seconds value.
                helper.setVisible(R.id.ll_share, true);
                helper.setVisible(R.id.tv_black, false);
                helper.setGone(R.id.ke_fu, false);
                helper.setVisible(R.id.tv_red, true);
                helper.setText(R.id.tv_red, "邀请好友");
                //倒计时
                DaoJiShiViewMillisecond mDaoJiShiViewMillisecond = (DaoJiShiViewMillisecond) helper.getView(R.id.mDaoJiShiViewMillisecond);
                //单位：毫秒
                mDaoJiShiViewMillisecond.setData(item.getExplire_time() * 1000, null);
                mDaoJiShiViewMillisecond.setColor(R.color.c_e2141e);
                break;
            // Unknown codes also hide the group-buy button that may have been shown earlier in
            // this bind.
            default:
                helper.setVisible(R.id.tv_black, false);
                helper.setVisible(R.id.tv_red, false);
                helper.setGone(R.id.ke_fu, false);
                helper.setGone(R.id.progress_button, false);
                break;
        }
        MyListView listView = (MyListView) helper.getView(R.id.product_list_view);
        // A new adapter is built on every bind; it receives the order status so its rows can offer
        // the review button only for completed orders (status "4").
        OrderListGoodItemAdapter adapter = new OrderListGoodItemAdapter((Activity) context, product_list, orderStatus, item.getOrder_no());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Like the check above, this tolerates a null infocheck. Only "1" opens order
            // details.
            if (TextUtils.equals(item.getInfocheck(), "1")) {
                Intent intent1 = new Intent(mContext, OrderDetailActivity.class);
                intent1.putExtra("order_no", item.getOrder_no());
                intent1.putExtra("from", "orderList");
                mContext.startActivity(intent1);
            }
        });

        // Registered on every bind; BaseQuickAdapter routes these taps to its item-child click
        // listener along with the row position.
        helper.addOnClickListener(R.id.tv_black);
        helper.addOnClickListener(R.id.tv_red);
        helper.addOnClickListener(R.id.tv_copy);
        helper.addOnClickListener(R.id.tv_lottery);
        helper.addOnClickListener(R.id.iv_delete_order);
        helper.addOnClickListener(R.id.ke_fu);
    }
}
