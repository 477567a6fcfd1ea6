/*
 * Shows reward records as two swipeable tabs, income and expenditure, under a header image fetched
 * from the server. initData builds one GiveRecordFragment per tab and hands them, with their
 * titles, to MyPagerAdapter on the ViewPager. It then links the tab strip to that pager and
 * requests the header image. The image stays hidden on an empty response. On success it is shown,
 * loaded and made to open the destination described by the response's title, value and type.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.RewardListLogoBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.GiveRecordFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.ArrayList;

/**
 * 打赏记录
 */

public class GiveRecordActivity extends BaseActivity {


    @BindView(R.id.st_myattention)
    SlidingTabLayout stMyattention;
    @BindView(R.id.vp_myattention)
    ViewPager vpMyattention;

    @BindView(R.id.iv_head)
    ImageView ivHead;

    @Override
    public int setContentViewId() {
        return R.layout.activity_give_record;
    }

    @Override
    protected void initData() {
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        ArrayList<String> titleList = new ArrayList<String>();
        // The argument 2 pairs with the first title (income) and 1 with the second (expenditure),
        // so fragmentList and titleList must stay in the same order.
        GiveRecordFragment giveActivity = GiveRecordFragment.getInstance(2);
        GiveRecordFragment giveServer = GiveRecordFragment.getInstance(1);
        fragmentList.add(giveActivity);
        fragmentList.add(giveServer);
        titleList.add("打赏收入");
        titleList.add("打赏支出");
        //创建于显示碎片界面的内容
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vpMyattention.setAdapter(myPagerAdapter);
        // The tab strip takes its tabs from the pager's adapter, so the adapter is set first.
        stMyattention.setViewPager(vpMyattention);

        rewardlistlogo();
    }

    /**
     * 打赏记录页面头部图片
     */
    private void rewardlistlogo() {
        HttpUtils.postDefault(this, Api.REWARDLISTLOGO, MapUtils.getInstance(), RewardListLogoBean.class, new OKHttpListener<RewardListLogoBean>() {
            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                // An empty response hides the header instead of leaving a blank image area.
                ivHead.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(RewardListLogoBean bean) {
                ivHead.setVisibility(View.VISIBLE);
                GlideUtil.loadUnknownImgSize(mActivity, bean.getData().getBanner_img(), ivHead);

                ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap uses the same response that supplied the image, so the
                        // destination always matches the picture shown.
                        RewardListLogoBean.DataBean dataBean = bean.getData();
                        SkipUtils.skipActivity(new SkipBean(dataBean.getBanner_title(), dataBean.getValue(), dataBean.getType()), mActivity);
                    }
                });

            }
        });
    }

    /**
     * No listeners are needed beyond the one the header request sets on ivHead.
     */
    @Override
    protected void setListener() {

    }
}
