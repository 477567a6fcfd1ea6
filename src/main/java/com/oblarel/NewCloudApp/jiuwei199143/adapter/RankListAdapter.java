/*
 * Draws leaderboard rows from rank 4 onward. Each row shows a rank number, the nickname, the
 * all_price total, a grade label whose background icon depends on grade_value, and a circular
 * avatar.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RankListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankListBean.DataBean.ListsBean, BaseViewHolder> {
    public RankListAdapter(List<RankListBean.DataBean.ListsBean> data) {
        super(R.layout.rank_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.DataBean.ListsBean item) {
        // The displayed rank is the adapter position plus 4: position 0 shows "4" and position 5
        // shows "9".
        helper.setText(R.id.index, "" + (helper.getAdapterPosition() + 4));
        helper.setText(R.id.name, item.getWx_nickname());
        helper.setText(R.id.duo_bi, item.getAll_price());
        TextView gradeName = helper.getView(R.id.grade_name);
        Drawable pay_icon;
        // Grade values map to icons: 0 vip, 1 and 2 shop, 3 manager, 4 chief, 5 linkage. Any other
        // value gives a null background, which removes an icon left on a recycled row.
        switch (item.getGrade_value()) {
            case 0:
                pay_icon = OtherUtils.getDrawable(R.mipmap.chat_vip);
                // Bounds are set to the drawable's intrinsic size before it is used.
                pay_icon.setBounds(0, 0, pay_icon.getIntrinsicWidth(), pay_icon.getIntrinsicHeight());
                break;
            case 2:
            case 1:
                pay_icon = OtherUtils.getDrawable(R.mipmap.chat_shop);
                pay_icon.setBounds(0, 0, pay_icon.getIntrinsicWidth(), pay_icon.getIntrinsicHeight());
                break;
            case 3:
                pay_icon = OtherUtils.getDrawable(R.mipmap.chat_manager);
                pay_icon.setBounds(0, 0, pay_icon.getIntrinsicWidth(), pay_icon.getIntrinsicHeight());
                break;
            case 4:
                pay_icon = OtherUtils.getDrawable(R.mipmap.chat_chief);
                pay_icon.setBounds(0, 0, pay_icon.getIntrinsicWidth(), pay_icon.getIntrinsicHeight());
                break;
            case 5:
                pay_icon = OtherUtils.getDrawable(R.mipmap.chat_linkage);
                pay_icon.setBounds(0, 0, pay_icon.getIntrinsicWidth(), pay_icon.getIntrinsicHeight());
                break;
            default:
                pay_icon = null;
        }
        gradeName.setText(item.getGrade());
        gradeName.setBackground(pay_icon);
        ImageView imageView = helper.getView(R.id.cover);
        // The avatar URL is loaded into the cover view cropped to a circle.
        GlideUtil.loadCircular(mContext, item.getWx_headimg(), imageView);
    }
}
