/*
 * Binds the search field, two tag flow layouts and a delete icon of a SearchActivity layout to its
 * fields. Clicks on the delete icon and on ll_search_ic go to its onClick method. ll_search_ic
 * gets only a listener and no activity field. unbind clears the fields, detaches both listeners,
 * and throws if called again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View view2131362533;
    private View view2131362862;

    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        // The view is found as a plain View, kept here for unbind, then cast to ImageView for the
        // target. A missing id or a wrong class throws IllegalStateException.
        view2131362533 = Utils.findRequiredView(source, R.id.iv_delete_search, "field 'ivDeleteSearch' and method 'onClick'");
        target.ivDeleteSearch = Utils.castView(view2131362533, R.id.iv_delete_search, "field 'ivDeleteSearch'", ImageView.class);
        view2131362533.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flHot = Utils.findRequiredViewAsType(source, R.id.fl_hot, "field 'flHot'", TagFlowLayout.class);
        target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", TagFlowLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // onClick must tell this view apart from ivDeleteSearch by the id of p0.
        view2131362862 = Utils.findRequiredView(source, R.id.ll_search_ic, "method 'onClick'");
        view2131362862.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDeleteSearch = null;
        target.flHot = null;
        target.flHistory = null;
        target.etSearch = null;

        // Detaching both listeners stops taps from reaching the activity after its fields were
        // nulled.
        view2131362533.setOnClickListener(null);
        view2131362533 = null;
        view2131362862.setOnClickListener(null);
        view2131362862 = null;
    }
}
