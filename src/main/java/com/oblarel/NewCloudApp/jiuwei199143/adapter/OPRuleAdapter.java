/*
 * Shows a list of plain strings, one per row, writing each into the content text of the
 * op_rule_adapter layout; OPAdapter uses it for a package's rule lines.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;

import java.util.List;

public class OPRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OPRuleAdapter(List<String> data) {
        super(R.layout.op_rule_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.content, item);
    }
}
