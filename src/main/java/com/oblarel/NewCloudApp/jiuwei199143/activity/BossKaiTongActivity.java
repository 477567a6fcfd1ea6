/*
 * Shows a list of banner images with one action button. initData loads the images and the button
 * label from the server, and tapping the button opens RechargeActivity. When the string event
 * "recharge_refresh" arrives through EventBus, this screen opens CloudStoreActivity and finishes
 * itself.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.NewBannerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.NewBossBannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import org.greenrobot.eventbus.Subscribe;

public class BossKaiTongActivity extends BaseActivity {


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.kai_tong)
    TextView kaiTong;
    @BindView(R.id.title_bar)
    ImmersionTitleView titleView;
    private NewBannerAdapter newBannerAdapter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_boss_kai_tong;
    }

    @Override
    protected void setListener() {
        kaiTong.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), RechargeActivity.class));
        });
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event; any
     * other string is ignored.
     */
    @Subscribe
    @Override
    public void onEventMainThread(String event) {
        if (event.equals("recharge_refresh")) {
            startActivity(new Intent(this, CloudStoreActivity.class));
            // Finishing here means pressing back from the store screen does not return to this
            // one.
            finish();
        }
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        titleView.setBackColor(Color.WHITE);
        getData();
    }

    private void getData() {
        // A new adapter is created for each answer, replacing any earlier one, and the button text
        // comes from the same answer.
        HttpUtils.postDialog(this, Api.GET_LANDLADY_IMAGE, MapUtils.getInstance(), NewBossBannerBean.class, new OKHttpListener<NewBossBannerBean>() {
            @Override
            public void onSuccess(NewBossBannerBean bean) {
                kaiTong.setText(bean.getData().getButton_title());
                newBannerAdapter = new NewBannerAdapter(bean.getData().getTop_advert_imgs());
                list.setAdapter(newBannerAdapter);
            }
        });
    }
}
