/*
 * Requests the certificate once from initData and puts the returned picture into iv_certificate
 * through GlideUtil.loadUnknownImgSize.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

/**
 * The director's authorization certificate, opened by SkipUtils type 24 only for a grade above
 * zero. It shows the picture MEMBER_AUTH_CERT returns as data.img_url.
 */
public class MyPowerOfMaiduoActivity extends BaseActivity {

    @Override
    public int setContentViewId() {
        return R.layout.activity_my_power_of_maiduo;
    }

    @Override
    protected void initData() {
        // Looked up before the request so the callback can capture the view.
        ImageView ivCertificate = findViewById(R.id.iv_certificate);
        HttpUtils.postDialog(this, Api.MEMBER_AUTH_CERT, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The answer is parsed only as BaseBean. The URL is read from the raw response
                // text with fastjson by walking data and then img_url, so no dedicated bean is
                // needed.
                String imgUrl = JSON.parseObject(bean.response).getJSONObject("data").getString("img_url");
                GlideUtil.loadUnknownImgSize(mActivity, imgUrl, ivCertificate);
            }
        });
    }

    @Override
    protected void setListener() {
    }
}
