/*
 * Feeds an AdapterView with product cells and recycles row views through a ViewHolder stored in
 * each view's tag. getView inflates item_boutique only when no recycled view is passed in, and
 * sizes the product and empty images as squares at that moment. On every call it then rebinds the
 * price, the image, the title, the sold-out overlay, and either the buy label or an earnings line
 * from the ProductBean at that position. The list is kept by reference, so the host must refresh
 * the adapter after changing it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ProductTitleNameView;

import java.util.List;

public class BoutiqueAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<ProductBean> list;
    /**
     * Side length in px of the square product and empty images, fixed once at construction.
     */
    private int width;
    public BoutiqueAdapter(Activity mActivity, List<ProductBean> list) {
        this.mActivity = mActivity;
        this.list = list;
        // Example: on a 1080 px wide screen, if dp2px(37) returns 111, the side is (1080 - 111) /
        // 2 = 484 px; integer division drops the half pixel.
        this.width = (DensityUtil.getWith(mActivity) - DensityUtil.dp2px(37)) / 2;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        final ProductBean data = list.get(position);
        ViewHolder vh;
        if (contentView == null) {
            // Inflated with a null parent, so the item root's layout params are not resolved
            // against the list.
            contentView = LayoutInflater.from(mActivity).inflate(R.layout.item_boutique, null);
            vh = new ViewHolder(contentView);
            contentView.setTag(vh);

            // Sizing runs only for freshly inflated rows; recycled rows keep the square size set
            // here.
            vh.ivCartPictureLike.getLayoutParams().width = width;
            vh.ivCartPictureLike.getLayoutParams().height = width;
            vh.ivEmpty.getLayoutParams().width = width;
            vh.ivEmpty.getLayoutParams().height = width;
        } else {
            vh = (ViewHolder) contentView.getTag();
        }

        // Stock is compared as text: only exactly "0" shows the empty overlay, and a null count
        // throws here.
        if (data.getProduct_num().equals("0")) {
            vh.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            vh.ivEmpty.setVisibility(View.GONE);
        }
        vh.tvPrice.setText("¥" + data.getProduct_price());
        GlideUtil.load(mActivity, data.getProduct_logo(), vh.ivCartPictureLike);
        vh.ptnvCart.setDate(data.getTag(), data.getProduct_description());

        ProductBean.ShareEarnBean earnBean = data.getShare_earn();
        // Earnings show only when share_earn exists and earn_show is non-zero; otherwise the buy
        // label takes the slot. Both branches set both views, which a recycled row needs.
        if (earnBean != null && earnBean.getEarn_show() != 0) {
            vh.tvCartBuy.setVisibility(View.GONE);
            vh.earnText.setVisibility(View.VISIBLE);

            // Example: tips "earn" and money "1.50" build "/earn1.50", which is then colored with
            // the grey and red color ids.
            String s = "/" + earnBean.getEarn_tips() + earnBean.getEarn_money();
            vh.earnText.setText(CommonUtils.getTextColorSpan(s, R.color.c_888888, R.color.c_e2141e));
        } else {
            vh.tvCartBuy.setVisibility(View.VISIBLE);
            vh.earnText.setVisibility(View.GONE);
        }

        return contentView;
    }

    /**
     * Views of one row, filled by ButterKnife.bind through the matching _ViewBinding class.
     */
    static class ViewHolder {
        ImageView ivCartPictureLike, ivEmpty;
        ProductTitleNameView ptnvCart;
        TextView tvPrice, tvCartBuy, earnText;
        LinearLayout llItemCart;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
