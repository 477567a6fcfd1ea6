/*
 * Fills the activity's view fields from its layout by resource id and clears them again when the
 * bindings are released. The single-argument constructor searches the window's decor view, and the
 * two-argument constructor searches any given root view. Each lookup uses findRequiredViewAsType,
 * so a view that is missing or has the wrong type causes a failure during binding, not later when
 * the field is used.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PyqMessageView;

public class DiscussDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null on unbind, which is how a second unbind is
     * detected.
     */
    private DiscussDetailsActivity target;

    /**
     * Uses the whole window content as the root for the lookups, so the activity's layout must
     * already be set.
     */
    public DiscussDetailsActivity_ViewBinding(DiscussDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DiscussDetailsActivity_ViewBinding(DiscussDetailsActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message if this view cannot be found or
        // cast.
        target.mPyqMessageView = Utils.findRequiredViewAsType(source, R.id.mPyqMessageView, "field 'mPyqMessageView'", PyqMessageView.class);
        target.tvDiscussNum = Utils.findRequiredViewAsType(source, R.id.tv_discuss_num, "field 'tvDiscussNum'", TextView.class);
        target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", TextView.class);
        target.rvDiscuss = Utils.findRequiredViewAsType(source, R.id.rv_discuss, "field 'rvDiscuss'", RecyclerView.class);
        target.srlDiscussDetails = Utils.findRequiredViewAsType(source, R.id.srl_discuss_details, "field 'srlDiscussDetails'", SmartRefreshLayout.class);
        target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
        target.ivReplyHead = Utils.findRequiredViewAsType(source, R.id.iv_reply_head, "field 'ivReplyHead'", ImageView.class);
        target.tvReplySend = Utils.findRequiredViewAsType(source, R.id.tv_reply_send, "field 'tvReplySend'", TextView.class);
        target.rlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DiscussDetailsActivity target = this.target;
        // Unbinding twice is an error, not a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any callback that runs later has to
        // check them before use, as getComment's onNext does.
        target.mPyqMessageView = null;
        target.tvDiscussNum = null;
        target.etReply = null;
        target.rvDiscuss = null;
        target.srlDiscussDetails = null;
        target.mImmersionTitleView = null;
        target.ivReplyHead = null;
        target.tvReplySend = null;
        target.rlReply = null;
    }
}
