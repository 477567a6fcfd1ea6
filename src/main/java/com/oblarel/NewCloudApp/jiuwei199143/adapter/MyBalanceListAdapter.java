/*
 * Shows one balance change record per row as four labelled text lines: the amount, the event text,
 * the balance after the change and the time, each taken straight from the record's getters.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MyBalanceMoneyBean;

import java.util.List;

public class MyBalanceListAdapter extends BaseQuickAdapter<MyBalanceMoneyBean.DataBean.RemainRecordBean, BaseViewHolder> {

    private Context context;

    /**
     * 初始化adapter
     * @param layoutResId 布局文件ID
     * @param data 适配器的泛型
     */
    public MyBalanceListAdapter(Context context, int layoutResId, @Nullable List<MyBalanceMoneyBean.DataBean.RemainRecordBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * 数据绑定方法
     * @param helper 帮助类
     * @param bean 数据实体类
     */
    @Override
    protected void convert(BaseViewHolder helper, MyBalanceMoneyBean.DataBean.RemainRecordBean bean) {
        // Each value is appended to its fixed Chinese label by string concatenation, so a null
        // getter result appears as the text null rather than as an empty line.
        helper.setText(R.id.tv_doing_num,"交易金额: " + bean.getBalance_in_out());
        helper.setText(R.id.tv_doing_action,"交易事件: " + bean.getBalance_text());
        helper.setText(R.id.tv_current_money,"当前余额: " + bean.getBalance_now());
        helper.setText(R.id.tv_doing_time,"交易时间: " + bean.getBalance_atime());
    }
}
