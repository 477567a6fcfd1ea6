/*
 * Connects BrandSecondActivity's six view fields to views found by id under a root view. unbind
 * nulls them again, so callbacks that arrive later see null views, which the activity checks for.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SlideScrollView;

public class BrandSecondActivity_ViewBinding implements Unbinder {
	private BrandSecondActivity target;

	@UiThread
	public BrandSecondActivity_ViewBinding(BrandSecondActivity target) {
		// Uses the decor view as root, so each id is searched across the whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BrandSecondActivity_ViewBinding(BrandSecondActivity target, View source) {
		this.target = target;

		// Field names do not all match their ids: R.id.ll_branch_venue fills llBranchVenue and
		// R.id.Gv_like fills GvLike. A missing id or a view of another type throws an exception
		// naming the field.
		target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
		target.llBranchVenue = Utils.findRequiredViewAsType(source, R.id.ll_branch_venue, "field 'llBranchVenue'", FrameLayout.class);
		target.GvLike = Utils.findRequiredViewAsType(source, R.id.Gv_like, "field 'GvLike'", GridViewForScrollView.class);
		target.mSlideScrollView = Utils.findRequiredViewAsType(source, R.id.mSlideScrollView, "field 'mSlideScrollView'", SlideScrollView.class);
		target.spingView = Utils.findRequiredViewAsType(source, R.id.spingView, "field 'spingView'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		BrandSecondActivity target = this.target;
		// Unbinding twice throws, because the first call sets target to null before it clears the
		// fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mImmersionTitleView = null;
		target.mRecyclerView = null;
		target.llBranchVenue = null;
		target.GvLike = null;
		target.mSlideScrollView = null;
		target.spingView = null;
	}
}
