/*
 * Binds SignInActivity's view fields by id from a source view and wires the start-rotate button's
 * clicks to onClick, and unbind undoes both. Each lookup uses Butterknife's required helpers,
 * which throw when a view is missing or has the wrong type, so the layout must contain all
 * thirteen ids. The fields are assigned directly, so they must stay visible to this class and not
 * private.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PanView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been cleared.
   */
  private View startRotateView;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the source, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", ImageView.class);
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    target.ivZhuan = Utils.findRequiredViewAsType(source, R.id.iv_zhuan, "field 'ivZhuan'", PanView.class);
    View view = Utils.findRequiredView(source, R.id.iv_startRotate, "field 'ivStartRotate' and method 'onClick'");
    target.ivStartRotate = Utils.castView(view, R.id.iv_startRotate, "field 'ivStartRotate'", ImageView.class);
    startRotateView = view;
    // The debouncing listener drops clicks that arrive in quick succession, on top of onClick's
    // own already-signed check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
    target.ivSignEmpty = Utils.findRequiredViewAsType(source, R.id.iv_sign_empty, "field 'ivSignEmpty'", ImageView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.GvLike = Utils.findRequiredViewAsType(source, R.id.Gv_like, "field 'GvLike'", GridViewForScrollView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerViewForScrollView.class);
    target.tvShowTen = Utils.findRequiredViewAsType(source, R.id.tv_show_ten, "field 'tvShowTen'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImage = null;
    target.mImmersionTitleView = null;
    target.ivZhuan = null;
    target.ivStartRotate = null;
    target.llTime = null;
    target.llIcon = null;
    target.ivSignEmpty = null;
    target.llLike = null;
    target.GvLike = null;
    target.rvRecord = null;
    target.tvShowTen = null;
    target.tvTips = null;
    target.mSmartRefreshLayout = null;

    // Clearing the listener drops its reference to the target activity.
    startRotateView.setOnClickListener(null);
    startRotateView = null;
  }
}
