/*
 * Connects a PersonHomeFragment to the views of its layout and sends clicks from thirteen of those
 * views to the fragment's single onViewClicked method. The constructor looks up each view by id
 * inside the given source view, casts it to the type of the matching field on the fragment, and
 * assigns it. For each clickable view it also attaches a DebouncingOnClickListener and keeps the
 * view in a private field of this class. unbind reverses this exactly once: it clears the
 * fragment's fields, removes every stored listener and drops the stored references.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;

public class PersonHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it back to null, and that null is how a
   * second unbind call is detected and rejected.
   */
  private PersonHomeFragment target;

  /**
   * Each of these thirteen fields holds one view that received a click listener, in the same order
   * the constructor attaches them; unbind uses them to remove the listeners after it has already
   * nulled the fragment's own fields.
   */
  private View             view2131362870;
  private View             view2131363094;
  private View             view2131362832;
  private View             view2131362834;
  private View             view2131362833;
  private View             view2131362831;
  private View             view2131362830;
  private View             view2131362835;
  private View             view2131362512;
  private View             view2131362817;
  private View             view2131362773;
  private View             view2131362804;
  private View             view2131362811;

  /**
   * Every id looked up here must exist in source with a compatible type, otherwise the ButterKnife
   * Utils call throws; the quoted description strings only feed that error message.
   */
  public PersonHomeFragment_ViewBinding(final PersonHomeFragment target, View source) {
    this.target = target;

    // Reused for every clickable view, because the same View object is both cast into the fragment
    // field and given a listener.
    View view;
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRoleStatus = Utils.findRequiredViewAsType(source, R.id.tv_role_status, "field 'tvRoleStatus'", TextView.class);
    target.ivEditInfo = Utils.findRequiredViewAsType(source, R.id.iv_edit_info, "field 'ivEditInfo'", ImageView.class);
    // Clickable views are fetched in two steps: findRequiredView returns a plain View for the
    // listener, then castView checks and converts it for the LinearLayout field; the description
    // mentions the method because the view serves both purposes.
    view = Utils.findRequiredView(source, R.id.ll_share_layout, "field 'llShareLayout' and method 'onViewClicked'");
    target.llShareLayout = Utils.castView(view, R.id.ll_share_layout, "field 'llShareLayout'", LinearLayout.class);
    view2131362870 = view;
    // The debouncing listener lets a click through only while its shared enabled flag is set, then
    // clears it and posts a reset, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // All thirteen listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by the view it receives, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a field only; no listener is attached, so taps on this layout are not forwarded to
    // onViewClicked.
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.orderRelative, "field 'orderRelative' and method 'onViewClicked'");
    target.orderRelative = Utils.castView(view, R.id.orderRelative, "field 'orderRelative'", FrameLayout.class);
    view2131363094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrderPayNum = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_num, "field 'tvOrderPayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_pay, "field 'llOrderPay' and method 'onViewClicked'");
    target.llOrderPay = Utils.castView(view, R.id.ll_order_pay, "field 'llOrderPay'", LinearLayout.class);
    view2131362832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrderSendNum = Utils.findRequiredViewAsType(source, R.id.tv_order_send_num, "field 'tvOrderSendNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_send, "field 'llOrderSend' and method 'onViewClicked'");
    target.llOrderSend = Utils.castView(view, R.id.ll_order_send, "field 'llOrderSend'", LinearLayout.class);
    view2131362834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrderReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_order_receive_num, "field 'tvOrderReceiveNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_receive, "field 'llOrderReceive' and method 'onViewClicked'");
    target.llOrderReceive = Utils.castView(view, R.id.ll_order_receive, "field 'llOrderReceive'", LinearLayout.class);
    view2131362833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrderCompleteNum = Utils.findRequiredViewAsType(source, R.id.tv_order_complete_num, "field 'tvOrderCompleteNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_complete, "field 'llOrderComplete' and method 'onViewClicked'");
    target.llOrderComplete = Utils.castView(view, R.id.ll_order_complete, "field 'llOrderComplete'", LinearLayout.class);
    view2131362831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrderAfterSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_order_after_sale_num, "field 'tvOrderAfterSaleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_after_sale, "field 'llOrderAfterSale' and method 'onViewClicked'");
    target.llOrderAfterSale = Utils.castView(view, R.id.ll_order_after_sale, "field 'llOrderAfterSale'", LinearLayout.class);
    view2131362830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Looked up directly as GridViewForScrollView with no click wiring, unlike the order rows
    // around it.
    target.GvLike = Utils.findRequiredViewAsType(source, R.id.Gv_like, "field 'GvLike'", GridViewForScrollView.class);
    target.tvOrderShareNum = Utils.findRequiredViewAsType(source, R.id.tv_order_share_num, "field 'tvOrderShareNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_share, "field 'llOrderShare' and method 'onViewClicked'");
    target.llOrderShare = Utils.castView(view, R.id.ll_order_share, "field 'llOrderShare'", LinearLayout.class);
    view2131362835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.tvMyServe = Utils.findRequiredViewAsType(source, R.id.tv_my_serve, "field 'tvMyServe'", TextView.class);
    target.mImmersionTitleView = Utils.findRequiredViewAsType(source, R.id.mImmersionTitleView, "field 'mImmersionTitleView'", ImmersionTitleView.class);
    target.mObservableScrollView = Utils.findRequiredViewAsType(source, R.id.mObservableScrollView, "field 'mObservableScrollView'", ObservableScrollView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The back-to-top image is the only ImageView here that gets a listener; ivEditInfo and topAd
    // are bound without one.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'iv_back_top' and method 'onViewClicked'");
    target.iv_back_top = Utils.castView(view, R.id.iv_back_top, "field 'iv_back_top'", ImageView.class);
    view2131362512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_pyq, "field 'llMyPyq' and method 'onViewClicked'");
    target.llMyPyq = Utils.castView(view, R.id.ll_my_pyq, "field 'llMyPyq'", LinearLayout.class);
    view2131362817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a listener even though the neighbouring llMyPyq is clickable, so any click
    // handling for this layout has to be set up elsewhere.
    target.ll_pyq_option = Utils.findRequiredViewAsType(source, R.id.ll_pyq_option, "field 'll_pyq_option'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_give_record, "field 'llGiveRecord' and method 'onViewClicked'");
    target.llGiveRecord = Utils.castView(view, R.id.ll_give_record, "field 'llGiveRecord'", LinearLayout.class);
    view2131362773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_love_dynamic, "field 'llLoveDynamic' and method 'onViewClicked'");
    target.llLoveDynamic = Utils.castView(view, R.id.ll_love_dynamic, "field 'llLoveDynamic'", LinearLayout.class);
    view2131362804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_attention, "field 'llMyAttention' and method 'onViewClicked'");
    target.llMyAttention = Utils.castView(view, R.id.ll_my_attention, "field 'llMyAttention'", LinearLayout.class);
    view2131362811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Here the field names differ from the ids: llLogoUp comes from person_home_up and rlvLogoDown
    // from person_home_down, so renaming either side alone breaks the lookup.
    target.llLogoUp = Utils.findRequiredViewAsType(source, R.id.person_home_up, "field 'llLogoUp'", LinearLayout.class);
    target.rlvLogoDown = Utils.findRequiredViewAsType(source, R.id.person_home_down, "field 'rlvLogoDown'", RecyclerView.class);
    target.topAd = Utils.findRequiredViewAsType(source, R.id.top_ad, "field 'topAd'", ImageView.class);
    // A RecyclerView is only located here; its adapter and layout manager are not set by this
    // binding.
    target.taskList = Utils.findRequiredViewAsType(source, R.id.task_list, "field 'taskList'", RecyclerView.class);
    target.moreTask = Utils.findRequiredViewAsType(source, R.id.more_task, "field 'moreTask'", TextView.class);
    // Last lookup; if any earlier lookup throws, the fields and listeners after it are never set,
    // and the partly bound object is not returned to the caller.
    target.taskLayout = Utils.findRequiredViewAsType(source, R.id.task_layout, "field 'taskLayout'", ConstraintLayout.class);
  }

  /**
   * Must be called at most once after construction; it touches the views only to detach listeners
   * and does not change the layout itself.
   */
  @Override public void unbind() {
    // Copied to a local so this.target can be cleared right away while the fields below are still
    // reachable.
    PersonHomeFragment target = this.target;
    // A second call finds target already null and fails here instead of calling setOnClickListener
    // on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without keeping the
    // old views reachable through these references.
    target.ivHeadImage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvRoleStatus = null;
    target.ivEditInfo = null;
    target.llShareLayout = null;
    target.rlTitleBg = null;
    target.orderRelative = null;
    target.tvOrderPayNum = null;
    target.llOrderPay = null;
    target.tvOrderSendNum = null;
    target.llOrderSend = null;
    target.tvOrderReceiveNum = null;
    target.llOrderReceive = null;
    target.tvOrderCompleteNum = null;
    target.llOrderComplete = null;
    target.tvOrderAfterSaleNum = null;
    target.llOrderAfterSale = null;
    target.GvLike = null;
    target.tvOrderShareNum = null;
    target.llOrderShare = null;
    target.llLike = null;
    target.tvMyServe = null;
    target.mImmersionTitleView = null;
    target.mObservableScrollView = null;
    target.mSmartRefreshLayout = null;
    target.iv_back_top = null;
    target.llMyPyq = null;
    target.ll_pyq_option = null;
    target.llGiveRecord = null;
    target.llLoveDynamic = null;
    target.llMyAttention = null;
    target.llLogoUp = null;
    target.rlvLogoDown = null;
    target.topAd = null;
    target.taskList = null;
    target.moreTask = null;
    target.taskLayout = null;

    // Each anonymous listener captures the fragment, so clearing it breaks the link from the view
    // tree back to the fragment; the field is nulled afterwards so this binding no longer holds
    // the view either.
    view2131362870.setOnClickListener(null);
    view2131362870 = null;
    view2131363094.setOnClickListener(null);
    view2131363094 = null;
    view2131362832.setOnClickListener(null);
    view2131362832 = null;
    view2131362834.setOnClickListener(null);
    view2131362834 = null;
    view2131362833.setOnClickListener(null);
    view2131362833 = null;
    view2131362831.setOnClickListener(null);
    view2131362831 = null;
    view2131362830.setOnClickListener(null);
    view2131362830 = null;
    view2131362835.setOnClickListener(null);
    view2131362835 = null;
    // Same treatment for the back-to-top image, the only listened ImageView.
    view2131362512.setOnClickListener(null);
    view2131362512 = null;
    view2131362817.setOnClickListener(null);
    view2131362817 = null;
    view2131362773.setOnClickListener(null);
    view2131362773 = null;
    view2131362804.setOnClickListener(null);
    view2131362804 = null;
    // The last of the thirteen pairs; every field set in the constructor is now null and no
    // listener from this class remains attached.
    view2131362811.setOnClickListener(null);
    view2131362811 = null;
  }
}
