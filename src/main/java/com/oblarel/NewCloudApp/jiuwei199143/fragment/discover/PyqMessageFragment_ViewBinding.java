/*
 * Connects a PyqMessageFragment to its inflated layout. The constructor looks up each required
 * view in source by id and stores six of them in the fragment's fields. It also attaches a
 * debouncing click listener to three image views, and every listener forwards to the fragment's
 * single onClick. The three clickable views are also kept in this object's fields so unbind can
 * detach their listeners. unbind is meant to run once after the constructor: it nulls the
 * fragment's fields and listeners, and a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CustomRecycleView;

public class PyqMessageFragment_ViewBinding implements Unbinder {
  private PyqMessageFragment target;

  private View view2131362607;

  private View view2131362512;

  /**
   * The home image has no field on the fragment, so this reference is the only handle unbind has
   * on it to remove its listener.
   */
  private View view2131362600;

  public PyqMessageFragment_ViewBinding(final PyqMessageFragment target, View source) {
    this.target = target;

    View view;
    target.mCustomRecycleView = Utils.findRequiredViewAsType(source, R.id.mCustomRecycleView, "field 'mCustomRecycleView'", CustomRecycleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llPyq = Utils.findRequiredViewAsType(source, R.id.ll_pyq, "field 'llPyq'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // This is looked up as a plain View because the same reference is both cast into the fragment
    // field and given a listener. A missing id throws instead of returning null.
    view = Utils.findRequiredView(source, R.id.iv_release_pyq, "field 'ivReleasePyq' and method 'onClick'");
    target.ivReleasePyq = Utils.castView(view, R.id.iv_release_pyq, "field 'ivReleasePyq'", ImageView.class);
    view2131362607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'iv_back_top' and method 'onClick'");
    target.iv_back_top = Utils.castView(view, R.id.iv_back_top, "field 'iv_back_top'", ImageView.class);
    view2131362512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is only wired for clicks, so the fragment's onClick has to tell it apart from the
    // other two by the view it is passed.
    view = Utils.findRequiredView(source, R.id.iv_pyq_home, "method 'onClick'");
    view2131362600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PyqMessageFragment target = this.target;
    // The first call nulls target, so a repeated unbind throws here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomRecycleView = null;
    target.mRecyclerView = null;
    target.llPyq = null;
    target.mSmartRefreshLayout = null;
    target.ivReleasePyq = null;
    target.iv_back_top = null;

    view2131362607.setOnClickListener(null);
    view2131362607 = null;
    view2131362512.setOnClickListener(null);
    view2131362512 = null;
    view2131362600.setOnClickListener(null);
    view2131362600 = null;
  }
}
