/*
 * Binds the four view fields of a TeamSearchActivity and sends clicks on the back and search
 * buttons to its onClick. The two button views are kept in fields so unbind can detach their
 * listeners. Both listeners call back into the stored activity, so unbind clears the fields and
 * removes the listeners together. A second unbind throws because the target is already null.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class TeamSearchActivity_ViewBinding implements Unbinder {
  private TeamSearchActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View backView;

  private View searchView;

  public TeamSearchActivity_ViewBinding(TeamSearchActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public TeamSearchActivity_ViewBinding(TeamSearchActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", EditText.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap on
    // search sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, and onClick tells back and search apart by its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TeamSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.phoneText = null;
    target.emptyView = null;
    target.tip = null;

    // Removing the listeners releases the anonymous listener objects, which keep a reference to
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
