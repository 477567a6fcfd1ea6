/*
 * Two-button dialog: cancel only closes it, while confirm calls the ShareListener given to the
 * constructor.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;

public class DiscoverShareDialog extends BaseDialog {


    private ShareListener shareListener;

    public DiscoverShareDialog(Activity activity, ShareListener shareListener) {
        super(activity);
        this.shareListener = shareListener;
    }

    TextView cancel;

    TextView confirm;



    @Override
    protected int initContentView() {
        return R.layout.discover_share_dialog;
    }

    @Override
    protected void initCreateData() {
        cancel.setOnClickListener(view -> dismiss());

        // Confirm does not dismiss, so the dialog stays open unless share() closes it.
        confirm.setOnClickListener(view -> shareListener.share());
    }

    public interface ShareListener {
        void share();
    }
}
