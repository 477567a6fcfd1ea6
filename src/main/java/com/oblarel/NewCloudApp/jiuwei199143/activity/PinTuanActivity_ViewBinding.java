/*
 * Binds the ten views of the group-buy screen to the matching fields of a PinTuanActivity, and
 * clears them again in unbind. Binding looks each view up by resource id under a root view and
 * fails if any is missing or of the wrong type. unbind must be called at most once.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class PinTuanActivity_ViewBinding implements Unbinder {
    private PinTuanActivity target;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * layout.
     */
    public PinTuanActivity_ViewBinding(PinTuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent or the view is not of the given class; the quoted
     * field name only labels that error.
     */
    public PinTuanActivity_ViewBinding(PinTuanActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ImmersionTitleView.class);
        target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", ImageView.class);
        target.adList = Utils.findRequiredViewAsType(source, R.id.ad_list, "field 'adList'", RecyclerView.class);
        target.tabTopImage = Utils.findRequiredViewAsType(source, R.id.tab_top_image, "field 'tabTopImage'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    }

    @Override
    public void unbind() {
        PinTuanActivity target = this.target;
        // Seeing a null target means unbind already ran, so a second call fails instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding no longer
        // holds the activity.
        this.target = null;

        target.titleBar = null;
        target.topImage = null;
        target.adList = null;
        target.tabTopImage = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.refreshLayout = null;
        target.toolbar = null;
        target.topLayout = null;
        target.toolbarLayout = null;
    }
}
