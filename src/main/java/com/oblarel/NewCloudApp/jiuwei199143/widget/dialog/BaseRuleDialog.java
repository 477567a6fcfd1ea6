/*
 * A rule dialog that shows a title and a list of rule strings in a vertical RecyclerView. It
 * closes on confirm. The constructor stores the text, and initCreateData later sets it on the
 * bound views and builds a BaseRuleAdapter over the list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BaseRuleAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;

import java.util.List;

/**
 *
 * 包含多item的规则dialog
 * ======================================================
 */
public class BaseRuleDialog extends BaseDialog {

    TextView title;
    TextView confirm;
    RecyclerView content;
    private String titleText;

    private List<String> ruleContent;

    public BaseRuleDialog(Activity contex, String title, List<String> ruleContent) {
        super(contex);
        this.titleText = title;
        this.ruleContent = ruleContent;
    }

    private BaseRuleAdapter baseRuleAdapter;
    /**
     * This form leaves titleText null, so the title view is given null text.
     */
    public BaseRuleDialog(Activity contex, List<String> ruleContent) {
        super(contex);
        this.ruleContent = ruleContent;
    }

    @Override
    protected void initCreateData() {
        // The title, confirm and content fields are used here and must have been bound first.
        confirm.setOnClickListener(view -> {
            dismiss();
        });
        title.setText(titleText);
        content.setLayoutManager(new LinearLayoutManager(mActivity));
        // The caller's ruleContent list is handed straight to the adapter, and a new adapter
        // replaces the field each time this runs.
        baseRuleAdapter = new BaseRuleAdapter(ruleContent);
        content.setAdapter(baseRuleAdapter);
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_base_rule;
    }
}
