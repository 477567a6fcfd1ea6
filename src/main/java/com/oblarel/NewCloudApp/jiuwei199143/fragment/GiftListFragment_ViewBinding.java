/*
 * Binds GiftListFragment's list RecyclerView by id on bind and clears it on unbind. The lookup
 * throws if the view is missing or has another type, and a second unbind throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class GiftListFragment_ViewBinding implements Unbinder {
    private GiftListFragment target;

    public GiftListFragment_ViewBinding(GiftListFragment target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GiftListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
    }
}
