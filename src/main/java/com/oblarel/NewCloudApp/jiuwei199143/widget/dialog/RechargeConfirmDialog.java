/*
 * Asks the user to confirm a recharge, showing the issue count and phone text passed in. Cancel
 * only closes the dialog. Confirm closes it and then calls the callback's onSuccess. CallBack
 * comes from org.android.agoo.common and is used only for that notification.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;

import org.android.agoo.common.CallBack;

public class RechargeConfirmDialog extends BaseDialog {
    TextView count;
    TextView phone;
    TextView cancel;
    TextView confirm;

    private String issueCount;
    private String phoneStr;
    /**
     * Must be non-null by the time confirm is tapped, as it is called without a check.
     */
    private CallBack callBack;

    public RechargeConfirmDialog(Activity activity, String issueCount, String phoneStr, CallBack callBack) {
        super(activity);
        this.issueCount = issueCount;
        this.phoneStr = phoneStr;
        this.callBack = callBack;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_recharge_confirm;
    }

    @Override
    protected void initCreateData() {
        count.setText(issueCount);
        phone.setText(phoneStr);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            // Dismissal happens first, so onSuccess runs after the dialog has started closing.
            dismiss();
            callBack.onSuccess();
        });
    }

}
