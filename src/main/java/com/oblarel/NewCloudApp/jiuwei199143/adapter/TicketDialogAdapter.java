/*
 * Renders a coupon dialog list of mixed rows, choosing one of seven row layouts from each item's
 * type. The constructor maps types to layouts, and convert switches on the holder's view type to
 * fill that layout. Title rows (types 1 and 2) cast the item to TitleBean and coupon rows (3, 4,
 * 6, 7) cast it to GetListsBean, so the type an item reports must match its class or the cast
 * throws ClassCastException. Claim, use and confirm buttons are registered as child-click ids, so
 * their taps reach the adapter's item-child click listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodTicketBean;

import java.util.List;

public class TicketDialogAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    public TicketDialogAdapter(List<BaseHolderBean> data) {
        super(data);
        // Types 1 and 2 inflate the same layout; they differ only in whether convert shows the
        // describe view.
        addItemType(1, R.layout.adapter_ticket_dialog1);
        addItemType(2, R.layout.adapter_ticket_dialog1);
        addItemType(3, R.layout.adapter_ticket_dialog2);
        addItemType(4,R.layout.adapter_ticket_dialog3);
        addItemType(5,R.layout.adapter_ticket_dialog4);
        addItemType(6,R.layout.adapter_ticket_dialog6);
        addItemType(7,R.layout.adapter_ticket_dialog7);


    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (helper.getItemViewType()) {
            case 1:{
                GoodTicketBean.DataBean.TitleBean couponBean = (GoodTicketBean.DataBean.TitleBean) item;
                helper.setText(R.id.title,couponBean.getTitle());
                break;
            }
            case 2:{
                // setGone with true makes the view visible and with false sets it GONE, so type 2
                // shows the description that type 1 leaves as the layout defines it.
                helper.setGone(R.id.describe,true);
                GoodTicketBean.DataBean.TitleBean couponBean = (GoodTicketBean.DataBean.TitleBean) item;
                helper.setText(R.id.title,couponBean.getTitle());
                helper.setText(R.id.describe,couponBean.getDes());
                break;
            }
            case 3:{
                GoodTicketBean.DataBean.GetListsBean couponBean = (GoodTicketBean.DataBean.GetListsBean) item;
                helper.setText(R.id.price,couponBean.getCard_money());
                helper.setText(R.id.reduce_text,couponBean.getUse_text());
                helper.setText(R.id.title,couponBean.getCard_name());
                helper.setText(R.id.time,couponBean.getUse_time());
                // get_status picks the claim state: 1 shows the button as 立即领取, 2 shows the fully
                // collected mark with no button, and 3 shows the half-collected mark with the
                // button as 继续领取. The button is registered for clicks only in states 1 and 3.
                if (couponBean.getGet_status() == 1){
                    helper.setGone(R.id.had_collect_half,false);
                    helper.setGone(R.id.had_collect,false);
                    helper.setGone(R.id.collect_button,true);
                    helper.setText(R.id.collect_button,"立即领取");
                    helper.addOnClickListener(R.id.collect_button);
                }else if (couponBean.getGet_status() == 2){
                    helper.setGone(R.id.had_collect_half,false);
                    helper.setGone(R.id.had_collect,true);
                    helper.setGone(R.id.collect_button,false);
                }else if (couponBean.getGet_status() == 3){
                    helper.setGone(R.id.had_collect_half,true);
                    helper.setGone(R.id.had_collect,false);
                    helper.setGone(R.id.collect_button,true);
                    helper.setText(R.id.collect_button,"继续领取");
                    helper.addOnClickListener(R.id.collect_button);
                }
                break;
            }
            case 4:{
                GoodTicketBean.DataBean.GetListsBean couponBean = (GoodTicketBean.DataBean.GetListsBean) item;
                helper.setText(R.id.price,couponBean.getCard_money());
                helper.setText(R.id.reduce_text,couponBean.getUse_text());
                helper.setText(R.id.title,couponBean.getCard_name());
                helper.setText(R.id.time,couponBean.getUse_time());
                // Type 4 rows have no claim state; the use button is registered on every bind.
                helper.addOnClickListener(R.id.use);
                break;
            }

            case 5:{
                // Type 5 reads nothing from the item and only forwards taps on confirm.
                helper.addOnClickListener(R.id.confirm);

                break;
            }

            case 6:{

                GoodTicketBean.DataBean.GetListsBean couponBean = (GoodTicketBean.DataBean.GetListsBean) item;
                helper.setText(R.id.price,couponBean.getCard_money());
                helper.setText(R.id.title,couponBean.getCard_name());
                helper.setText(R.id.time,couponBean.getUse_time());
                // Status 1 shows and registers the claim button; any other status hides it.
                if (couponBean.getGet_status() == 1){
                    helper.setGone(R.id.collect_button,true);
                    helper.setText(R.id.collect_button,"立即领取");
                    helper.addOnClickListener(R.id.collect_button);
                }else {
                    helper.setGone(R.id.collect_button,false);
                }
            }
            case 7:{

                GoodTicketBean.DataBean.GetListsBean couponBean = (GoodTicketBean.DataBean.GetListsBean) item;

                helper.setText(R.id.price,couponBean.getCard_money());
                helper.setText(R.id.title,couponBean.getCard_name());
                helper.setText(R.id.time,couponBean.getUse_time());

                break;
            }

        }

    }
}
