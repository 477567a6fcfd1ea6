/*
 * Lists rule strings in one of three styles chosen by type. Type 1 shows plain text, 2 adds a dot
 * prefix coloured through CommonUtils.getTextColorSpan, and any other value, including the 0 left
 * by the one-argument constructor, numbers the lines.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.utils.CommonUtils;

import java.util.List;

public class BaseRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int type;

    public BaseRuleAdapter(List<String> deta) {
        super(R.layout.adapter_base_rule, deta);
    }

    public BaseRuleAdapter(List<String> deta, int type) {
        super(R.layout.adapter_base_rule, deta);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (type == 1) {
            helper.setText(R.id.content, item);
        } else if (type == 2) {
            helper.setText(R.id.content, CommonUtils.getTextColorSpan("·" + item, R.color.c_e2141e, R.color.black));

        } else {
            // Integer addition happens before the string join: position 0 with "Pay first" gives
            // "1、Pay first".
            helper.setText(R.id.content, helper.getAdapterPosition() + 1 + "、" + item);
        }
    }
}
