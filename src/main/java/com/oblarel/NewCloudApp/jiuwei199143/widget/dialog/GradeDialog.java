/*
 * Shows a dialog with a title and a flat list of sale sections, all read from the GradeDialogBean
 * given at construction. Once the base dialog has inflated dialog_grade, initCreateData sets the
 * title and attaches a vertical list with an empty adapter. It then appends each section followed
 * by that section's entries. The close icon only dismisses.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GradeDialogAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GradeDialogBean;

import java.util.ArrayList;

public class GradeDialog extends BaseDialog {
    TextView title;
    RecyclerView list;
    ImageView close;

    private GradeDialogAdapter gradeDialogAdapter;
    /**
     * Held until initCreateData, which reads its data; the bean and its data must be present by
     * then.
     */
    private GradeDialogBean gradeDialogBean;

    public GradeDialog(Activity activity, GradeDialogBean gradeDialogBean) {
        super(activity);
        this.gradeDialogBean = gradeDialogBean;
    }
    @Override
    protected int initContentView() {
        return R.layout.dialog_grade;
    }

    @Override
    protected void initCreateData() {
        title.setText(gradeDialogBean.getData().getSale_title());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; the items are appended one by one in the loop below.
        gradeDialogAdapter = new GradeDialogAdapter(new ArrayList<>());
        list.setAdapter(gradeDialogAdapter);
        for (GradeDialogBean.DataBean.SaleContentBean saleContentBean : gradeDialogBean.getData().getSale_content()) {
            // Sections are flagged with holderType 1 and then followed by their own lists, giving
            // a flat order such as section A, A's entries, section B, B's entries.
            saleContentBean.holderType = 1;
            gradeDialogAdapter.addData(saleContentBean);
            gradeDialogAdapter.addData(saleContentBean.getLists());
        }

        close.setOnClickListener(v -> dismiss());
    }
}
