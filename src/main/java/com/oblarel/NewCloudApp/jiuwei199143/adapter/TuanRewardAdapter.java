/*
 * Binds reward records into quick-adapter rows showing a gift name, a creation time and a button
 * caption. Tapping the button passes the record's jump value and jump type to SkipUtils, which
 * opens the target screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanExtraData;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.List;

public class TuanRewardAdapter extends BaseQuickAdapter<BaseHolderBean, BaseViewHolder> {
    public TuanRewardAdapter(List<BaseHolderBean> data) {
        super(R.layout.tuan_reward_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        // Only reward-info beans are drawn; a row holding any other BaseHolderBean is left as the
        // recycled view last showed it.
        if (item instanceof TuanExtraData.DataBean.RewardInfoBean) {
            TuanExtraData.DataBean.RewardInfoBean bean = (TuanExtraData.DataBean.RewardInfoBean) item;
            helper.setText(R.id.name, bean.getGift_name());
            helper.setText(R.id.time, bean.getCreated_at());
            helper.setText(R.id.send, bean.getButton_tips());
            helper.getView(R.id.send).setOnClickListener(v -> {
                // mContext is cast to Activity, so the cast fails unless the list's context is an
                // Activity.
                SkipUtils.skipActivity(new SkipBean(bean.getJump_value(), bean.getJump_type()), (Activity) mContext);
            });
        }
    }
}
