/*
 * A result dialog for an exchange, filled from a ChangeDuobiResult.DataBean. It shows a title,
 * content, button text and a status icon. Its confirm card hands the bean's jump value and type to
 * SkipUtils and then closes. The close icon only dismisses.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ChangeDuobiResult;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

public class ChangeDuobiDialog extends BaseDialog {

    TextView title;
    TextView content;
    TextView tvConfirm;
    ImageView statusIcon;
    ImageView close;
    CardView confirm;
    private ChangeDuobiResult.DataBean dataBean;

    public ChangeDuobiDialog(Activity contex, ChangeDuobiResult.DataBean dataBean) {
        super(contex);
        this.dataBean = dataBean;
    }

    @Override
    protected void initCreateData() {
        close.setOnClickListener(view -> {
            dismiss();
        });
        title.setText(dataBean.getTitle());
        content.setText(dataBean.getContent());
        // The jump runs before dismiss, using mActivity as the context for SkipUtils.
        confirm.setOnClickListener(view -> {
            SkipUtils.skipActivity(new SkipBean(dataBean.getJump_value(), dataBean.getJump_type()), mActivity);
            dismiss();
        });
        tvConfirm.setText(dataBean.getButton_title());
        // getIcon must be non-null, since a switch on a null String throws NullPointerException.
        // Values other than "success", "info" and "error" leave the icon as the layout has it.
        switch (dataBean.getIcon()) {
            case "success":
                statusIcon.setImageResource(R.mipmap.change_success);
                break;
            case "info":
                statusIcon.setImageResource(R.mipmap.change_sign);
                break;
            case "error":
                statusIcon.setImageResource(R.mipmap.change_fail);
                break;
            default:
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_change_duobi;
    }
}
