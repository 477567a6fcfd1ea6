/*
 * Binds task rows into the zb_gift_item layout, one row per ListsBean, and turns a tap on a row's
 * button into numbered callbacks on the ItemClickListener given at construction. convert fills the
 * title, a limit line, the result text and the coupon amount and name. It then shows either a
 * claimed badge or an action button.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.ItemClickListener;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ZbTaskBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class ZbTaskAdapter extends BaseQuickAdapter<ZbTaskBean.DataBean.ListsBean,BaseViewHolder>{
    private ItemClickListener itemClickListener;
    public ZbTaskAdapter(List<ZbTaskBean.DataBean.ListsBean> data, ItemClickListener transferItemClickListener) {
        super(R.layout.zb_gift_item,data);
        itemClickListener = transferItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZbTaskBean.DataBean.ListsBean item) {
        helper.setText(R.id.task_content,item.getTitle());
        // The "%d" placeholder in the tips text is replaced by the condition value first. That
        // text then goes to OtherUtils.getFormatContent together with a highlight color and the
        // item value.
        CharSequence formatContent = OtherUtils.getFormatContent("%s",item.getTips().replace("%d",item.getCondition()), OtherUtils.getColor(R.color.c_FF1945), item.getValue());
        helper.setText(R.id.day_limit,formatContent);
        helper.setText(R.id.task_result,item.getDesc());
        helper.setText(R.id.ticket_money,item.getCard_money());
        helper.setText(R.id.reduce_text,item.getCard_name());
        // Claimed tasks hide the button and show the had_get badge. Unclaimed ones show the
        // button, labelled by button_title.
        if (item.isIs_get()){
            helper.setVisible(R.id.take_task,false);
            helper.setVisible(R.id.had_get,true);
        }else {
            helper.setVisible(R.id.take_task,true);
            helper.setVisible(R.id.had_get,false);
            helper.setText(R.id.take_task,item.getButton_title());
            if (!item.isStatus())
            {
                // The listener reads jump_type when tapped. "interaction" fires click(1) then
                // click(2), "zan" fires click(2), "share" fires click(3), and any other value does
                // nothing.
                helper.getView(R.id.take_task).setOnClickListener(view -> {
                      //互动浏览
                    //互动点赞
                    //分享
                    switch (item.getJump_type()){
                        case  "interaction"://浏览互动
                            itemClickListener.click(1);
                            itemClickListener.click(2);
                            break;
                        case "zan"://去点赞
                            itemClickListener.click(2);
                            break;
                        case   "share"://去分享
                            itemClickListener.click(3);
                            break;
                    }
                });
            }
            else
            {
                // Rows are recycled, so clearing the listener here stops a button whose status is
                // true from keeping a handler bound for an earlier item.
                helper.getView(R.id.take_task).setOnClickListener(null);
            }
        }
    }
}
