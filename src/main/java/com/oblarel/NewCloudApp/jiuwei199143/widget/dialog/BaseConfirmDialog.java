/*
 * A one-button dialog that shows the message passed to its constructor and closes when the confirm
 * view is tapped.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;

public class BaseConfirmDialog extends BaseDialog {

    TextView confirm;
    TextView content;
    private String message;

    public BaseConfirmDialog(Activity contex, String message) {
        super(contex);
        this.message = message;
    }

    @Override
    protected void initCreateData() {
        // confirm and content must already be bound by the view binding, since both are used here
        // without a null check.
        confirm.setOnClickListener(view -> {
            dismiss();
        });
        content.setText(message);
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_base_confirm;
    }
}
