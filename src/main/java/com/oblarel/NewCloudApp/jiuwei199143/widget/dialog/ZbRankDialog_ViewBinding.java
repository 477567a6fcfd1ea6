/*
 * Binds ZbRankDialog's views to its fields and routes close taps to the dialog's onClick. The
 * one-argument constructor uses the dialog window's decor view as the search root. The
 * two-argument constructor does the lookups, attaches a debounced listener to close, and keeps
 * that view so unbind can detach it. unbind nulls every field, removes the listener, and throws if
 * it is called a second time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class ZbRankDialog_ViewBinding implements Unbinder {
  private ZbRankDialog target;

  /**
   * Close view kept for unbind. unbind nulls the dialog's own close field first, so this is the
   * binding's only remaining handle on the view.
   */
  private View view2131362044;

  public ZbRankDialog_ViewBinding(ZbRankDialog target) {
    // Searches from the window's decor view, so the dialog's layout must already be set in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ZbRankDialog_ViewBinding(final ZbRankDialog target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View because it receives both the cast into the field and the click
    // listener. The lookup fails if no view with this id exists.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131362044 = view;
    // Debounced so that repeated fast taps are not each delivered. onClick then dismisses the
    // dialog when the close id arrives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups fail, naming the field, if a view is missing or of another type.
    target.rankFirstHead = Utils.findRequiredViewAsType(source, R.id.rank_first_head, "field 'rankFirstHead'", ImageView.class);
    target.rankFirstName = Utils.findRequiredViewAsType(source, R.id.rank_first_name, "field 'rankFirstName'", TextView.class);
    target.rankFirstScore = Utils.findRequiredViewAsType(source, R.id.rank_first_score, "field 'rankFirstScore'", TextView.class);
    target.rankSecondHead = Utils.findRequiredViewAsType(source, R.id.rank_second_head, "field 'rankSecondHead'", ImageView.class);
    target.rankSecondName = Utils.findRequiredViewAsType(source, R.id.rank_second_name, "field 'rankSecondName'", TextView.class);
    target.rankSecondScore = Utils.findRequiredViewAsType(source, R.id.rank_second_score, "field 'rankSecondScore'", TextView.class);
    target.rankThirdHead = Utils.findRequiredViewAsType(source, R.id.rank_third_head, "field 'rankThirdHead'", ImageView.class);
    target.rankThirdName = Utils.findRequiredViewAsType(source, R.id.rank_third_name, "field 'rankThirdName'", TextView.class);
    target.rankThirdScore = Utils.findRequiredViewAsType(source, R.id.rank_third_score, "field 'rankThirdScore'", TextView.class);
    target.rankList = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'rankList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZbRankDialog target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.rankFirstHead = null;
    target.rankFirstName = null;
    target.rankFirstScore = null;
    target.rankSecondHead = null;
    target.rankSecondName = null;
    target.rankSecondScore = null;
    target.rankThirdHead = null;
    target.rankThirdName = null;
    target.rankThirdScore = null;
    target.rankList = null;

    // Detaching the listener drops the close view's reference to a listener that captures the
    // dialog.
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
  }
}
