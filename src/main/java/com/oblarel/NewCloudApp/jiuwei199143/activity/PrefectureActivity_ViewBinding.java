/*
 * Binds the views of a PrefectureActivity layout to its fields and routes clicks on three views to
 * its onClick method, undoing both in unbind. Lookups start from the given root, or from the
 * window decor view by default, and throw if an id is missing or has the wrong class. The three
 * clickable views are also kept in this binder, so their listeners can be removed after the target
 * is released.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class PrefectureActivity_ViewBinding implements Unbinder {
    private PrefectureActivity target;

    /**
     * These are the views that hold a listener. unbind detaches the listeners through these fields
     * because the target's own fields are already null by then.
     */
    private View view2131362594;
    private View view2131362845;
    private View view2131362858;

    /**
     * The content view must be set first, since the decor view is the root that gets searched.
     */
    public PrefectureActivity_ViewBinding(PrefectureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrefectureActivity_ViewBinding(final PrefectureActivity target, View source) {
        this.target = target;

        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The view is looked up as a plain View first, so the same instance is both cast into
        // ivPrice and given the listener. A missing id throws with this description.
        view2131362594 = Utils.findRequiredView(source, R.id.iv_price, "field 'ivPrice' and method 'onClick'");
        target.ivPrice = Utils.castView(view2131362594, R.id.iv_price, "field 'ivPrice'", ImageView.class);
        // The debounced listener ignores a tap that lands before an earlier debounced tap is reset
        // on the main thread.
        view2131362594.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // ivPrice, llPrice and llSales all call onClick, which must branch on the id of
                // p0.
                target.onClick(p0);
            }
        });
        view2131362845 = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
        target.llPrice = Utils.castView(view2131362845, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        view2131362845.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131362858 = Utils.findRequiredView(source, R.id.ll_sales, "field 'llSales' and method 'onClick'");
        target.llSales = Utils.castView(view2131362858, R.id.ll_sales, "field 'llSales'", LinearLayout.class);
        view2131362858.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PrefectureActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSales = null;
        target.tvPrice = null;
        target.ivPrice = null;
        target.llPrice = null;
        target.llSales = null;
        target.llHead = null;
        target.mImmersionTitleView = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        // Removing the listeners stops later taps from reaching an activity whose fields are null.
        view2131362594.setOnClickListener(null);
        view2131362594 = null;
        view2131362845.setOnClickListener(null);
        view2131362845 = null;
        view2131362858.setOnClickListener(null);
        view2131362858 = null;
    }
}
