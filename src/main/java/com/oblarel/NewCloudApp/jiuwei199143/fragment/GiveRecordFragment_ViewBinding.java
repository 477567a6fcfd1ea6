/*
 * Binding for GiveRecordFragment. It finds the record list, the empty image and the refresh layout
 * by id on bind, and sets all three to null on unbind, so callbacks that arrive after the view is
 * gone see null fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GiveRecordFragment_ViewBinding implements Unbinder {
    private GiveRecordFragment target;

    public GiveRecordFragment_ViewBinding(GiveRecordFragment target, View source) {
        this.target = target;

        // Each lookup throws when the layout lacks the id or the view has a different type.
        target.rvGiveRecord = Utils.findRequiredViewAsType(source, R.id.rv_give_record, "field 'rvGiveRecord'", RecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GiveRecordFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGiveRecord = null;
        target.ivEmpty = null;
        target.mSmartRefreshLayout = null;
    }
}
