/*
 * Confirmation dialog that shows an issue count and a phone number given by the caller; cancel
 * dismisses it, and confirm hands control to the callback.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;

import org.android.agoo.common.CallBack;

import butterknife.BindView;

/**
 * Describe:发放积分码票确认框
 */
public class IssueConfirmDialog extends BaseDialog {
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.issue_phone)
    TextView issuePhone;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;
    private String issueCount;
    private String phone;

    private CallBack callBack;

    public IssueConfirmDialog(Activity activity, String count, String phone, CallBack callBack) {
        super(activity);
        this.issueCount = count;
        this.phone = phone;
        this.callBack = callBack;
    }

    @Override
    protected void initCreateData() {
        count.setText(issueCount);
        issuePhone.setText(phone);

        cancel.setOnClickListener(view -> {
            dismiss();
        });
        // Confirm does not dismiss the dialog, so the callback decides whether it closes; a null
        // callback throws on this click.
        confirm.setOnClickListener(view -> {
            callBack.onSuccess();
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_issue_confirm;
    }
}
