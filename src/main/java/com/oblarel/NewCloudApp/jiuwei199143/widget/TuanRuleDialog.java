/*
 * Dialog that lists the rule entries given at construction and closes from a close icon.
 * BaseDialog drives it: initContentView supplies the layout, getWidthHeight sizes the window, and
 * initCreateData fills the views. initCreateData uses close and list, so it relies on those fields
 * being bound first.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BaseRuleNewAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TuanExtraData;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class TuanRuleDialog extends BaseDialog {
    private List<TuanExtraData.DataBean.RuleListBean> data;

    public TuanRuleDialog(Activity context, List<TuanExtraData.DataBean.RuleListBean> data) {
        super(context);
        this.data = data;
    }

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.list)
    RecyclerView list;
    private BaseRuleNewAdapter baseRuleNewAdapter;

    @Override
    protected void initCreateData() {
        close.setOnClickListener(view -> dismiss());

        // The adapter receives a copy, so later changes to the caller's list do not reach it. data
        // must be non-null here, because the ArrayList copy constructor rejects null.
        baseRuleNewAdapter = new BaseRuleNewAdapter(new ArrayList<>(data), OtherUtils.getColor(R.color.c_734500));
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(baseRuleNewAdapter);
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams attributes) {
        // Width is the app width minus 20dp; for example, 1080px at 3x density gives 1080 − 60 =
        // 1020px. The height follows the content.
        attributes.width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);

        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return attributes;
    }

    @Override
    protected int initContentView() {
        return R.layout.tuan_rule_dialog;
    }
}
