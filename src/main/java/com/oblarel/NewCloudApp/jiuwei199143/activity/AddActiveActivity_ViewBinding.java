/*
 * Connects AddActiveActivity's annotated fields to the views in its layout and routes taps on the
 * banner image and list title to onViewClicked. The constructor looks up each required view by id,
 * and unbind later clears those fields and removes the click listeners.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class AddActiveActivity_ViewBinding implements Unbinder {
  private AddActiveActivity target;

  private View ivBannerClickView;

  private View tvListTitleClickView;

  @UiThread
  public AddActiveActivity_ViewBinding(AddActiveActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActiveActivity_ViewBinding(final AddActiveActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception when the id is absent or the view is of another type, rather than
    // leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.spingView = Utils.findRequiredViewAsType(source, R.id.spingView, "field 'spingView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    // The clickable views are kept here so unbind can detach their listeners after the target's
    // fields are cleared.
    ivBannerClickView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list_title, "field 'tvListTitle' and method 'onViewClicked'");
    target.tvListTitle = Utils.castView(view, R.id.tv_list_title, "field 'tvListTitle'", TextView.class);
    tvListTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActiveActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.spingView = null;
    target.ivBanner = null;
    target.tvListTitle = null;
    target.mImmersionTitleView = null;

    ivBannerClickView.setOnClickListener(null);
    ivBannerClickView = null;
    tvListTitleClickView.setOnClickListener(null);
    tvListTitleClickView = null;
  }
}
