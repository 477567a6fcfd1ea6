/*
 * Binds GroupBookingActivity's recycler view and refresh layout by id, using the window decor view
 * as the source unless another view is given. unbind clears both fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GroupBookingActivity_ViewBinding implements Unbinder {
    private GroupBookingActivity target;

    public GroupBookingActivity_ViewBinding(GroupBookingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupBookingActivity_ViewBinding(GroupBookingActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has a different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GroupBookingActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
