/*
 * Shows a non-cancelable dialog for real-name identity data, in one of two modes chosen at
 * construction. In edit mode it offers name and ID inputs plus a default checkbox, and callers
 * read them back through the getters. Otherwise it shows a stored name with a masked ID for the
 * user to confirm. Callers fill texts and set button listeners once the views are bound, and
 * initCreateData styles both buttons in either mode.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;

public class RealNameDialog extends BaseDialog {


    /**
     * These fields are assigned by RealNameDialog_ViewBinding; they are null before binding and
     * after unbind.
     */
    @BindView(R.id.rname_state_tv)
    TextView stateTv;
    @BindView(R.id.ranme_title_tv)
    TextView titleTv;
    @BindView(R.id.ranme_info_edit)
    LinearLayout editContainer;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.idno_edit)
    EditText idNoEdit;
    @BindView(R.id.ranme_default_cb)
    CheckBox cb;
    @BindView(R.id.ranme_info_container)
    LinearLayout infoContainer;
    @BindView(R.id.name_text_tv)
    TextView nameTv;
    @BindView(R.id.idno_text_tv)
    TextView idNoTv;
    @BindView(R.id.rname_pos_btn)
    Button posBtn;
    @BindView(R.id.rname_neg_btn)
    Button negBtn;

    /**
     * Fixed at construction and read only in initCreateData, to choose which container and which
     * texts to show.
     */
    private boolean isEdit;

    public RealNameDialog(Activity context, boolean isEdit) {
        super(context);
        this.isEdit = isEdit;
    }


    /**
     * Same as the other constructor, but also passes a dialog theme to the base class.
     */
    public RealNameDialog(Activity context, int theme, boolean isEdit) {
        super(context, theme);
        this.isEdit = isEdit;
    }

    @Override
    protected void initCreateData() {
        // Back presses and outside touches do not close the dialog, so only the button listeners
        // can.
        setCancelable(false);

        if (isEdit) {
            // The checked state is added first because a state list uses the first entry that
            // matches. The empty state set matches every state and would hide the checked image if
            // it came first.
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(
                    new int[]{android.R.attr.state_checked},
                    mActivity.getResources().getDrawable(R.mipmap.ic_rname_select));
            stateListDrawable.addState(new int[]{},
                    mActivity.getResources().getDrawable(R.mipmap.ic_rname_unselect));
            cb.setButtonDrawable(stateListDrawable);
            // Only the first child of the edit container gets the rounded light-grey background.
            editContainer.getChildAt(0).setBackground(DrawableUtil.getShapeDrawable(0,
                    mActivity.getResources().getColor(R.color.c_f5f5f5), 10));
            editContainer.setVisibility(View.VISIBLE);
            infoContainer.setVisibility(View.GONE);
            titleTv.setText("完善麦朵账户实名信息");
            stateTv.setText("麦朵账户实名信息与支付宝微信支付实名认证信息保持一致.信息只用于跨境商品报关，请放心填写");
            posBtn.setText("提交");
            negBtn.setText("取消");
            // In edit mode the negative button closes the dialog by itself. In confirm mode it has
            // no listener until setNegtiveListener is called.
            negBtn.setOnClickListener(v -> dismiss());
        } else {
            editContainer.setVisibility(View.GONE);
            infoContainer.setVisibility(View.VISIBLE);
            titleTv.setText("海关重要提醒");
            stateTv.setText("微信支付实名认证信息需与以下信息一致，否则海关将关闭该订单");
            posBtn.setText("确认一致");
            negBtn.setText("返回修改");
        }

        // Both buttons get gradient backgrounds in either mode, replacing any background set in
        // the layout.
        posBtn.setBackground(DrawableUtil.getGraientDrawble(0,
                new int[]{Color.parseColor("#F06168"), Color.parseColor("#E2141E")}, 17));
        negBtn.setBackground(DrawableUtil.getGraientDrawble(0,
                new int[]{Color.parseColor("#DADADA"), Color.parseColor("#C4C4C4")}, 17));

    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_content_realname;
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams attributes) {
        // The width is 23/25 of the screen width using integer division. For example, 1080 px
        // gives 24840 / 25 = 993 px.
        attributes.width = MyApplication.mApp.getResources().getDisplayMetrics().widthPixels * 23 / 25;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return attributes;
    }

    /**
     * If called after initCreateData, this replaces the mode text set there.
     */
    public void setStateText(String str) {
        stateTv.setText(str);
    }

    public String getName() {
        return nameEdit.getText().toString();
    }

    /**
     * Encodes the checkbox as the string "1" or "0", the same values setEditInfo accepts.
     */
    public String getIsDfault() {
        return cb.isChecked() ? "1" : "0";
    }

    public String getIdNo() {
        return idNoEdit.getText().toString();
    }

    /**
     * Fills the confirm-mode labels; the leading spaces pad the name label.
     */
    public void setRnameInfo(String name, String idNo) {
        nameTv.setText("        姓名：" + name);
        // An ID longer than 10 characters keeps its first 6 and last 4 characters around 8
        // asterisks, e.g. an 18-character "ABCDEF12345678WXYZ" shows as "ABCDEF********WXYZ".
        // Shorter IDs are shown whole, and null shows as "null".
        if (idNo != null && idNo.length() > 10){
            idNoTv.setText("身份证号：" + idNo.substring(0, 6) +
                    "********" + idNo.substring(idNo.length() - 4));
        }else {
            idNoTv.setText("身份证号：" + idNo);
        }
    }

    public void setEditInfo(String name, String idNo, String isDefault) {
        nameEdit.setText(name);
        idNoEdit.setText(idNo);
        // Only the exact string "1" checks the box; null or any other value leaves it unchecked.
        cb.setChecked("1".equals(isDefault));
    }

    /**
     * This setter is the only way to handle the positive button, in either mode.
     */
    public void setPositiveListener(View.OnClickListener listener) {
        posBtn.setOnClickListener(listener);
    }

    public void setNegtiveListener(View.OnClickListener listener) {
        negBtn.setOnClickListener(listener);
    }

}
