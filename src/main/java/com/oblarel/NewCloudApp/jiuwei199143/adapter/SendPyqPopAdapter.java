/*
 * Binds each publish-type entry of a popup list to an icon and label row: the name becomes the
 * label, the status picks the selected state and text colour, and the id picks the icon image.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PublishTypeBean;

import java.util.List;

/***
 *
 *@function 操作适配器
 ***/

public class SendPyqPopAdapter extends BaseQuickAdapter<PublishTypeBean.DataBean, BaseViewHolder> {
    public SendPyqPopAdapter(int layoutResId, List<PublishTypeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishTypeBean.DataBean item) {
        ImageView ivSend =  helper.getView(R.id.iv_send);
        TextView tvSend =helper.getView(R.id.tv_send);
        tvSend.setText(item.getName());
        // Comparing from the literal means a null status falls to the else branch; status "0"
        // marks the icon selected and greys the label with c_b3b3b3.
        if ("0".equals(item.getStatus())){
            ivSend.setSelected(true);
            tvSend.setTextColor(mContext.getResources().getColor(R.color.c_b3b3b3));
        }else {
            ivSend.setSelected(false);
            tvSend.setTextColor(mContext.getResources().getColor(R.color.c_333333));
        }
        // A String switch needs a non-null id; id "1" gets the picture icon, "2" gets
        // send_video_dra, and any other id gets select_video_dra.
        switch (item.getId()){
            case "1":
                ivSend.setImageResource(R.mipmap.select_picture);
                break;
            case "2":
                ivSend.setImageResource(R.drawable.send_video_dra);
                break;
            default:
                ivSend.setImageResource(R.drawable.select_video_dra);
                break;
        }

    }
}
