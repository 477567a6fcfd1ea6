/*
 * A dialog showing reward rules from a StoreSaleRuleBean as a table in a RecyclerView. A header
 * row comes first, followed by the text entries of the bean's first list. The window is sized
 * relative to the app screen and closes from the close icon.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.ImageView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BossIntegralAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreSaleRuleBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.ArrayList;

/**
 *
 * 老板卡积分规则Dialog
 * ======================================================
 */
public class BossIntegralDialog extends BaseDialog {

    private BossIntegralAdapter bossIntegralAdapter;
    RecyclerView list;
    ImageView close;
    private StoreSaleRuleBean bean;

    public BossIntegralDialog(Activity contex, StoreSaleRuleBean bean) {
        super(contex);
        this.bean = bean;
    }

    @Override
    protected void initCreateData() {
        close.setOnClickListener(view -> {
            dismiss();
        });
        // Only the first entry of getLists is used, so the list must hold at least one entry, or
        // get(0) throws IndexOutOfBoundsException.
        bean.getData().getLists().get(0).setText_listsType(1);
        // The header row uses holderType 1 and carries the column labels: sales amount, percentage
        // and reward amount.
        StoreSaleRuleBean.DataBean.ListsBean.TextListsBean head = new StoreSaleRuleBean.DataBean.ListsBean.TextListsBean();
        head.holderType = 1;
        head.setTarget("销售额");
        head.setSingle_price("百分比");
        head.setReward_money("奖励金额");
        // The adapter starts empty, and the header is added before the data, so it sits at
        // position 0 above the rule rows.
        bossIntegralAdapter = new BossIntegralAdapter(new ArrayList());
        bossIntegralAdapter.addData(head);
        bossIntegralAdapter.addData(bean.getData().getLists().get(0).getText_lists());
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(bossIntegralAdapter);
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams params) {
        //改变dialog内容的宽高
        params.width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(40);
        params.height = ScreenUtils.getAppSize()[1] * 2 / 3;
        return params;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_boss_integral;
    }
}
