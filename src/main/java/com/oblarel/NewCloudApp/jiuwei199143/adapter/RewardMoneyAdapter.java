/*
 * Shows each string amount with "元" appended in the tv_rewardpop view. The caller supplies the row
 * layout, which must contain that id.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;

import java.util.List;

public class RewardMoneyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RewardMoneyAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_rewardpop, item + "元");
    }
}
