/*
 * Binds coupon cards showing amount, description, name, start-end validity and count. It then
 * styles each card by the adapter-wide type: 1 draws the usable style with white text. Any other
 * value draws gray text on the gray background and shows empty_view. Taps on send and use are
 * forwarded as child clicks in both styles.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MemberCardsBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<MemberCardsBean, BaseViewHolder> {

    /**
     * 1 selects the usable style; every other value selects the gray style.
     */
    private int type;

    public MyCouponAdapter(int layoutResId, @Nullable List<MemberCardsBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardsBean bean) {
        ImageView bg=helper.getView(R.id.bg);
        TextView count=helper.getView(R.id.count);

        helper.setText(R.id.price,bean.getCard_money());
        helper.setText(R.id.limit_text,bean.getCard_description());
        helper.setText(R.id.name,bean.getArrondi_name());
        // The validity text is the start and end strings joined by one hyphen.
        helper.setText(R.id.time,bean.getStart_time()+"-"+bean.getEnd_time());
        count.setText(bean.getCard_num());

        if (type==1){
            bg.setImageResource(R.mipmap.use_ticket_bg);
            helper.setTextColor(R.id.price_symbol,Color.WHITE);
            helper.setTextColor(R.id.price,Color.WHITE);
            helper.setTextColor(R.id.limit_text,Color.WHITE);
            helper.setTextColor(R.id.name,Color.WHITE);
            helper.setTextColor(R.id.time,Color.WHITE);
            helper.setVisible(R.id.use_right,true);
            count.setBackground(OtherUtils.getDrawable(R.mipmap.ticket_count));
            count.setTextColor(OtherUtils.getColor(R.color.c_F65A5C));
            //判断是否可以派发
            if (bean.getIs_give().equals("1")) {
                // The send button is shown only when is_give is 1. is_give must be non-null,
                // because equals is called on it.
                helper.setGone(R.id.send, true);
            } else {
                helper.setGone(R.id.send, false);
            }
            // setVisible with false makes empty_view invisible while it keeps its space, unlike
            // setGone.
            helper.setVisible(R.id.empty_view,false);
        } else {
            bg.setImageResource(R.mipmap.useless_ticket_bg);
            helper.setTextColor(R.id.price_symbol,OtherUtils.getColor(R.color.c_A1A1A1));
            helper.setTextColor(R.id.price,OtherUtils.getColor(R.color.c_A1A1A1));
            helper.setTextColor(R.id.limit_text,OtherUtils.getColor(R.color.c_A1A1A1));
            helper.setTextColor(R.id.name,OtherUtils.getColor(R.color.c_A1A1A1));
            helper.setTextColor(R.id.time,OtherUtils.getColor(R.color.c_A1A1A1));
            helper.setVisible(R.id.use_right,false);
            helper.setVisible(R.id.empty_view,true);
            count.setBackground(OtherUtils.getDrawable(R.mipmap.ticket_count_gray));
            count.setTextColor(OtherUtils.getColor(R.color.c_a2a2a2));
        }

        // Registered in both styles, so the OnItemChildClickListener also receives taps from gray
        // cards.
        helper.addOnClickListener(R.id.send);
        helper.addOnClickListener(R.id.use);
    }
}
