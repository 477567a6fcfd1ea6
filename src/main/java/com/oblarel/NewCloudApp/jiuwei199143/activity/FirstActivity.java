/*
 * Welcome screen shown ahead of SplashActivity. It closes at once if it was only brought to the
 * front, and asks the server whether to show a PrivateDialog. It then either forwards straight to
 * SplashActivity or, when the stored versionName is not "10.2.0", shows a swipeable pager of
 * full-width images. dealWithTheView builds the ImageView list, which feeds FirstPagerAdapter and
 * a matching row of dot indicators. The page-change listener keeps the dots, the shared index
 * field and goHome's visibility in step, and both exits from the pager start SplashActivity and
 * finish.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.FirstPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PrivateDialogBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.WindowManagerUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.PrivateDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 欢迎页
 */
public class FirstActivity extends BaseActivity {

    /**
     * Filled by FirstActivity_ViewBinding from the layout ids below before initData runs.
     */
    @BindView(R.id.vp_ad)
    ViewPager vpAd;
    @BindView(R.id.ll_index_container)
    LinearLayout llIndexContainer;
    @BindView(R.id.goHome)
    TextView goHome;

    /**
     * Pager pages; null until dealWithTheView runs. The goHome listener reads it, and that
     * listener is registered only on the branch that also calls dealWithTheView.
     */
    private List<ImageView> ivList;
    /**
     * One-based number of the current page: onPageSelected sets it to position + 1, so it starts
     * at 1 for page 0 and equals ivList.size() only on the last page.
     */
    private int index = 1;
    /**
     * Guide images in display order; its length sets the number of pages and indicator dots.
     */
    int[] imageId = {R.mipmap.first1, R.mipmap.first2, R.mipmap.first3, R.mipmap.first4};

    /**
     * Posts an empty parameter map and shows PrivateDialog only when data.is_popup is the string
     * "1"; any other value shows nothing. initData calls it before choosing a branch.
     */
    private void initDialog() {
        MapUtils mapUtils = MapUtils.getInstance();
        HttpUtils.postDialog(this, Api.GET_ANDROID_SET, mapUtils, PrivateDialogBean.class, new OKHttpListener<PrivateDialogBean>() {
            @Override
            public void onSuccess(PrivateDialogBean result) {
                if (result.getData().getIs_popup().equals("1")) {
                    PrivateDialog privateDialog = new PrivateDialog(FirstActivity.this);
                    privateDialog.show();
                }
            }
        });

    }

    @Override
    protected void initData() {
        // When the launch only brought an existing task to the front, this instance is a
        // duplicate, so it closes before making the request or showing anything.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        initDialog();
        // The stored value defaults to "-1" when absent. Because "10.2.0" is written before the
        // pages are shown, the next launch takes the else branch straight to SplashActivity.
        if (!"10.2.0".equals(SPUtil.getString("versionName", "-1"))) {
            SPUtil.put("versionName", "10.2.0");
            goHome.setOnClickListener((view) -> {
                // Clicks before the last page do nothing; onPageSelected also makes goHome visible
                // only on that page.
                if (index == ivList.size()) {
                    startActivity(new Intent(FirstActivity.this, SplashActivity.class));
                    finish();
                }
            });
            dealWithTheView(imageId.length);
        } else {
            startActivity(new Intent(FirstActivity.this, SplashActivity.class));
            finish();
        }
    }

    @Override
    protected void setListener() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_first;
    }

    /**
     * EventBus callback: "first_dismiss" closes this screen, and any other message is ignored.
     */
    @Override
    @Subscribe
    public void onEventMainThread(String message) {
        switch (message) {
            case "first_dismiss":
                finish();
                break;
        }
    }

    /**
     * size must be between 1 and imageId.length, because each page indexes imageId and the last
     * page is fetched with get(size - 1). That last image is made tappable as a second way to
     * SplashActivity, then the adapter, dots and page listener are wired.
     */
    private void dealWithTheView(final int size) {
        ivList = new ArrayList<>();
        //创建对应的View集合
        for (int i = 0; i < size; i++) {
            ImageView imageView = createImageView(imageId[i]);
            ivList.add(imageView);
        }
        ivList.get(size - 1).setOnClickListener((view) -> {
            startActivity(new Intent(FirstActivity.this, SplashActivity.class));
            finish();
        });
        FirstPagerAdapter adapter = new FirstPagerAdapter(ivList);
        vpAd.setAdapter(adapter);
        addIndicatorImageViews(size);
        setViewPagerChangeListener(size);
    }

    private ImageView createImageView(int imageId) {
        ImageView imageView = new ImageView(this);
        // Width is the screen width and height half of it, so a 1080 px wide screen gives a
        // 1080x540 box that CENTER_CROP fills, cropping any overflow.
        ViewGroup.LayoutParams layoutParams = new AbsListView.LayoutParams(WindowManagerUtil.getWith(this), WindowManagerUtil.getWith(this) / 2);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageId);
        return imageView;
    }

    /**
     * Clears any old dots, then adds size dots of 20x20 px spaced 10 px apart. The selector
     * background distinguishes enabled from disabled, and only dot 0 starts enabled to match the
     * first page.
     */
    private void addIndicatorImageViews(final int size) {
        llIndexContainer.removeAllViews();
        //增加对应的指示器
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(20, 20);
            if (i != 0) {
                layoutParams.leftMargin = 10;
            }
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(R.drawable.xml_round_orange_grey_sel);
            imageView.setEnabled(false);
            if (i == 0) {
                imageView.setEnabled(true);
            }
            llIndexContainer.addView(imageView);
        }
    }

    private void setViewPagerChangeListener(final int size) {
        vpAd.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, position 3 gives index 4, which equals ivList.size() for four
                // images and reveals goHome.
                index = position + 1;
                if (ivList != null&&ivList.size()>0) {
                    // Maps the page to a dot in 0..size-1; every dot is disabled, then only that
                    // one is re-enabled.
                    int newPosition = position % size;
                    for (int i = 0; i < size; i++) {
                        llIndexContainer.getChildAt(i).setEnabled(false);
                        if (i == newPosition) {
                            llIndexContainer.getChildAt(i).setEnabled(true);
                        }
                    }
                    if (index == ivList.size()) {
                        goHome.setVisibility(View.VISIBLE);
                    } else {
                        goHome.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    protected boolean isSupportSwipeBack() {
        // Turns off BaseActivity's swipe-back gesture for this screen.
        return false;
    }
}
