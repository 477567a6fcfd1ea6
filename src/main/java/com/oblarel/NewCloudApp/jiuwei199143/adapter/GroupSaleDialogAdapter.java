/*
 * Shows store sales reward rules as one list mixing tip headers with target/reward rows. Each
 * item's type picks its layout.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreSaleRuleBean;

import java.util.List;

public class GroupSaleDialogAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    public GroupSaleDialogAdapter(List<BaseHolderBean> data) {
        super(data);
        // Type 1 items must be ListsBean and items of any other type must be TextListsBean,
        // because convert casts on that basis.
        addItemType(1, R.layout.adapter_group_sale_dialog1);
        addItemType(0, R.layout.adapter_group_sale_dialog);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        if (helper.getItemViewType() == 1) {
            StoreSaleRuleBean.DataBean.ListsBean list = (StoreSaleRuleBean.DataBean.ListsBean) item;
            helper.setText(R.id.name, list.getTips());
        } else {
            // Each rule row shows its target, single price and reward money exactly as given, with
            // no formatting.
            StoreSaleRuleBean.DataBean.ListsBean.TextListsBean list = (StoreSaleRuleBean.DataBean.ListsBean.TextListsBean) item;
            helper.setText(R.id.goal_count, list.getTarget());
            helper.setText(R.id.reward_price, list.getSingle_price());
            helper.setText(R.id.reward_count, list.getReward_money());
        }
    }
}
