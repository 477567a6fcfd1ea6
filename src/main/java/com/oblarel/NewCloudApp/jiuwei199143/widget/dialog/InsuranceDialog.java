/*
 * Shows a dialog with fixed layout content, pinned to the bottom of the window and closed by its
 * finish view. It overrides the base sizing so the window spans the app's width and wraps its
 * height.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

public class InsuranceDialog extends BaseDialog {

    public InsuranceDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_insurance;
    }

    @Override
    protected void initCreateData() {
        // Gravity is applied to the window during content setup, so the dialog opens at the bottom
        // edge.
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.finish).setOnClickListener(v -> dismiss());
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams wl) {
        // The first element of getAppSize() becomes the width; the height follows the content.
        wl.width = ScreenUtils.getAppSize()[0];
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return wl;
    }
}
