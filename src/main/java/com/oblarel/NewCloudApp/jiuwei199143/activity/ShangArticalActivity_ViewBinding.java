/*
 * Finds the three views ShangArticalActivity uses by id, from the window's decor view or a given
 * root, and assigns them to its fields. findRequiredViewAsType fails if a view is missing or of
 * another type, naming the field. unbind nulls the fields and works once; a second call throws
 * IllegalStateException.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class ShangArticalActivity_ViewBinding implements Unbinder {
    private ShangArticalActivity target;

    public ShangArticalActivity_ViewBinding(ShangArticalActivity target) {
        // Uses the whole window as root, so binding must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ShangArticalActivity_ViewBinding(ShangArticalActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShangArticalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.list = null;
        target.refreshLayout = null;
    }
}
