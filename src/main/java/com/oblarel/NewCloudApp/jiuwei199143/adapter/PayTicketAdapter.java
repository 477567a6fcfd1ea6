/*
 * Renders coupon cards and picks each card's background and selection circle from two ID lists.
 * Cards whose IDs are in cardIdList are drawn as selected. The first entry of groupIdList decides
 * whether the remaining cards can still be chosen. The second constructor stores the caller's own
 * lists, so changes the caller makes to them show on the next bind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class PayTicketAdapter extends BaseQuickAdapter<SubmitNewBean.CardBean, BaseViewHolder> {

    public ArrayList<Integer> groupIdList = new ArrayList<>();
    public ArrayList<Integer> cardIdList= new ArrayList<>();

    public PayTicketAdapter(List<SubmitNewBean.CardBean> data) {
        super(R.layout.pay_ticket_item, data);
    }

    public PayTicketAdapter(@Nullable List<SubmitNewBean.CardBean> data,ArrayList<Integer> groupIdList,ArrayList<Integer> cardIdList) {
        super(R.layout.pay_ticket_item, data);
        this.groupIdList = groupIdList;
        this.cardIdList = cardIdList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitNewBean.CardBean item) {
        ImageView bg = helper.getView(R.id.bg);
        ImageView select_circle = helper.getView(R.id.select_circle);

        int groupid = Integer.parseInt(item.getGroup_id());
        int card_id = Integer.parseInt(item.getCard_id());

        // Empty cardIdList draws every card normal, and a card in cardIdList is drawn selected.
        // Otherwise, if groupIdList's first value is above 0, a card in group 0 or in a listed
        // group is greyed and others stay normal; if it is 0 or less, every unchosen card is
        // greyed. Example with cardIdList [7] and groupIdList [3]: card 9 in group 3 is greyed,
        // card 9 in group 5 is normal.
        if (cardIdList.size()==0){
            //可用
            bg.setImageResource(R.mipmap.pt_normal_bg);
            select_circle.setImageResource(R.mipmap.pt_circle_bg);
        }else {
            if (cardIdList.contains(card_id)){
                //可用并且已选择
                bg.setImageResource(R.mipmap.pt_select_bg);
                select_circle.setImageResource(R.mipmap.pt_select_circle);
            }else {
                if (groupIdList.get(0)>0){
                    if (groupid==0||groupIdList.contains(groupid)){
                        //不可用
                        bg.setImageResource(R.mipmap.pt_unselect_bg);
                        select_circle.setImageResource(R.mipmap.pt_circle_bg);
                    }else {
                        //可用
                        bg.setImageResource(R.mipmap.pt_normal_bg);
                        select_circle.setImageResource(R.mipmap.pt_circle_bg);
                    }
                }else {
                    //不可用
                    bg.setImageResource(R.mipmap.pt_unselect_bg);
                    select_circle.setImageResource(R.mipmap.pt_circle_bg);
                }
            }
        }



        helper.setText(R.id.price, item.getCard_money());
        helper.setText(R.id.limit_text, item.getMin_cost_msg());
        helper.setText(R.id.reduce_text, item.getCard_name());
        helper.setText(R.id.name, item.getCard_description());
        // Start and end times are multiplied by 1000L in long arithmetic, treating them as
        // seconds, before TimeUtil formats each. The two results are joined by a hyphen.
        helper.setText(R.id.time, TimeUtil.getTicketDataTime(item.getStart_time() * 1000L) + "-" + TimeUtil.getTicketDataTime(item.getEnd_time() * 1000L));
    }
}
