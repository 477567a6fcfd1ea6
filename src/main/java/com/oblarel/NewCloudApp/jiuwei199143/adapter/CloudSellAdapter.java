/*
 * Binds a sales ranking list: each row gets a square cover sized to a third of the screen width
 * minus margins, the product's sales tip as its text, and a medal image for the first three
 * positions.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudSellBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class CloudSellAdapter extends BaseQuickAdapter<CloudSellBean.DataBean.ProductRankInfoBean, BaseViewHolder> {
    public CloudSellAdapter(@Nullable List<CloudSellBean.DataBean.ProductRankInfoBean> data) {
        super(R.layout.adapter_cloud_sell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudSellBean.DataBean.ProductRankInfoBean item) {
        ImageView cover = helper.getView(R.id.cover);
        ImageView rank = helper.getView(R.id.rank);

        //计算尺寸

        int w = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(64)) / 3;
        // Width example: on a 1080 px wide screen where 64 dp is 192 px, w = (1080 - 192) / 3 =
        // 296, so the cover becomes 296 x 296; integer division drops any remainder.
        cover.getLayoutParams().width = w;
        cover.getLayoutParams().height = w;
        GlideUtil.load(mContext, item.getProduct_logo(), cover);

        helper.setText(R.id.name, item.getProduct_sales_tips());

        // Only positions 0, 1 and 2 get a rank image; later positions have it cleared.
        switch (helper.getAdapterPosition()) {
            case 0:
                rank.setImageResource(R.mipmap.cloud_sell_one);
                break;
            case 1:
                rank.setImageResource(R.mipmap.cloud_sell_two);

                break;
            case 2:
                rank.setImageResource(R.mipmap.cloud_sell_three);
                break;
            default:
                // Clearing the image matters because a recycled holder may still show a medal from
                // one of the top three rows.
                rank.setImageDrawable(null);
                break;
        }


    }
}
