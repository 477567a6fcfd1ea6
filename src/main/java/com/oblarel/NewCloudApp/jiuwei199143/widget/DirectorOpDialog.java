/*
 * A confirm dialog built on BaseDialog from dialog_direcotr_content_view, sized to 92% of the
 * screen width. Callers fill it through setters that switch between body modes: contentTv text, a
 * descrptionTv description, or a scrolling moreContainer message with a single neutral button.
 * initCreateData gives the buttons gradient backgrounds, and the listener setters attach actions.
 * The negative button dismisses by default, and setMoreMessage makes the neutral button dismiss.
 * The view fields are used directly, so they must be populated before any setter runs.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;

public class DirectorOpDialog extends BaseDialog {
    TextView titleTv;
    TextView contentTv;
    LinearLayout chooseCotainer;
    Button posBtn;
    Button neutralBtn;
    Button negBtn;
    TextView descrptionTv;
    ScrollView moreContainer;
    TextView moreMsgTv;

    public DirectorOpDialog(Activity activity) {
        super(activity);
    }

    public DirectorOpDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    /**
     * The positive button gets one two-colour gradient and the negative and neutral buttons share
     * another; every call passes 0 and 17 to DrawableUtil.getGraientDrawble.
     */
    @Override
    protected void initCreateData() {
        posBtn.setBackground(DrawableUtil.getGraientDrawble(0,
                new int[]{Color.parseColor("#F06168"), Color.parseColor("#E2141E")},
                17));
        negBtn.setBackground(DrawableUtil.getGraientDrawble(
                0, new int[]{Color.parseColor("#DADADA"), Color.parseColor("#C4C4C4")},
                17
        ));
        neutralBtn.setBackground(DrawableUtil.getGraientDrawble(
                0, new int[]{Color.parseColor("#DADADA"), Color.parseColor("#C4C4C4")},
                17
        ));
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_direcotr_content_view;
    }

    public void setTitle(String txt) {
        titleTv.setText(txt);
    }

    public void setContent(String text) {
        contentTv.setText(text);
    }

    /**
     * Description mode hides contentTv and moreContainer, so only descrptionTv shows in the body.
     */
    public void setDescriptoin(String text) {
        descrptionTv.setVisibility(View.VISIBLE);
        contentTv.setVisibility(View.GONE);
        moreContainer.setVisibility(View.GONE);
        descrptionTv.setText(text);
    }

    /**
     * Switches to a single-button layout. chooseCotainer is hidden and the message goes into the
     * scrolling moreContainer. The neutral button takes the positive button's gradient and
     * dismisses on click, replacing any listener set earlier.
     */
    public void setMoreMessage(String text,String okText) {
        neutralBtn.setVisibility(View.VISIBLE);
        chooseCotainer.setVisibility(View.GONE);
        moreContainer.setVisibility(View.VISIBLE);
        descrptionTv.setVisibility(View.GONE);
        contentTv.setVisibility(View.GONE);
        moreMsgTv.setText(text);
        neutralBtn.setText(okText);
        neutralBtn.setBackground(DrawableUtil.getGraientDrawble(0,
                new int[]{Color.parseColor("#F06168"), Color.parseColor("#E2141E")},
                17));
        neutralBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The listener is attached as given; nothing here dismisses the dialog after it runs.
     */
    public void setPositvieListener(String text, View.OnClickListener onClickListener) {
        posBtn.setText(text);
        posBtn.setOnClickListener(onClickListener);
    }

    public void setNegativeListener(String text, View.OnClickListener onClickListener) {
        negBtn.setText(text);
        // A null listener falls back to dismissing, so the negative button closes the dialog by
        // default.
        if (onClickListener == null) {
            negBtn.setOnClickListener(v ->
                    dismiss());
        } else {
            negBtn.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置中立按钮
     */
    public void setNeutralListener(String text, View.OnClickListener onClickListener) {
        // Hides chooseCotainer so only the neutral button shows; with a null listener, any earlier
        // click handler on it is kept.
        neutralBtn.setVisibility(View.VISIBLE);
        chooseCotainer.setVisibility(View.GONE);
        neutralBtn.setText(text);
        if (onClickListener != null) {
            neutralBtn.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams params) {
        DisplayMetrics d = MyApplication.mApp.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        // Multiplying before dividing keeps int precision: on a 1080 px wide screen, 1080 * 23 =
        // 24840 and 24840 / 25 = 993 px, whereas 23 / 25 alone would be 0.
        params.width = d.widthPixels * 23 / 25;// 宽度设置为屏幕92%
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }
}
