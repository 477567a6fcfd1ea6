/*
 * Shows a sign-in result in three setups chosen by the constructor used. The String constructor
 * leaves dataBean null and gives a re-sign view: buTitle as the title, buContent formatted with
 * day in red, a hidden reward line, a fixed local icon, and both close and confirm dismissing. The
 * bean constructors fill the title, reward line, button text and a remote cover image, and confirm
 * navigates through SkipUtils, then dismisses. The sign flag only decides whether the day line is
 * hidden and the title enlarged.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SignInResult;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

public class SignInResultDialog extends BaseDialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.day_text)
    TextView dayText;
    @BindView(R.id.reward_text)
    TextView rewardText;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.cover)
    ImageView cover;


    private SignInResult.DataBeanX.DataBean dataBean;
    /**
     * Defaults to false, which the two-argument constructor keeps, so that form shows the day
     * line.
     */
    private boolean sign;
    private String day;
    private String buTitle;
    private String buContent;

    public SignInResultDialog(Activity activity, SignInResult.DataBeanX.DataBean dataBean) {
        super(activity);
        this.dataBean = dataBean;
    }

    public SignInResultDialog(Activity activity, SignInResult.DataBeanX.DataBean dataBean, boolean sign) {
        super(activity);
        this.dataBean = dataBean;
        this.sign = sign;
    }

    public SignInResultDialog(Activity activity, String buTitle, String buContent, String day) {
        super(activity);
        this.buTitle = buTitle;
        this.buContent = buContent;
        this.day = day;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialo_sign_in_result;
    }

    @Override
    protected void initCreateData() {
        // dataBean is null only for the String constructor or a null bean, so buTitle, buContent
        // and day are read only in this branch.
        if (dataBean == null) {
            title.setText(buTitle);
            findViewById(R.id.close).setOnClickListener(v -> dismiss());
            findViewById(R.id.confirm).setOnClickListener(v -> dismiss());
            dayText.setText(OtherUtils.getFormatContent("%s", buContent, OtherUtils.getColor(R.color.color_ff0000), day));
            // INVISIBLE keeps the reward line's space in the layout, unlike the GONE used for
            // dayText below.
            rewardText.setVisibility(View.INVISIBLE);
            cover.setImageResource(R.mipmap.re_sign_in_dialog_icon);
        } else {
            if (this.sign) {
                dayText.setVisibility(View.GONE);
                // setTextSize(float) takes scaled pixels, so 20 here means 20sp.
                title.setTextSize(20);
            } else {
                dayText.setVisibility(View.VISIBLE);
                dayText.setText(OtherUtils.getFormatContent("%s", dataBean.getText(), OtherUtils.getColor(R.color.color_ff0000), dataBean.getDay()));
            }
            title.setText(dataBean.getTitle());
            findViewById(R.id.close).setOnClickListener(v -> dismiss());
            // No colour argument is passed for the reward line, unlike the day line, so only the
            // description and money value go to getFormatContent.
            rewardText.setText(OtherUtils.getFormatContent("%s", dataBean.getDesc(), dataBean.getMoney()));
            confirm.setText(dataBean.getButton_title());
            GlideUtil.load(mActivity, dataBean.getPic_name(), cover);
            confirm.setOnClickListener(v -> {
                SkipUtils.skipActivity(new SkipBean(dataBean.getButton_jump_value(), dataBean.getButton_jump_type()), mActivity);
                dismiss();
            });
        }

    }
}
