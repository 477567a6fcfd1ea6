/*
 * Lists payment methods by name and enables the name view only when the bean's available field
 * equals the string "1". Any other value, including "0" or an empty string, disables it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PayTypeBean;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {


    public PayTypeAdapter(int layoutResId, @Nullable List<PayTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
        TextView tv_pay_name = helper.getView(R.id.tv_pay_name);
        tv_pay_name.setText(item.getName());

        if (item.getAvailable().equals("1")) {
            //可以使用
            tv_pay_name.setEnabled(true);

        } else {
            //不可使用
            tv_pay_name.setEnabled(false);
        }
    }
}
