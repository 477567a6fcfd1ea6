/*
 * Shows the member returned by the parent-member endpoint for a given team member. On create it
 * posts member_id to Api.TEAM_MEMBER_GET_PARENT_MEMBER through HttpUtils.postDialog. The success
 * callback fills the avatar, grade, name and phone, and arms the call area to open the dialer with
 * that phone number. The close view is wired right after the request is issued, without waiting
 * for the response.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MemberBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

public class TeamUpperDialog extends BaseDialog {
    /**
     * Sent as member_id in the request and read once, when initCreateData runs.
     */
    private String memberId;
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.call)
    ConstraintLayout call;


    public TeamUpperDialog(Activity activity, String memberId) {
        super(activity);
        this.memberId = memberId;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_team_uper;
    }

    @Override
    protected void initCreateData() {
        getData();
    }

    private void getData() {
        MapUtils instance = MapUtils.getInstance();
        instance.put("member_id", memberId);
        // The host activity is cast to HttpInterface, so opening this dialog from an activity that
        // does not implement it throws ClassCastException. Only onSuccess is overridden, so no
        // view is changed here when the request fails.
        HttpUtils.postDialog((HttpInterface) mActivity, Api.TEAM_MEMBER_GET_PARENT_MEMBER, instance, MemberBean.class, new OKHttpListener<MemberBean>() {
            @Override
            public void onSuccess(MemberBean bean) {
                GlideUtil.loadCircular(mActivity, bean.getData().getWx_headimg(), cover);
                tag.setText(bean.getData().getGrade_name());
                name.setText("姓名：" + bean.getData().getWx_nickname());
                phone.setText("手机号：" + bean.getData().getMember_phone());
                // Until a success response arrives, this class sets no click handler on call.
                call.setOnClickListener(v -> {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getData().getMember_phone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(intent);
                });
            }
        });
        // Set after postDialog returns and independent of the response, so the dialog can be
        // closed while loading or after a failed request.
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }

}
