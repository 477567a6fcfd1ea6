package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the balance, the spend button and the refreshable record list of MyBalanceMoneyActivity.
 * The spend button gets its click listener in setListener.
 */
public class MyBalanceMoneyActivity_ViewBinding implements Unbinder {
  private MyBalanceMoneyActivity target;

  @UiThread
  public MyBalanceMoneyActivity_ViewBinding(MyBalanceMoneyActivity target) {
    // The window's decor view is the root, so ids are looked up across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceMoneyActivity_ViewBinding(MyBalanceMoneyActivity target, View source) {
    this.target = target;

    target.tvMyMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_money, "field 'tvMyMoney'", TextView.class);
    target.tvToUse = Utils.findRequiredViewAsType(source, R.id.tv_to_use, "field 'tvToUse'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.spingView = Utils.findRequiredViewAsType(source, R.id.spingView, "field 'spingView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceMoneyActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyMoney = null;
    target.tvToUse = null;
    target.mRecyclerView = null;
    target.spingView = null;
  }
}
