/*
 * Shows the leave-message screen. Its only action is tapping the add icon, which opens
 * AddLeaveMassageActivity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;

public class LeaveMassageActivity extends BaseActivity {
    /**
     * Package-private so LeaveMassageActivity_ViewBinding can assign it.
     */
    ImageView ivAddMessage;

    @Override
    public int setContentViewId() {
        return R.layout.activity_leave_message;
    }

    @Override
    protected void setListener() {
        ivAddMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity,AddLeaveMassageActivity.class));
            }
        });
    }

    /**
     * Left empty: this screen loads nothing at start.
     */
    @Override
    protected void initData() {

    }
}
