/*
 * Binds three views from an inflated layout onto a MyAttentionFragment's fields, and clears them
 * again on unbind. The constructor looks up each view by id and casts it to the field's type,
 * failing if a view is missing. Unbind may run only once, because it clears its own target first
 * and throws on a second call.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class MyAttentionFragment_ViewBinding implements Unbinder {
  private MyAttentionFragment target;

  public MyAttentionFragment_ViewBinding(MyAttentionFragment target, View source) {
    this.target = target;

    target.rvAttention = Utils.findRequiredViewAsType(source, R.id.rv_attention, "field 'rvAttention'", RecyclerView.class);
    target.ivAttentiona = Utils.findRequiredViewAsType(source, R.id.iv_attentiona, "field 'ivAttentiona'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means this binding stops holding the fragment even though
    // the view fields are nulled afterwards.
    this.target = null;

    target.rvAttention = null;
    target.ivAttentiona = null;
    target.mSmartRefreshLayout = null;
  }
}
