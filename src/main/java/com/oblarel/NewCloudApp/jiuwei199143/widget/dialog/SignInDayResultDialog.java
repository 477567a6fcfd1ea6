/*
 * Shows a daily sign-in result in one of two modes, chosen by the constructor used. With a
 * DataBean it shows the bean's title and a formatted reward line, and confirm navigates through
 * SkipUtils with the bean's jump value and type before dismissing. With only a string it hides
 * content, shows the string as the reward text, and confirm just dismisses. In both modes the
 * close view dismisses.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignInResult;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

public class SignInDayResultDialog extends BaseDialog {
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.reward_text)
    TextView rewardText;
    @BindView(R.id.confirm)
    TextView confirm;
    /**
     * Set only by the String constructor, and stays null when the DataBean constructor is used.
     */
    private String contentStr;

    private SignInResult.DataBeanX.DataBean dataBean;

    public SignInDayResultDialog(Activity activity, SignInResult.DataBeanX.DataBean dataBean) {
        super(activity);
        this.dataBean = dataBean;
    }

    public SignInDayResultDialog(Activity activity, String contentStr) {
        super(activity);
        this.contentStr = contentStr;
    }


    @Override
    protected int initContentView() {
        return R.layout.dialog_sign_in_day_result;
    }

    @Override
    protected void initCreateData() {
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // The mode test treats a null dataBean as the String form, so a caller passing a null bean
        // also lands in the string branch, with contentStr null.
        if (dataBean != null) {
            content.setText(dataBean.getTitle());
            // The "%s" pattern, getDesc, colour c_FFFDAF and the money value are all handed to
            // getFormatContent, which decides the resulting styling.
            rewardText.setText(OtherUtils.getFormatContent("%s", dataBean.getDesc(), OtherUtils.getColor(R.color.c_FFFDAF), dataBean.getMoney()));
            confirm.setOnClickListener(v -> {
                // The jump value and type are read from dataBean at tap time, and the dialog is
                // dismissed only after navigation has started.
                SkipUtils.skipActivity(new SkipBean(dataBean.getButton_jump_value(), dataBean.getButton_jump_type()), mActivity);
                dismiss();
            });
            confirm.setText(dataBean.getButton_title());
        } else {
            content.setVisibility(View.GONE);
            rewardText.setText(contentStr);
            confirm.setOnClickListener(v -> {
                dismiss();
            });
        }
    }
}
