/*
 * Fills product grid items from ProductBean data through BaseQuickAdapter, which calls convert for
 * each bound row with a ViewHolder whose views ButterKnife has injected. The item image and its
 * overlay are made square using a side length computed once from the app width. Then the logo,
 * name, price and crossed-out market price are set.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class GuessLikeAdapter extends BaseQuickAdapter<ProductBean, GuessLikeAdapter.ViewHolder> {
    private int with;// item宽高

    public GuessLikeAdapter(int layoutResId, List<ProductBean> data) {
        super(layoutResId, data);
        // Three columns share the app width after two insets. If getAppSize()[0] gives 1080 and
        // dp2px returns 105 and 42, then with = (1080 - 105 - 42) / 3 = 311, and integer division
        // drops any remainder.
        with = (ScreenUtils.getAppSize()[0] - DensityUtil.dp2px(35) - DensityUtil.dp2px(14)) / 3;
    }

    @Override
    protected void convert(ViewHolder helper, ProductBean item) {
        // The size is applied again on every bind, so a recycled holder always matches with.
        ViewGroup.LayoutParams layoutParams = helper.ivItemLike.getLayoutParams();
        layoutParams.height = layoutParams.width = with;
        ViewGroup.LayoutParams layoutParams1 = helper.ivEmpty.getLayoutParams();
        layoutParams1.height = layoutParams1.width = with;

        // TextUtils.equals treats a null count as unequal, so only the exact string "0" shows
        // ivEmpty. Any other value hides it, which also clears a state left over from a recycled
        // row.
        if (TextUtils.equals("0", item.getProduct_num())) {
            helper.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            helper.ivEmpty.setVisibility(View.GONE);
        }

        // setFlags replaces all of the paint's flags, so anti-aliasing has to be passed together
        // with the strike-through.
        helper.tvLikeOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中画线
        GlideUtil.load(mContext, item.getProduct_logo(), helper.ivItemLike);
        helper.tvLikeOldPrice.setText("¥" + item.getProduct_market_price());
        helper.tvLikeName.setText(item.getProduct_name());
        helper.tvLikePrice.setText("¥" + item.getProduct_price());
    }

    protected static class ViewHolder extends BaseViewHolder {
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
