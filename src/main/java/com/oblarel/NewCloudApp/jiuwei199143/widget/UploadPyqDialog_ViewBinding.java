/*
 * Binds the five progress and result views of an UploadPyqDialog into its fields and releases
 * them. Lookups run once in the constructor against a root view. unbind nulls the fields and
 * detaches the target, so it can be called only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class UploadPyqDialog_ViewBinding implements Unbinder {
    private UploadPyqDialog target;

    /**
     * Uses the dialog window's decor view as root, so the layout must already be set on the
     * window.
     */
    public UploadPyqDialog_ViewBinding(UploadPyqDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public UploadPyqDialog_ViewBinding(UploadPyqDialog target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type, rather than
        // leaving a null field.
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.llUploading = Utils.findRequiredViewAsType(source, R.id.ll_uploading, "field 'llUploading'", LinearLayout.class);
        target.ivUploading = Utils.findRequiredViewAsType(source, R.id.iv_uploading, "field 'ivUploading'", ImageView.class);
    }

    @Override
    public void unbind() {
        UploadPyqDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProgress = null;
        target.progressBar = null;
        target.tvCancel = null;
        target.llUploading = null;
        target.ivUploading = null;
    }
}
