/*
 * Fills grid cards for group-buy draw products with a square cover, name, group size, joined count
 * and group price. It also shows a countdown label derived from the item's remaining time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LuckList;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;
import java.util.Locale;

public class CJRecommendAdapter extends BaseQuickAdapter<LuckList.DataBean, BaseViewHolder> {

    public CJRecommendAdapter(int layoutResId, List<LuckList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckList.DataBean item) {
        ImageView cover = helper.getView(R.id.cover);
        TextView time = helper.getView(R.id.time);
        TextView name = helper.getView(R.id.name);
        TextView group_name = helper.getView(R.id.group_name);
        TextView group_number = helper.getView(R.id.group_number);
        TextView price = helper.getView(R.id.price);
        TextView buy = helper.getView(R.id.buy);
        // Sizes two columns of square covers as the screen width less 8px and 16px of spacing,
        // halved. For example, 1080px gives (1080-24)/2 = 528px.
        int itemWidth = (ScreenUtils.getAppSize()[0] - 2 * 4 - 16) / 2;
        cover.getLayoutParams().width = itemWidth;
        cover.getLayoutParams().height = itemWidth;

        GlideUtil.load(mContext, item.getProduct_logo(), cover);
        name.setText(item.getProduct_name());
        group_name.setText(String.format("%s人团", item.getPeople_num()));
        group_number.setText(String.format("已成团%s人", item.getTuan_people_num()));
        price.setText("¥" + item.getTuan_price());
        // A time of 0 shows the server-given opening text instead of a countdown.
        if (item.getTime() == 0) {
            time.setText(item.getOpen_word());
        } else {
            // Time is taken as seconds. At 24 hours or more the label shows whole days, and below
            // that whole hours, both rounded down. For example, 90000 gives 25 hours and so 1 day,
            // 7200 gives 2 hours, and anything under 3600 shows 0 hours.
            int time1Hours = (int) (item.getTime() / 3600);
            if (time1Hours >= 24) {
                int time1Days = (int) (item.getTime() / 3600 / 24);
                time.setText(String.format(Locale.CHINESE, "%d天后开奖", time1Days));
            } else {
                time.setText(String.format(Locale.CHINESE, "%d小时后开奖", time1Hours));
            }
        }
    }
}
