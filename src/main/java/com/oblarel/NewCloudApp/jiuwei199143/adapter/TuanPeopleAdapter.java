/*
 * Shows rows of users with avatar, nickname and two tip texts. With more than five entries it
 * reports Integer.MAX_VALUE items and maps each position onto the data modulo its size. This gives
 * an endless list, which TuanAdapter's timer scrolls by ever-increasing positions.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanCompleteBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class TuanPeopleAdapter extends BaseQuickAdapter<BaseHolderBean, BaseViewHolder> {
    private Activity activity;
    public TuanPeopleAdapter(List<BaseHolderBean> data, Activity activity) {
        super(R.layout.tuan_people_adapter, data);
        this.activity = activity;
    }

    // 超过5条时无限循环滚动
    @Override
    public int getItemCount() {
        // At five or fewer items the base count applies, so the list is finite.
        if(mData.size() <= 5){
            return super.getItemCount();
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public BaseHolderBean getItem(int position) {
        if(mData.size() <= 5){
            return super.getItem(position);
        }
        // Wraps the position; for example, with 7 users, position 9 shows item 9 % 7 = 2.
        return mData.get(position % mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the single item layout, including the looped positions beyond
        // mData's size.
        return 0;
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        // Items of any other type leave the row as inflated.
        if(item instanceof TuanCompleteBean.DataBean.UserInfoBean){
            TuanCompleteBean.DataBean.UserInfoBean userBean = (TuanCompleteBean.DataBean.UserInfoBean) item;
            ImageView cover = helper.getView(R.id.cover);
            GlideUtil.loadCircular(activity, userBean.getWx_headimg(), cover);
            helper.setText(R.id.name, userBean.getWx_nickname());
            helper.setText(R.id.mian_dan_icon, userBean.getGet_tips());
            helper.setText(R.id.tip, userBean.getComplete_tips());
        }
    }
}
