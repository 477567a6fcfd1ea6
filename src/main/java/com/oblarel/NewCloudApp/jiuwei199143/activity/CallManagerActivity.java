/*
 * Shows the contact card of the member's superior and lets the user open the dialer with that
 * superior's number. initData posts a request, parses the "data" object from the raw response,
 * fills the text views and loads the avatar bitmap. It also stores the phone in memberPhone, the
 * only state the click handler shares with it. A tap before that request has succeeded finds
 * memberPhone empty and shows a toast instead of dialing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.CircleImageView;

/**
 * 呼叫经理
 */

public class CallManagerActivity extends BaseActivity {


    @BindView(R.id.iv_headImage)
    CircleImageView ivHeadImage;
    @BindView(R.id.tv_manager_name)
    TextView tvManagerName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_role_status)
    TextView tvRoleStatus;
    @BindView(R.id.tv_call_manager)
    TextView tvCallManager;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_manager_weixin_num)
    TextView tvManagerWeixinNum;
    private String memberPhone;


    @Override
    public int setContentViewId() {
        return R.layout.activity_call_manager;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        // This method puts no fields into the map it sends.
        HttpUtils.postDefault(this, Api.GET_PARENT_MEMBER, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The typed bean does not carry the payload here: bean.response is re-parsed as a
                // JSON string, and every value below comes from its "data" object.
                JSONObject jsonObject = JSON.parseObject(bean.response);
                memberPhone = jsonObject.getJSONObject("data").getString("member_phone");
                String memberName = jsonObject.getJSONObject("data").getString("member_name");
                String wxHeadimg = jsonObject.getJSONObject("data").getString("wx_headimg");
                String wx_nickname = jsonObject.getJSONObject("data").getString("wx_nickname");
                String grade_name = jsonObject.getJSONObject("data").getString("grade_name");
                // The phone line is always written, while name, grade and nickname are written
                // only when non-empty, so a missing value leaves the layout's own text in place.
                tvPhone.setText("手机号:" + memberPhone);
                if (!TextUtils.isEmpty(memberName)) {
                    tvManagerName.setText(memberName);
                }
                if (!TextUtils.isEmpty(grade_name)) {
                    tvRoleStatus.setText(grade_name);
                }
                if (!TextUtils.isEmpty(wx_nickname)) {
                    tvName.setText(wx_nickname);
                }
                // The avatar arrives asynchronously; both callbacks null-check ivHeadImage because
                // the view binding's unbind clears it, so a load finishing after teardown is
                // ignored.
                GlideUtil.loadBitmapListener(wxHeadimg, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (ivHeadImage != null) {
                            ivHeadImage.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        if (ivHeadImage != null) {
                            // A failed load shows the bundled default head image instead of
                            // leaving the view blank.
                            ivHeadImage.setImageResource(R.mipmap.default_head_image);
                        }
                    }
                });
            }


        });
    }

    @SuppressLint("MissingPermission")
    @OnClick({  R.id.tv_call_manager})
    public void onViewClicked() {
        // An empty or null memberPhone covers both a request still in flight and a response
        // without a number.
        if (TextUtils.isEmpty(memberPhone)) {
            ToastUtil.toast("没有上级电话");
        } else {
            // ACTION_DIAL opens the dialer with the number filled in, e.g. "tel:12345", and leaves
            // placing the call to the user.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + memberPhone));
            startActivity(intent);
        }
    }
}
