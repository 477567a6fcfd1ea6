/*
 * Hosts a cart layout, showing its back button and hiding its notification button. On destroy it
 * posts "needrefreshCart" on the default EventBus. onClick, reached from the back button through
 * the binding class, closes the screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class ShopCartActivity extends BaseActivity {

    @Override
    public int setContentViewId() {
        return R.layout.activity_shop_cart;

    }

    @Override
    protected void initData() {
        findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_notification).setVisibility(View.GONE);//隐藏消息按钮
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post("needrefreshCart");
    }

    public void onClick(){
        finish();
    }
}
