/*
 * Builds an AlertDialog that create() shows at once and then resizes with
 * DialogUtils.getWidthHeight.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.oblarel.NewCloudApp.jiuwei199143.utils.DialogUtils;

public class MyAlertDialog extends AlertDialog.Builder {
    public MyAlertDialog(Context context) {
        super(context);
    }

    public MyAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog create() {
        AlertDialog alertDialog = super.create();
        // Callers get a dialog that is already on screen, and its window size is changed only
        // after it has been shown.
        alertDialog.show();
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        alertDialog.getWindow().setAttributes(DialogUtils.getWidthHeight(attributes));
        return alertDialog;
    }
}
