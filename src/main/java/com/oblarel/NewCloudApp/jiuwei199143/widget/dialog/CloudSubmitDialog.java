/*
 * Confirmation dialog that shows a title, a goods amount and a shipping amount, each amount
 * followed by 元, and reports the choice through a callback. The back view only closes it, while
 * confirm closes it and then calls onSuccess. CloudSubmitDialog_ViewBinding fills the TextView
 * fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;

import org.android.agoo.common.CallBack;

public class CloudSubmitDialog extends BaseDialog{

    private String daiKuan;
    private String yunfei;
    private String title;
    private CallBack callBack;



    TextView back;

    TextView goodDk;

    TextView deliverMoney;

    TextView confirm;

    TextView sign;

    public CloudSubmitDialog(Activity activity,String title, String daiKuan, String yunfei,CallBack callBack) {
        super(activity);
        this.daiKuan = daiKuan;
        this.yunfei = yunfei;
        this.callBack = callBack;
        this.title = title;

    }

    @Override
    protected void initCreateData() {
        back.setOnClickListener(view -> dismiss());

        // This is plain string concatenation, so a null daiKuan shows as null元.
        goodDk.setText(daiKuan + "元");

        sign.setText(title);

        deliverMoney.setText(yunfei + "元");

        confirm.setOnClickListener(view -> {
            // The dialog is dismissed before onSuccess runs, so the callback acts with the dialog
            // already closed.
            dismiss();
            callBack.onSuccess();
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_cloud_submit;
    }
}
