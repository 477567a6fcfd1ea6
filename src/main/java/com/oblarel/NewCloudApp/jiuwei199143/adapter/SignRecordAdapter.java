/*
 * Renders one cell of a horizontal sign-in timeline for each day entry. Each cell has left and
 * right connector lines, a day label and one of four status markers. The connector colours come
 * from comparing the cell's adapter position with the signInDay given at construction, while the
 * label colour and the marker come from the item itself. Gift and make-up cells register child
 * clicks on the reward and re-sign icons, and the host handles those through the adapter's item
 * child click listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignInTimeAxis;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class SignRecordAdapter extends BaseQuickAdapter<SignInTimeAxis.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Number of days already signed; position signInDay - 1 is treated as the last signed cell
     * when the connector colours are chosen.
     */
    private int signInDay;

    public SignRecordAdapter(List<SignInTimeAxis.DataBeanX.DataBean> data, int signInDay) {
        super(R.layout.adapter_sign_record, data);
        this.signInDay = signInDay;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInTimeAxis.DataBeanX.DataBean item) {
        // Hiding the left line on the first cell and the right line on the last keeps the timeline
        // from running past its ends; with a single item, both lines are hidden.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.line_left, false);
        } else {
            helper.setVisible(R.id.line_left, true);
        }

        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.line_right, false);
        } else {
            helper.setVisible(R.id.line_right, true);
        }


        // Example with signInDay 3: positions 0 and 1 take fd072e on both sides, position 2 takes
        // fd072e on the left and ffd7d7 on the right, and position 3 onward take ffd7d7 on both
        // sides. With signInDay 0, every position is greater than -1, so all cells use ffd7d7.
        if (helper.getAdapterPosition() > signInDay - 1) {
            helper.setBackgroundRes(R.id.line_left, R.drawable.right_2_ffd7d7);
            helper.setBackgroundRes(R.id.line_right, R.drawable.left_2_ffd7d7);
        } else if (helper.getAdapterPosition() == signInDay - 1) {
            helper.setBackgroundRes(R.id.line_right, R.drawable.left_2_ffd7d7);
            helper.setBackgroundRes(R.id.line_left, R.drawable.right_2_fd072e);
        } else {
            helper.setBackgroundRes(R.id.line_left, R.drawable.right_2_fd072e);
            helper.setBackgroundRes(R.id.line_right, R.drawable.left_2_fd072e);
        }

        // The label colour follows the item's own signed flag, not the position comparison used
        // for the lines.
        if (item.isIs_sign()) {
            helper.setTextColor(R.id.day_count, OtherUtils.getColor(R.color.c_FD072E));
        } else {
            helper.setTextColor(R.id.day_count, OtherUtils.getColor(R.color.c_c77577));
        }

        TextView discountText = helper.getView(R.id.discount_text);

        ImageView reSignIcon = helper.getView(R.id.re_sign_in);

        ImageView rewardIcon = helper.getView(R.id.reward_icon);
        ImageView recordPoint = helper.getView(R.id.record_point);
        helper.setText(R.id.day_count, item.getTitle());
        // Each status branch sets the visibility of all four marker views, because a recycled
        // holder may still show the marker from its previous row.
        if (item.getStatus() == 1) {//灰色灯
            recordPoint.setImageResource(R.drawable.circle_ffd7d7);
            recordPoint.setVisibility(View.VISIBLE);
            discountText.setVisibility(View.INVISIBLE);
            reSignIcon.setVisibility(View.INVISIBLE);
            rewardIcon.setVisibility(View.INVISIBLE);
        } else if (item.getStatus() == 2) {//红色灯
            recordPoint.setImageResource(R.mipmap.sign_s);
            recordPoint.setVisibility(View.VISIBLE);
            discountText.setVisibility(View.INVISIBLE);
            reSignIcon.setVisibility(View.INVISIBLE);
            rewardIcon.setVisibility(View.INVISIBLE);
        } else if (item.getStatus() == 3) {//礼物
            discountText.setVisibility(View.VISIBLE);
            rewardIcon.setVisibility(View.VISIBLE);
            reSignIcon.setVisibility(View.INVISIBLE);
            recordPoint.setVisibility(View.INVISIBLE);
            // The gift cell reads the icon and title from the item's prize info.
            GlideUtil.load(mContext, item.getPrize_info().getPrize_icon(), rewardIcon);//奖品可以点击
            discountText.setText(item.getPrize_info().getPrize_title());
            // Registers the reward icon as a clickable child, so the host's item child click
            // listener receives the tap together with this position.
            helper.addOnClickListener(R.id.reward_icon);
        } else if (item.getStatus() == 4) {//补签到
            // Make-up cells load the sign_in image into the re-sign icon, put re_sign_in_icon in
            // the point slot, and register the re-sign icon for child clicks.
            GlideUtil.loadFromRes(mContext, R.mipmap.sign_in, reSignIcon);
            recordPoint.setImageResource(R.mipmap.re_sign_in_icon);
            reSignIcon.setVisibility(View.VISIBLE);
            recordPoint.setVisibility(View.VISIBLE);
            rewardIcon.setVisibility(View.INVISIBLE);
            discountText.setVisibility(View.INVISIBLE);
            helper.addOnClickListener(R.id.re_sign_in);
        }
    }
}
