/*
 * Fills sixteen view fields of MyMoneySpecAreaActivity by id from one root view, then nulls the
 * same sixteen on unbind. The views are a title bar, a collapsing app bar with its toolbars, a tab
 * strip with a ViewPager, a refresh layout, header images and texts, and a top RecyclerView. Each
 * lookup is independent of the others. The first missing or wrongly typed view throws and aborts
 * the constructor, leaving all later fields unset.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class MyMoneySpecAreaActivity_ViewBinding implements Unbinder {
  private MyMoneySpecAreaActivity target;

  public MyMoneySpecAreaActivity_ViewBinding(MyMoneySpecAreaActivity target) {
    // The decor view covers the whole window, so every id below must exist in the content the
    // activity set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyMoneySpecAreaActivity_ViewBinding(MyMoneySpecAreaActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    // The field name and layout id differ here (tabLayout vs tab), as with refreshLayout and
    // exchange_srl below; renaming either side means changing this line.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.exchange_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.duoBi = Utils.findRequiredViewAsType(source, R.id.duo_bi, "field 'duoBi'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", ImageView.class);
    target.listTop = Utils.findRequiredViewAsType(source, R.id.list_top, "field 'listTop'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTop = Utils.findRequiredViewAsType(source, R.id.toolbar_top, "field 'toolbarTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyMoneySpecAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching an already released
    // activity again.
    this.target = null;

    // Each field set in the constructor is nulled here so the activity stops referencing views of
    // the torn-down layout; a field added above needs a matching line here.
    target.titleBar = null;
    target.appBar = null;
    target.toolbarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.refreshLayout = null;
    target.duoBi = null;
    target.head = null;
    target.tag = null;
    target.rule = null;
    target.listTop = null;
    target.name = null;
    target.topLayout = null;
    target.container = null;
    target.toolbar = null;
    target.toolbarTop = null;
  }
}
