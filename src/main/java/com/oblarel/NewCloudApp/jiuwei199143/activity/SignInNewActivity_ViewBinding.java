/*
 * Connects SignInNewActivity to its layout. The constructor looks up list, refresh_layout and
 * share into the activity's fields and routes clicks on back to click through a debouncing
 * listener. unbind nulls those fields, detaches the listener and can succeed only once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class SignInNewActivity_ViewBinding implements Unbinder {
  private SignInNewActivity target;

  private View backView;

  public SignInNewActivity_ViewBinding(SignInNewActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SignInNewActivity_ViewBinding(final SignInNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    backView = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInNewActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refreshLayout = null;
    target.share = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
