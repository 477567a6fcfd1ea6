/*
 * Binds the store search layout's tab bar, search box, clear button, refresh layout and list to
 * StoreSearchActivity's fields. Clicks on the clear, back and search buttons go to its onClick
 * through debouncing listeners. Those three clicked views are also kept in fields so that unbind
 * can detach their listeners. unbind clears everything and throws if called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;

public class StoreSearchActivity_ViewBinding implements Unbinder {
    private StoreSearchActivity target;

    private View view2131362036;

    private View view2131361922;

    private View view2131363522;

    @UiThread
    public StoreSearchActivity_ViewBinding(StoreSearchActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreSearchActivity_ViewBinding(final StoreSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing or the
        // view has another type.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
        // The clear button is both stored in cleanSearch and wired for clicks.
        view = Utils.findRequiredView(source, R.id.clean_search, "field 'cleanSearch' and method 'onClick'");
        target.cleanSearch = Utils.castView(view, R.id.clean_search, "field 'cleanSearch'", ImageView.class);
        view2131362036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // back and search_button are bound only for clicks, so StoreSearchActivity has no fields
        // for them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131361922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_button, "method 'onClick'");
        view2131363522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of touching fields that are
        // already null.
        this.target = null;

        // After this point StoreSearchActivity's view fields are null, so its listeners must not
        // touch them.
        target.tab = null;
        target.searchText = null;
        target.cleanSearch = null;
        target.refreshLayout = null;
        target.list = null;

        // Detaching the listeners stops late clicks from reaching onClick on an activity whose
        // fields are now null.
        view2131362036.setOnClickListener(null);
        view2131362036 = null;
        view2131361922.setOnClickListener(null);
        view2131361922 = null;
        view2131363522.setOnClickListener(null);
        view2131363522 = null;
    }
}
