/*
 * A rule-list dialog whose type decides where its rows come from. Types 0 and 1 fetch a RuleBean
 * from two different endpoints. Type 2 uses the PopupBean passed in, with no request.
 * initCreateData sets up an empty CJRuleAdapter, which is given the type, and then calls getData.
 * Rows are appended when the data arrives.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CJRuleAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ExchangeDuobiPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RuleBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;

public class CjRuleDialog extends BaseDialog {

    ImageView close;
    RecyclerView list;
    TextView rule_name;
    TextView describe;
    private CJRuleAdapter cjRuleAdapter;
    /**
     * Type is 0 unless a constructor sets it. The first constructor keeps 0, the second takes any
     * value, and the third forces 2.
     */
    private int type;
    /**
     * Set only by the third constructor. Type 2 needs it, and the second constructor can set type
     * 2 while leaving it null.
     */
    private ExchangeDuobiPackage.DataBean.PopupBean popupBean;

    /**
     * 默认 兑换多比
     *
     * @param contex
     */
    public CjRuleDialog(Activity contex) {
        super(contex);
    }

    /**
     * 设置类型
     *
     * @param contex
     */
    public CjRuleDialog(Activity contex, int type) {
        super(contex);
        this.type = type;
    }

    /**
     * 设置后台数据
     *
     * @param contex
     * @param popupBean
     */
    public CjRuleDialog(Activity contex, ExchangeDuobiPackage.DataBean.PopupBean popupBean) {
        super(contex);
        this.popupBean = popupBean;
        type = 2;
    }

    @Override
    protected void initCreateData() {
        // Making the dialog non-cancelable stops back-key dismissal, so the close icon is the way
        // out.
        setCancelable(false);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        cjRuleAdapter = new CJRuleAdapter(R.layout.cj_rule_list_item, new ArrayList<>(), type);
        list.setAdapter(cjRuleAdapter);
        close.setOnClickListener(view -> dismiss());
        // Only type 1 shows describe here. Type 2 hides it again in getData, and other types keep
        // the layout's own visibility.
        if (type == 1) {
            describe.setVisibility(View.VISIBLE);
        }
        getData(type);
    }

    private void getData(int type) {
        // The network paths cast mActivity to HttpInterface, so the dialog must be opened from an
        // activity that implements it, or a ClassCastException is thrown.
        if (type == 0) {
            // 兑换多比获取规则
            HttpUtils.postDialog((HttpInterface) mActivity, Api.GET_LUCK_RULE_WORD, MapUtils.getInstance(), RuleBean.class, new OKHttpListener<RuleBean>() {
                @Override
                public void onSuccess(RuleBean bean) {
                    rule_name.setText(bean.getData().getTitle());
                    // Rows are appended with addData, so calling getData again would add a second
                    // copy of the rules.
                    cjRuleAdapter.addData(bean.getData().getLists());
                }
            });
        } else if (type == 1) {
            // 获取卡包销售规则
            HttpUtils.postDialog((HttpInterface) mActivity, Api.GET_SELL_CARD_WORD, MapUtils.getInstance(), RuleBean.class, new OKHttpListener<RuleBean>() {
                @Override
                public void onSuccess(RuleBean bean) {
                    describe.setText(bean.getData().getDesc());
                    rule_name.setText(bean.getData().getTitle());
                    cjRuleAdapter.addData(bean.getData().getLists());
                }
            });
        } else if (type == 2) {
            // For type 2 the popupBean fills the title and rows directly, with no request. Any
            // type other than 0, 1 or 2 loads nothing, and the list stays empty.
            rule_name.setText(popupBean.getTitle());
            describe.setVisibility(View.GONE);
            cjRuleAdapter.addData(popupBean.getLists());
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_cjrule;
    }
}
