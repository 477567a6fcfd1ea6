/*
 * Looks up fifteen views of MyPersonalInnerActivity by id and stores them in its fields. It also
 * attaches a debouncing click listener to six views. All six forward to the activity's one
 * onViewClicked(View) method, which has to tell them apart by the View it receives. The binding
 * keeps its own references to those six views, because unbind nulls the activity fields and one of
 * the six has no activity field at all. unbind clears the fields first, then removes each
 * listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

public class MyPersonalInnerActivity_ViewBinding implements Unbinder {
  private MyPersonalInnerActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach each view to detach its
   * listener after those fields are nulled.
   */
  private View tvSaveClick;
  private View loginOutBtnClick;
  private View changeTvClick;
  private View pswSetClick;
  private View backImgClick;
  private View tvChangePhoneClick;

  public MyPersonalInnerActivity_ViewBinding(MyPersonalInnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls back into it.
   */
  public MyPersonalInnerActivity_ViewBinding(final MyPersonalInnerActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", ImmersionTitleView.class);
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoleStatus = Utils.findRequiredViewAsType(source, R.id.tv_role_status, "field 'tvRoleStatus'", TextView.class);
    View view;
    // findRequiredView checks only that the id exists; castView then checks the type. Both put the
    // quoted text, which names the field and the method, into their error message.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClick = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs on the main
    // thread, and that flag is shared by all such listeners. A fast double tap, or a tap on
    // another debounced view, therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvApproveNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_approve_name_title, "field 'tvApproveNameTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginout_btn, "field 'loginOutBtn' and method 'onViewClicked'");
    target.loginOutBtn = Utils.castView(view, R.id.loginout_btn, "field 'loginOutBtn'", Button.class);
    loginOutBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.invateCodeContainer = Utils.findRequiredViewAsType(source, R.id.invitecode_container, "field 'invateCodeContainer'", RelativeLayout.class);
    target.invateiCodeTv = Utils.findRequiredViewAsType(source, R.id.invitecode_tv, "field 'invateiCodeTv'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invitecode_change, "field 'changeTv' and method 'onViewClicked'");
    target.changeTv = Utils.castView(view, R.id.invitecode_change, "field 'changeTv'", TextView.class);
    changeTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.changedText = Utils.findRequiredViewAsType(source, R.id.invitecode_changed, "field 'changedText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_psw_set, "field 'pswSet' and method 'onViewClicked'");
    target.pswSet = Utils.castView(view, R.id.personal_psw_set, "field 'pswSet'", TextView.class);
    pswSetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.team_back_img, "field 'backImg'", ImageView.class);
    backImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_change_phone gets a listener but no activity field, so tvChangePhoneClick is the only
    // reference the binding holds to it.
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onViewClicked'");
    tvChangePhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyPersonalInnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before any listener is touched.
    this.target = null;

    target.titleView = null;
    target.ivHeadImage = null;
    target.tvName = null;
    target.tvRoleStatus = null;
    // tvSave and the other clickable fields are cleared here, but their listeners stay attached
    // until the calls below remove them.
    target.tvSave = null;
    target.tvApproveNameTitle = null;
    target.loginOutBtn = null;
    target.invateCodeContainer = null;
    target.invateiCodeTv = null;
    target.etName = null;
    target.tvPhone = null;
    target.changeTv = null;
    target.changedText = null;
    target.pswSet = null;
    target.backImg = null;

    // Removing each listener detaches the anonymous listener, and the activity it captured, from
    // the view.
    tvSaveClick.setOnClickListener(null);
    tvSaveClick = null;
    loginOutBtnClick.setOnClickListener(null);
    loginOutBtnClick = null;
    changeTvClick.setOnClickListener(null);
    changeTvClick = null;
    pswSetClick.setOnClickListener(null);
    pswSetClick = null;
    backImgClick.setOnClickListener(null);
    backImgClick = null;
    tvChangePhoneClick.setOnClickListener(null);
    tvChangePhoneClick = null;
  }
}
