/*
 * Connects BrandSaleActivity's four view fields to views found by id, and clears them again on
 * unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class BrandSaleActivity_ViewBinding implements Unbinder {
	private BrandSaleActivity target;

	@UiThread
	public BrandSaleActivity_ViewBinding(BrandSaleActivity target) {
		// With no root given, the lookups search the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BrandSaleActivity_ViewBinding(BrandSaleActivity target, View source) {
		this.target = target;

		// A missing id or a view of another type throws an exception naming the field, so a layout
		// change fails at bind time.
		target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ImmersionTitleView.class);
		target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
		target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
		target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
	}

	@Override
	public void unbind() {
		BrandSaleActivity target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title_bar = null;
		target.view_pager = null;
		target.container = null;
		target.tab_layout = null;
	}
}
