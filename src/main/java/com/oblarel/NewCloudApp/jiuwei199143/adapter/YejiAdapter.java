/*
 * Lists performance rules as name/value rows. Type 1 is a YejiRuleBean header showing the name and
 * tips; type 0 is a rule text entry showing the target and the single price. YeJiDetailAdapter
 * fills it with one header followed by entries.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.YejiDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YejiRuleBean;

import java.util.List;

public class YejiAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    public YejiAdapter(List<BaseHolderBean> data) {
        super(data);
        addItemType(1, R.layout.adapter_yeji1);
        addItemType(0, R.layout.adapter_yeji);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {

        // The switch uses the item's own type, so each bean must report 1 or 0 to match the cast
        // in its case.
        switch (item.getItemType()) {
            case 1:
                YejiRuleBean ruleBean = (YejiRuleBean) item;

                helper.setText(R.id.name, ruleBean.getName());
                helper.setText(R.id.value, ruleBean.getTips());

                break;
            case 0:
                YejiDetailBean.DataBean.RuleListBean.TextListsBean listsBean = (YejiDetailBean.DataBean.RuleListBean.TextListsBean) item;
                helper.setText(R.id.name, listsBean.getTarget());
                helper.setText(R.id.value, listsBean.getSingle_price());
                break;
        }
    }
}
