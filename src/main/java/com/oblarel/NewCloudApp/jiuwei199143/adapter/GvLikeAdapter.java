/*
 * Shows ProductBean items in one of two item layouts, chosen by mPageType, and opens
 * GoodDetailActivity with the product id when an item is tapped. getView reuses convertView
 * through a tag that holds the holder for the current mode. It fills the image, name, prices and
 * an overlay shown when product_num is "0", and for page types 1 and 2 it also records a tracking
 * event. setPageType must be called before the first getView, because recycled views are cast to
 * the holder class of the current mode.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class GvLikeAdapter extends BaseAdapter {
    private Activity mActivity;
    /**
     * The list is kept by reference, so getCount and getView see any later changes the caller
     * makes to it.
     */
    private List<ProductBean> list;
    /**
     * Pixel side of the square image in the default layout; the recommend layout never reads it.
     */
    private int with;// item宽高
    /**
     * Any value other than 1 selects the default layout; the value 2 additionally picks a
     * different tracking event name on click.
     */
    private int mPageType;//1-首页

    public GvLikeAdapter(Activity activity, List<ProductBean> list) {
        this.mActivity = activity;
        this.list = list;
        with = (DensityUtil.getWith(activity) - DensityUtil.dp2px(35) - DensityUtil.dp2px(14)) / 3;
    }

    public GvLikeAdapter(Activity activity, List<ProductBean> list, int itemCount) {
        this.mActivity = activity;
        this.list = list;
        // The same split with smaller insets over itemCount columns: if dp2px returns 66 and 30 on
        // a 1080 width, (1080 - 66 - 30) / 4 = 246. itemCount must not be 0.
        with = (DensityUtil.getWith(activity) - DensityUtil.dp2px(22) - DensityUtil.dp2px(10)) / itemCount;
    }

    public void setPageType(int mPageType) {
        this.mPageType = mPageType;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ProductBean dataBean = list.get(position);
        // This branch decides which holder class the tag is cast to, so changing modes after views
        // exist would cast a view of the wrong kind.
        if (mPageType == 1) {
            RecommendViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.gv_like_item, null);
                holder = new RecommendViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (RecommendViewHolder) convertView.getTag();
            }
            // Uses the long logo and the value 10, unlike the plain product_logo load in the
            // default branch.
            GlideUtil.loadBigRadiusImg(mActivity, dataBean.getProduct_long_logo(), holder.ivImg,10);
            if ("0".equals(dataBean.getProduct_num())) {
                holder.emptImg.setVisibility(View.VISIBLE);
            } else {
                holder.emptImg.setVisibility(View.GONE);
            }
            holder.tvName.setText(dataBean.getProduct_name());
            holder.tvActivityPrice.setText(CommonUtils.getTextSpan("¥" + dataBean.getProduct_price(), 12, 17));
            holder.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.tvOriginPrice.setText("¥" + dataBean.getProduct_market_price());
        } else {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_gv_like, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

                // Sizing happens only when a view is inflated. Recycled views keep that size,
                // which stays correct because with never changes after construction.
                ViewGroup.LayoutParams layoutParams = holder.ivItemLike.getLayoutParams();
                layoutParams.height = layoutParams.width = with;
                ViewGroup.LayoutParams layoutParams1 = holder.ivEmpty.getLayoutParams();
                layoutParams1.height = layoutParams1.width = with;
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (TextUtils.equals("0", dataBean.getProduct_num())) {
                holder.ivEmpty.setVisibility(View.VISIBLE);
            } else {
                holder.ivEmpty.setVisibility(View.GONE);
            }
            holder.tvLikeOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中画线
            GlideUtil.load(mActivity, dataBean.getProduct_logo(), holder.ivItemLike);
            holder.tvLikeOldPrice.setText("¥" + dataBean.getProduct_market_price());
            holder.tvLikeName.setText(dataBean.getProduct_name());
            holder.tvLikePrice.setText("¥" + dataBean.getProduct_price());

            ProductBean.ShareEarnBean shareEarn = dataBean.getShare_earn();
            // When earnings are shown, the earnings text replaces the market price. Both
            // visibilities are set on every bind because a recycled view may carry either state.
            if (shareEarn != null && shareEarn.getEarn_show() != 0) {
                holder.tvLikeOldPrice.setVisibility(View.GONE);
                holder.earnText.setVisibility(View.VISIBLE);
                // For example, tips "Earn " and money "1.50" give "/Earn 1.50", which is then
                // coloured with the two colour resources.
                String text = "/" + shareEarn.getEarn_tips() +shareEarn.getEarn_money();
                holder.earnText.setText(CommonUtils.getTextColorSpan(text, R.color.c_888888, R.color.c_e2141e));
            } else {
                holder.tvLikeOldPrice.setVisibility(View.VISIBLE);
                holder.earnText.setVisibility(View.GONE);
            }
        }
        // The listener is replaced on every call because the view may be recycled from another
        // position. It reads the product id from list at click time but tracks with the dataBean
        // captured at bind time.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                intent.putExtra("product_id", list.get(position).getProduct_id());
                mActivity.startActivity(intent);

                if (mPageType==1) {
                    Constant.trackEvent(mActivity, "home_mall_recommend", Constant.getProductParam(dataBean.getProduct_name(), dataBean.getProduct_price(), null));
                }else if (mPageType==2) {
                    Constant.trackEvent(mActivity, "me_mall_reommend_item", Constant.getProductParam(dataBean.getProduct_name(), dataBean.getProduct_price(), null));
                }
            }
        });

        return convertView;
    }

    class RecommendViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvActivityPrice;
        @BindView(R.id.tv_product_saled)
        TextView tvOriginPrice;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.item_layout)
        RelativeLayout itemView;
        @BindView(R.id.tv_price_tag)
        TextView priceTagTv;
        @BindView(R.id.iv_empty)
        ImageView emptImg;

        RecommendViewHolder(View view) {
            // The constructor reads mActivity from the enclosing adapter, so this holder must stay
            // a non-static inner class. The fixed button text, its style and the price tag are set
            // once here, not on each bind.
            ButterKnife.bind(this, view);

            tvBuy.setText("立即购买");
            tvBuy.setBackground(DrawableUtil.getShapeDrawable(0, mActivity.getResources().getColor(R.color.c_e2141e), 11));
            tvBuy.setTextColor(Color.WHITE);
            priceTagTv.setText("批发价");
        }
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_like)
        ImageView ivItemLike;
        @BindView(R.id.iv_empty)
        ImageView ivEmpty;
        @BindView(R.id.tv_like_name)
        TextView tvLikeName;
        @BindView(R.id.tv_like_price)
        TextView tvLikePrice;
        @BindView(R.id.tv_like_old_price)
        TextView tvLikeOldPrice;
        @BindView(R.id.earn_text)
        TextView earnText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
