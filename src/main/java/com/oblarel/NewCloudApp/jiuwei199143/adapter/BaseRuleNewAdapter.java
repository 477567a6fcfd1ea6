/*
 * Shows rule text from BaseHolderBean items in adapter_base_rule rows, with an optional text
 * colour set through the constructors.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanExtraData;

import java.util.List;

public class BaseRuleNewAdapter extends BaseQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Passed straight to setTextColor, so it must be a resolved colour int, not a resource id. The
     * default 0 keeps the layout's colour.
     */
    private int color;
    private int type;

    public BaseRuleNewAdapter(List<BaseHolderBean> deta) {
        super(R.layout.adapter_base_rule, deta);
    }

    public BaseRuleNewAdapter(List<BaseHolderBean> deta, int color) {
        super(R.layout.adapter_base_rule, deta);
        this.color = color;
    }
    public BaseRuleNewAdapter(List<BaseHolderBean> deta, int color, int type) {
        super(R.layout.adapter_base_rule, deta);
        this.type = type;
        this.color = color;
    }
    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        if (color != 0) {
            helper.setTextColor(R.id.content, color);
        }
        // Only RuleListBean items get text. Any other BaseHolderBean leaves the content view as
        // the layout or a recycled row left it.
        if (item instanceof TuanExtraData.DataBean.RuleListBean) {
            helper.setText(R.id.content, ((TuanExtraData.DataBean.RuleListBean) item).getTarget());
        }
    }
}
