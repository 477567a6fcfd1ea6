/*
 * A points-redemption notice built from a BossDialogBean. It shows a tips title, a points count,
 * the current and target points, and an optional team-tips line, then closes on confirm. The
 * dialog spans the full width and is as tall as its content.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.base.BossDialogBean;

/**
 *
 * 老板卡积分兑换提示
 * ======================================================
 */
public class BossGetGoodDialog extends BaseDialog {

    TextView title;
    TextView sign;
    TextView integralNumber;
    TextView currentIntegral;
    TextView accumulateIntegral;
    TextView confirm;
    private BossDialogBean bean;

    public BossGetGoodDialog(Activity contex, BossDialogBean bean) {
        super(contex);
        this.bean = bean;
    }

    @Override
    protected void initCreateData() {
        // Every value below is read through bean.getData(), so the bean and its data must be
        // non-null before this runs.
        confirm.setOnClickListener(view -> {
            dismiss();
        });
        title.setText(bean.getData().getTips_text());
        integralNumber.setText(bean.getData().getPoints_num());
        currentIntegral.setText(bean.getData().getNow_points());
        accumulateIntegral.setText(bean.getData().getTarget_points());
        // When StringUtils.isBlank reports the team tips as blank, the sign view is removed from
        // layout with GONE rather than left as an empty gap. Otherwise it is shown with the text.
        if (StringUtils.isBlank(bean.getData().getTeam_tips())) {
            sign.setVisibility(View.GONE);
        } else {
            sign.setVisibility(View.VISIBLE);
            sign.setText(bean.getData().getTeam_tips());
        }
    }

    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams params) {
        //改变dialog内容的宽高
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT width with WRAP_CONTENT height makes the window as wide as allowed and only
        // as tall as its views.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_boss_get_good;
    }
}
