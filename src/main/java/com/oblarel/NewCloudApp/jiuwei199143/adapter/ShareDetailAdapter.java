/*
 * Binds a buyer or viewer record to a row with avatar, nickname, grade, phone and a date line
 * whose suffix depends on the type given at construction.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareDetailPackage;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class ShareDetailAdapter extends BaseQuickAdapter<ShareDetailPackage.DataBean.PayListsBean, BaseViewHolder> {

    /**
     * Set once in the constructor; 1 selects the purchased suffix and any other value selects the
     * browsed suffix.
     */
    private int type;

    public ShareDetailAdapter(List<ShareDetailPackage. DataBean.PayListsBean> data, int type) {
        super(R.layout.adapter_share_detail, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareDetailPackage.DataBean.PayListsBean item) {

        ImageView imageView = (ImageView) helper.getView(R.id.cover);
        GlideUtil.load(mContext, item.getWx_headimg(), imageView);


        helper.setText(R.id.name, item.getWx_nickname());
        helper.setText(R.id.tag, item.getGrade_name());
        helper.setText(R.id.phone, item.getMember_phone());
        // String.format with %s prints a null created_at as "null"; for example, type 1 yields the
        // time followed by " 购买了此商品".
        String text = String.format("%s",item.getCreated_at()) + (type == 1 ?" 购买了此商品":" 浏览了此商品");
        helper.setText(R.id.date, text);
    }
}
