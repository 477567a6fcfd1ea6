/*
 * Looks up the dialog's count, issue_phone, cancel and confirm views by id into its fields, and
 * nulls those fields on unbind.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class IssueConfirmDialog_ViewBinding implements Unbinder {
  private IssueConfirmDialog target;

  @UiThread
  public IssueConfirmDialog_ViewBinding(IssueConfirmDialog target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueConfirmDialog_ViewBinding(IssueConfirmDialog target, View source) {
    this.target = target;

    // Throws if a view is missing or of the wrong class, naming the field from the quoted text.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.issuePhone = Utils.findRequiredViewAsType(source, R.id.issue_phone, "field 'issuePhone'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueConfirmDialog target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.issuePhone = null;
    target.cancel = null;
    target.confirm = null;
  }
}
