/*
 * Shows a task's rule title and rule lines in a dialog that is three quarters of the app width and
 * half its height. TaskRuleDialog_ViewBinding fills the title, list and confirm fields, so they
 * must be bound before initCreateData reads them. BaseRuleAdapter draws the rule lines, created
 * with the argument 2, and tapping the confirm image dismisses the dialog.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TaskListBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

public class TaskRuleDialog extends BaseDialog {


    TextView title;
    RecyclerView list;


    ImageView confirm;

    private TaskListBean.DataBean.TaskRuleBean taskRuleBean;
    private BaseRuleAdapter baseRuleAdapter;


    public TaskRuleDialog(Activity activity, TaskListBean.DataBean.TaskRuleBean taskRuleBean) {
        super(activity);
        this.taskRuleBean = taskRuleBean;
    }

    @Override
    protected void initCreateData() {
        confirm.setOnClickListener(v -> {
            dismiss();
        });
        title.setText(taskRuleBean.getTitle());
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        baseRuleAdapter = new BaseRuleAdapter(taskRuleBean.getLists(), 2);
        list.setAdapter(baseRuleAdapter);

    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams layoutParams) {
        // Example: a 1080x1920 app gives an 810x960 dialog.
        layoutParams.width = ScreenUtils.getAppSize()[0] * 3 / 4;
        layoutParams.height = ScreenUtils.getAppSize()[1] / 2;
        return layoutParams;
    }
    @Override
    protected int initContentView() {
        return R.layout.dialog_task_rule;
    }
}
