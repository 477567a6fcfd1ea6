/*
 * Binds a search-results list that mixes four row types, picked by each item's view type. Type 0
 * is a product card with square images. Type 3 is an order card with a shop header, action buttons
 * that depend on order status, and a nested product list. Types 1 and 2 are inflated from their
 * layouts but get no binding in convert. The square image size is computed once in the constructor
 * and shared by every type-0 row. Order buttons and the delete icon are registered as child-click
 * views, so their actions go to the owner's child-click listener, while shop and product taps are
 * handled here.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OrderDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.OrderCommonBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.DaoJiShiViewMillisecond;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyListView;

import java.util.List;

public class OrderSearchAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    /**
     * Side length in pixels of the square images in type-0 rows, fixed at construction so it is
     * not recomputed on each bind.
     */
    private int width;

    public OrderSearchAdapter(List<BaseHolderBean> data) {
        super(data);
        // Each view type maps to one layout; an item whose type has no entry here has no layout to
        // inflate.
        addItemType(0, R.layout.adapter_order_search_like);
        addItemType(1, R.layout.person_like_info);
        addItemType(2, R.layout.adapter_order_search_empty);
        addItemType(3, R.layout.item_blannsecond_classfity);
        // One third of the first value from ScreenUtils.getAppSize() after subtracting 40dp. For
        // example, 1080 with dpToPx(40) giving 120 yields (1080 - 120) / 3 = 320.
        width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(40)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        // Only types 0 and 3 are bound; rows of type 1 and 2 keep whatever their layouts show.
        switch (helper.getItemViewType()) {
            case 0:
                ProductBean cellLikeBean = (ProductBean) item;
                ImageView iv_item_like = (ImageView) helper.getView(R.id.iv_item_like);
                ImageView iv_empty = (ImageView) helper.getView(R.id.iv_empty);
                helper.setText(R.id.tv_like_name, cellLikeBean.getProduct_name());
                helper.setText(R.id.tv_like_price, "¥" + cellLikeBean.getProduct_price());
                GlideUtil.load(mContext, cellLikeBean.getProduct_logo(), iv_item_like);
                TextView tv_like_old_price = (TextView) helper.getView(R.id.tv_like_old_price);
                tv_like_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tv_like_old_price.setText("¥" + cellLikeBean.getProduct_market_price());
                // In BaseViewHolder, setGone(id, true) makes the view visible. A stock of "0"
                // therefore shows the iv_empty overlay, and any other value hides it.
                if (cellLikeBean.getProduct_num().equals("0")) {
                    helper.setGone(R.id.iv_empty, true);
                } else {
                    helper.setGone(R.id.iv_empty, false);
                }
                // Both images are forced to the same square size, so the overlay exactly covers
                // the product image.
                iv_item_like.getLayoutParams().width = width;
                iv_empty.getLayoutParams().width = width;
                iv_item_like.getLayoutParams().height = width;
                iv_empty.getLayoutParams().height = width;
                break;
            case 3:
                // List-bound state must be reset on every bind, because rows are recycled and
                // would otherwise keep the previous order's buttons.
                OrderCommonBean.DataBean dataBean = (OrderCommonBean.DataBean) item;
                List<ProductBean> list_code = dataBean.getProduct_list();
                helper.setText(R.id.tv_order_num, "订单编号 " + dataBean.getOrder_no());
                helper.setText(R.id.tv_status, dataBean.getOrder_status_str());
                // TextUtils.equals accepts null, so a missing lottery flag hides the lottery label
                // instead of throwing.
                if (TextUtils.equals(dataBean.getIs_choujiang(), "1")) {
                    helper.setVisible(R.id.tv_lottery, true);
                } else {
                    helper.setGone(R.id.tv_lottery, false);
                }

                // Casting mContext to Activity requires the adapter to be attached under an
                // Activity context; any other context throws ClassCastException.
                GlideUtil.load((Activity) mContext, dataBean.getShop_img(), (ImageView) helper.getView(R.id.iv_shop_image));
                helper.setText(R.id.tv_shop_name, dataBean.getShop_name());
                // Opens the shop page only when shop_status is positive and a shop id is present;
                // otherwise it toasts the shop_text from the order.
                helper.getView(R.id.ll_shop_info).setOnClickListener(v -> {
                    if (dataBean.getShop_status() > 0 && !TextUtils.isEmpty(dataBean.getShop_id())) {
                        ShopDetailActivity.startTarget(mContext, dataBean.getShop_id());
                    } else {
                        ToastUtil.toast(dataBean.getShop_text());
                    }
                });
                final String order_status = dataBean.getOrder_status();
                String infocheck = dataBean.getInfocheck();
                // The share row is hidden up front and shown again only for status "11", so a
                // recycled row never keeps it.
                helper.setGone(R.id.ll_share, false);
                ImageView iv_delete_order = helper.getView(R.id.iv_delete_order);
                // The delete icon appears only for status "4" and is GONE for every other status.
                iv_delete_order.setVisibility(order_status.equals("4") ? View.VISIBLE : View.GONE);
                // Status decides the two buttons: "1" shows cancel and pay, "2" shows only contact
                // service, "3" shows logistics and confirm receipt, "4" shows logistics plus order
                // details when infocheck is "1", and "11" shows invite friends with a countdown.
                // Any other status hides both buttons. setVisible(false) makes a button INVISIBLE,
                // so it still takes up its space.
                switch (order_status) {
                    case "1":
                        helper.setVisible(R.id.tv_black, true);
                        helper.setVisible(R.id.tv_red, true);
                        helper.setText(R.id.tv_black, "取消订单");
                        helper.setText(R.id.tv_red, "立即支付");
                        break;
                    case "2":
                        helper.setVisible(R.id.tv_black, false);
                        helper.setVisible(R.id.tv_red, true);
                        helper.setText(R.id.tv_red, "联系客服");
                        break;
                    case "3":
                        helper.setVisible(R.id.tv_black, true);
                        helper.setVisible(R.id.tv_red, true);
                        helper.setText(R.id.tv_black, "查看物流");
                        helper.setText(R.id.tv_red, "确认收货");
                        break;
                    case "4":
                        helper.setVisible(R.id.tv_black, true);
                        helper.setText(R.id.tv_black, "查看物流");
                        // Checking isEmpty first keeps a null infocheck from reaching equals.
                        if (!TextUtils.isEmpty(infocheck) && infocheck.equals("1")) {
                            helper.setVisible(R.id.tv_red, true);
                            helper.setText(R.id.tv_red, "订单详情");
                        } else {
                            helper.setVisible(R.id.tv_red, false);
                        }
                        break;
                    case "11":
                        helper.setVisible(R.id.ll_share, true);
                        helper.setVisible(R.id.tv_black, false);
                        helper.setVisible(R.id.tv_red, true);
                        helper.setText(R.id.tv_red, "邀请好友");
                        DaoJiShiViewMillisecond mDaoJiShiViewMillisecond = helper.getView(R.id.mDaoJiShiViewMillisecond);
                        // The expiry value is multiplied by 1000 before it reaches the countdown,
                        // so 90 is passed as 90000.
                        mDaoJiShiViewMillisecond.setData(dataBean.getExplire_time() * 1000, null);
                        mDaoJiShiViewMillisecond.setColor(R.color.c_e2141e);
                        break;
                    default:
                        helper.setVisible(R.id.tv_black, false);
                        helper.setVisible(R.id.tv_red, false);
                        break;

                }
                MyListView myListView = helper.getView(R.id.product_list_view);
                // A new item adapter is built on every bind from the order's products, status and
                // order number.
                OrderListGoodItemAdapter orderListGoodItemAdapter = new OrderListGoodItemAdapter((Activity) mContext, list_code, order_status, dataBean.getOrder_no());
                myListView.setAdapter(orderListGoodItemAdapter);
                // A product tap opens OrderDetailActivity with the order number and
                // from="orderList" only when infocheck is "1"; otherwise the tap does nothing.
                myListView.setOnItemClickListener((parent, view, position, id) -> {
                    if (TextUtils.equals(dataBean.getInfocheck(), "1")) {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("order_no", dataBean.getOrder_no());
                        intent.putExtra("from", "orderList");
                        mContext.startActivity(intent);
                    }
                });
                // These five views report taps through the adapter's item-child click listener,
                // which the owner of this adapter must set to act on them.
                helper.addOnClickListener(R.id.tv_black);
                helper.addOnClickListener(R.id.tv_red);
                helper.addOnClickListener(R.id.tv_copy);
                helper.addOnClickListener(R.id.tv_lottery);
                helper.addOnClickListener(R.id.iv_delete_order);
                break;
        }

    }

}
