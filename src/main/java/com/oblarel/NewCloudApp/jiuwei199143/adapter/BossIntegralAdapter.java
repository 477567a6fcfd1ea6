/*
 * Shows reward rule tables in two layouts: type 1 has goal, price and reward columns, and any
 * other type uses the name and reward layout registered as type 2. Every item is read as a
 * TextListsBean, whatever its declared type. Row 0 of either layout is drawn as a header in bold
 * with the darker colour, and all later rows use normal weight and the lighter colour. Both
 * branches set typeface and colour explicitly because views are recycled, so a former header view
 * would otherwise stay bold.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreSaleRuleBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import java.util.List;

public class BossIntegralAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {

    public BossIntegralAdapter(List<BaseHolderBean> data) {
        super(data);
        // Only types 1 and 2 have a layout, so items with any other type have no view to inflate.
        addItemType(1, R.layout.adapter_boss_integral1);
        addItemType(2, R.layout.adapter_boss_integral2);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        // Items that are not TextListsBean throw ClassCastException here.
        StoreSaleRuleBean.DataBean.ListsBean.TextListsBean textListsBean = ((StoreSaleRuleBean.DataBean.ListsBean.TextListsBean) item);
        if (helper.getItemViewType() == 1) {
            TextView target = helper.getView(R.id.goal);
            TextView single_price = helper.getView(R.id.price);
            TextView reward_money = helper.getView(R.id.reward);

            // The header row shows target as-is, while later rows append "分", so a target of "500"
            // reads "500分".
            if (helper.getAdapterPosition() == 0) {
                target.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                single_price.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                reward_money.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                target.setTextColor(OtherUtils.getColor(R.color.c_333333));
                single_price.setTextColor(OtherUtils.getColor(R.color.c_333333));
                reward_money.setTextColor(OtherUtils.getColor(R.color.c_333333));

                helper.setText(R.id.goal, textListsBean.getTarget());
            } else {
                target.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                single_price.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                reward_money.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                target.setTextColor(OtherUtils.getColor(R.color.c_666666));
                single_price.setTextColor(OtherUtils.getColor(R.color.c_666666));
                reward_money.setTextColor(OtherUtils.getColor(R.color.c_666666));

                helper.setText(R.id.goal, textListsBean.getTarget() + "分");
            }

            helper.setText(R.id.price, textListsBean.getSingle_price());
            helper.setText(R.id.reward, textListsBean.getReward_money());
        } else {
            // The second layout reuses target as the name text and single_price as the reward
            // text.
            TextView name = helper.getView(R.id.name);
            TextView reward = helper.getView(R.id.reward);

            if (helper.getAdapterPosition() == 0) {
                name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                reward.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                name.setTextColor(OtherUtils.getColor(R.color.c_333333));
                reward.setTextColor(OtherUtils.getColor(R.color.c_333333));
            } else {
                name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                reward.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                name.setTextColor(OtherUtils.getColor(R.color.c_666666));
                reward.setTextColor(OtherUtils.getColor(R.color.c_666666));
            }

            helper.setText(R.id.name, textListsBean.getTarget());
            helper.setText(R.id.reward, textListsBean.getSingle_price());
        }
    }

}
