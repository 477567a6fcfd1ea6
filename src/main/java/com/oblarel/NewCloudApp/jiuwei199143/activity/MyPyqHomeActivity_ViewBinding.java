/*
 * Connects MyPyqHomeActivity's annotated fields to views in its layout and routes clicks on seven
 * of them to the activity's onClick. The constructor looks up each view by id under a source view
 * and stores it in the activity; if a view is missing or has the wrong type, the lookup throws and
 * names the field. Each clickable view gets a DebouncingOnClickListener that forwards to
 * target.onClick and is also kept in a field of this class. unbind can then clear the activity's
 * fields and detach those listeners. unbind may run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CustomRecycleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RecyclerViewForScrollView;

public class MyPyqHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a second unbind is detected.
   */
  private MyPyqHomeActivity target;

  /**
   * The seven fields like this one keep the clickable views so unbind can remove their listeners
   * after the activity's own fields are cleared.
   */
  private View view2131362512;

  private View view2131362770;

  private View view2131362767;

  private View view2131362607;

  private View view2131362600;

  private View view2131362726;

  private View view2131362796;

  @UiThread
  public MyPyqHomeActivity_ViewBinding(MyPyqHomeActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPyqHomeActivity_ViewBinding(final MyPyqHomeActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are found and type-checked in one step; the quoted text names
    // the field in the exception thrown when the view is missing.
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", ImageView.class);
    // Clickable views are looked up and cast in two steps because the uncast view is also kept and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view2131362512 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoleGrade = Utils.findRequiredViewAsType(source, R.id.tv_role_grade, "field 'tvRoleGrade'", TextView.class);
    target.llSuperstratum = Utils.findRequiredViewAsType(source, R.id.ll_superstratum, "field 'llSuperstratum'", LinearLayout.class);
    target.tvRoleStatus = Utils.findRequiredViewAsType(source, R.id.tv_role_status, "field 'tvRoleStatus'", TextView.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.mCustomRecycleView = Utils.findRequiredViewAsType(source, R.id.mCustomRecycleView, "field 'mCustomRecycleView'", CustomRecycleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerViewForScrollView.class);
    target.flNormal = Utils.findRequiredViewAsType(source, R.id.fl_normal, "field 'flNormal'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ObservableScrollView.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", LinearLayout.class);
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.ImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onClick'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    view2131362770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onClick'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    view2131362767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lile, "field 'llLile' and method 'onClick'");
    target.llLile = Utils.castView(view, R.id.ll_lile, "field 'llLile'", LinearLayout.class);
    view2131362796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view2131362726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llOneself only has its visibility changed by the activity, so it is bound without a
    // listener.
    target.llOneself = Utils.findRequiredViewAsType(source, R.id.ll_oneself, "field 'llOneself'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_release_pyq, "field 'ivReleasePyq' and method 'onClick'");
    target.ivReleasePyq = Utils.castView(view, R.id.iv_release_pyq, "field 'ivReleasePyq'", ImageView.class);
    view2131362607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pyq_home, "field 'ivPyqHome' and method 'onClick'");
    target.ivPyqHome = Utils.castView(view, R.id.iv_pyq_home, "field 'ivPyqHome'", ImageView.class);
    view2131362600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPyqHomeActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to its views after unbinding.
    target.ivHeadImage = null;
    target.ivBackTop = null;
    target.tvName = null;
    target.tvRoleGrade = null;
    target.llSuperstratum = null;
    target.tvRoleStatus = null;
    target.rlTitleBg = null;
    target.mCustomRecycleView = null;
    target.mRecyclerView = null;
    target.flNormal = null;
    target.mScrollView = null;
    target.flTop = null;
    target.mImmersionTitleView = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.tvLike = null;
    target.tvAll = null;
    target.tvFansNum = null;
    target.mSmartRefreshLayout = null;
    target.llFollow = null;
    target.llFans = null;
    target.llLile = null;
    target.llAll = null;
    target.llOneself = null;
    target.ivReleasePyq = null;
    target.ivPyqHome = null;

    // The listeners capture target, so they are removed to keep the views from reaching the
    // activity after unbinding.
    view2131362512.setOnClickListener(null);
    view2131362512 = null;
    view2131362770.setOnClickListener(null);
    view2131362770 = null;
    view2131362767.setOnClickListener(null);
    view2131362767 = null;
    view2131362796.setOnClickListener(null);
    view2131362796 = null;
    view2131362726.setOnClickListener(null);
    view2131362726 = null;
    view2131362607.setOnClickListener(null);
    view2131362607 = null;
    view2131362600.setOnClickListener(null);
    view2131362600 = null;
  }
}
