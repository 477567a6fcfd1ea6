/*
 * Shows the first activity message of a SubmitBean in a dialog sized to the screen. A close icon
 * dismisses it, and a go-to label opens the page that the message links to. The view fields are
 * filled by ActivityMsgDialog_ViewBinding. The class overrides BaseDialog hooks that supply the
 * layout, set up the views and size the window.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.Activity_msgBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

public class ActivityMsgDialog extends BaseDialog {

    /**
     * These views are set by id lookups in ActivityMsgDialog_ViewBinding. They are null until that
     * binding runs, so initCreateData depends on it having run first.
     */
    TextView tvName;
    TextView tvContent;
    TextView tvGoto;
    RelativeLayout rlActicvity;
    ImageView ivClose;

    private SubmitBean mSubmitBean;

    public ActivityMsgDialog(Activity activity, SubmitBean submitBean) {
        super(activity);
        mSubmitBean = submitBean;
    }


    @Override
    protected void initCreateData() {
        // Only the first entry of the activity list is shown, and an empty or null list throws
        // here. It is declared final so that the click listener below can read it.
        final Activity_msgBean activity_msgBean = mSubmitBean.getActivity_msg().get(0);
        tvName.setText(activity_msgBean.getTitle());
        tvContent.setText(activity_msgBean.getActivity_content());

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipBean skipBean = new SkipBean();
                // Appending an empty string turns the type into the text that SkipBean stores,
                // whatever type the getter returns.
                skipBean.setType(activity_msgBean.getType() + "");
                skipBean.setTitle(activity_msgBean.getTitle());
                skipBean.setValue(activity_msgBean.getValue());
                SkipUtils.skipActivity(skipBean, mActivity);
            }
        });
    }

    @Override
    protected int initContentView() {
            return R.layout.dia_acticitymsg_submitorder;
    }


    @Override
    protected WindowManager.LayoutParams getWidthHeight(WindowManager.LayoutParams params) {
        // Width and height come from DensityUtil for this activity, so the window takes the size
        // it reports instead of wrapping its content.
        params.height = DensityUtil.getHeight(mActivity);
        params.width = DensityUtil.getWith(mActivity);
        return params;
    }
}
