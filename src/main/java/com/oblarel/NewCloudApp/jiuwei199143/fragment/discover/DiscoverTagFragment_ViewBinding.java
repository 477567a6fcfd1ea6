/*
 * Binds the five view fields of DiscoverTagFragment to their views by id when ButterKnife.bind
 * creates it, and clears them again on unbind. Each lookup is required, so a layout missing one of
 * these ids fails during binding rather than leaving a null field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class DiscoverTagFragment_ViewBinding implements Unbinder {
    private DiscoverTagFragment target;

    public DiscoverTagFragment_ViewBinding(DiscoverTagFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", LinearLayout.class);
        target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", ImageView.class);
        target.tabList = Utils.findRequiredViewAsType(source, R.id.tab_list, "field 'tabList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DiscoverTagFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call; the fragment
        // unbinds once, in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.tabContainer = null;
        target.change = null;
        target.tabList = null;
    }
}
