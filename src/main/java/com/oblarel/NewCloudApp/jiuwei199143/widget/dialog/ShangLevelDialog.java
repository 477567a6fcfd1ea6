/*
 * Shows a prompt whose title, body and action label all come from the IsAuthBean passed in, with a
 * cancel button that closes it. The action button decides by the bean's jump type. For
 * "open_store" it starts OpenDirectorActivity from mActivity; for anything else it only dismisses.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.OpenDirectorActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;

public class ShangLevelDialog extends BaseDialog {

    TextView cancel;
    TextView title;
    TextView content;
    TextView kaiTong;
    private DiscoverMateriaBean.DataBean.IsAuthBean isAuthBean;

    public ShangLevelDialog(Activity activity, DiscoverMateriaBean.DataBean.IsAuthBean isAuthBean) {
        super(activity);
        this.isAuthBean = isAuthBean;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_shang_level;
    }

    @Override
    protected void initCreateData() {
        cancel.setOnClickListener(v -> dismiss());
        // The bean must be non-null here, since all three texts are read from it.
        title.setText(isAuthBean.getTitleX());
        content.setText(isAuthBean.getContentX());
        kaiTong.setText(isAuthBean.getJump_title());
        kaiTong.setOnClickListener(v -> {
            // The constant comes first in equals, so a null jump type falls through to dismiss; in
            // the open_store branch the dialog stays open while the activity starts.
            if ("open_store".equals(isAuthBean.getJump_type())) {
                OpenDirectorActivity.startTarget(mActivity);
            } else {
                dismiss();
            }
        });
    }
}
