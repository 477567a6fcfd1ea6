/*
 * Binds CJProductDetailActivity's views from a root view and routes the buy button's clicks. The
 * constructor looks up seven views in the source root and writes them into the target's fields,
 * then gives buy a debouncing listener that calls target.onClick. unbind clears those fields and
 * the listener, and it may run only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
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
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyBanner;

public class CJProductDetailActivity_ViewBinding implements Unbinder {
    private CJProductDetailActivity target;

    /**
     * Keeps the buy view so unbind can detach its click listener after the target's fields are
     * cleared.
     */
    private View view7f0a00c9;

    @UiThread
    public CJProductDetailActivity_ViewBinding(CJProductDetailActivity target) {
        // With no explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CJProductDetailActivity_ViewBinding(final CJProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when a view is missing or has
        // the wrong type.
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ImmersionTitleView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
        target.buy = Utils.castView(view, R.id.buy, "field 'buy'", ImageView.class);
        view7f0a00c9 = view;
        // The debouncing listener drops clicks that follow another too closely, then forwards the
        // rest to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.product_detail_banner = Utils.findRequiredViewAsType(source, R.id.product_detail_banner, "field 'product_detail_banner'", MyBanner.class);
        target.indicator_text = Utils.findRequiredViewAsType(source, R.id.indicator_text, "field 'indicator_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CJProductDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar = null;
        target.refresh_layout = null;
        target.list = null;
        target.buy = null;
        target.app_bar = null;
        target.product_detail_banner = null;
        target.indicator_text = null;

        view7f0a00c9.setOnClickListener(null);
        view7f0a00c9 = null;
    }
}
