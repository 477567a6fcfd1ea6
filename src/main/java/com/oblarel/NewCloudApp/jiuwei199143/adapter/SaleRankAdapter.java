/*
 * Binds a product sales ranking row: cover image, product name, sold count and a rank marker
 * chosen from the row's adapter position. The first three positions get medal images and every
 * later one a plain number, and for each row exactly one of the two markers is visible.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareRankPackage;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class SaleRankAdapter extends BaseQuickAdapter<ShareRankPackage.DataBean, BaseViewHolder> {

    public SaleRankAdapter(List<ShareRankPackage.DataBean> data) {
        super(R.layout.share_rank_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareRankPackage.DataBean item) {
        final ImageView indexCover = helper.getView(R.id.index_cover);
        ImageView cover = helper.getView(R.id.cover);
        // Positions 0 to 2 get a medal image, later ones a number that is position plus one:
        // position 3 shows "4".
        if (helper.getAdapterPosition() > 2) {
            // INVISIBLE keeps the image's space in the layout while hiding it.
            indexCover.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.index_text, true);
            helper.setText(R.id.index_text, (helper.getAdapterPosition() + 1) + "");
        } else {
            indexCover.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.index_text, false);
            // Each of positions 0, 1 and 2 gets its own image resource.
            switch (helper.getAdapterPosition()) {
                case 0:
                    indexCover.setImageResource(R.mipmap.share_rank_first);
                    break;
                case 1:
                    indexCover.setImageResource(R.mipmap.share_rank_second);
                    break;
                case 2:
                    indexCover.setImageResource(R.mipmap.share_rank_third);
                    break;
            }
        }
        GlideUtil.load(mContext, item.getProduct_img(), cover);
        helper.setText(R.id.name, item.getProduct_name());
        helper.setText(R.id.sale_count, item.getSell_num());
    }
}
