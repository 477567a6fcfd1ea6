/*
 * Shows two lists of MyAttentionFragment instances, created with arguments 1 and 2, as swipeable
 * pages under a tab strip. The tab labeled first opens at the index passed in the intent. The two
 * widget fields are filled by MyAttentionActivity_ViewBinding, and initData needs them to be set.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.MyAttentionFragment;

import java.util.ArrayList;

public class MyAttentionActivity extends BaseActivity {
    /**
     * Both fields are package-private so the binding class can assign them directly.
     */
    SlidingTabLayout stMyattention;
    ViewPager vpMyattention;

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // tab to open first, passed by the caller
        int attentionType = getIntent().getIntExtra("type", 0);

        // The fragments and title lists are matched by index, so fragment 0 gets title 0; the
        // adapter needs both lists to be the same length.
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> title = new ArrayList<>();
        MyAttentionFragment myAttentionFragment = MyAttentionFragment.getInstance(1);
        MyAttentionFragment myFansFragment = MyAttentionFragment.getInstance(2);

        fragments.add(myAttentionFragment);
        fragments.add(myFansFragment);
        title.add("我的关注");
        title.add("我的粉丝");

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, title);
        // The adapter has to be set before setViewPager, because the tab layout builds its tabs
        // from the pager's adapter and throws if the adapter is missing.
        vpMyattention.setAdapter(adapter);

        stMyattention.setViewPager(vpMyattention);

        // With the default of 0, a caller that passes no type extra lands on the first tab; a
        // value of 1 selects the second.
        stMyattention.setCurrentTab(attentionType);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_myattention;
    }

}
