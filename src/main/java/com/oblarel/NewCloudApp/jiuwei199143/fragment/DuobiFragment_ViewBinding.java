/*
 * ButterKnife binding that looks up DuobiFragment's three views by id when the fragment binds, and
 * sets them back to null on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class DuobiFragment_ViewBinding implements Unbinder {
    private DuobiFragment target;

    public DuobiFragment_ViewBinding(DuobiFragment target, View source) {
        this.target = target;

        // Each lookup throws when the layout lacks the id or the view has a different type.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DuobiFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.typeList = null;
        target.refreshLayout = null;
    }
}
