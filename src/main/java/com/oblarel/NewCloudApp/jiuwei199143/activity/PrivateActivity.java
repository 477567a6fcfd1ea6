/*
 * Sets one text view to the private_content string resource when the screen starts. Nothing else
 * runs, and setListener adds no listeners.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;

/**
 * 隐私政策: shows the privacy policy text.
 */
public class PrivateActivity extends BaseActivity {

    TextView content;

    @Override
    public int setContentViewId() {
        return R.layout.activity_private;
    }

    @Override
    protected void initData() {
        content.setText(R.string.private_content);
    }

    @Override
    protected void setListener() {
    }
}
