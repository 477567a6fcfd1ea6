/*
 * Shows a full-screen pager of images with a "n/total" counter and a name label, and closes when
 * the background is tapped. showUrlImageBrowse packs the bean list and start index into the
 * intent. setData builds one ImageBrowseFragment per bean logo, opens the pager at that index and
 * keeps the labels in step with the visible page.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandInnerValueBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.ImageBrowseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : 图片浏览界面
 */
public class ImageBrowseActivity extends BaseActivity {
    private RelativeLayout container;
    /**
     * The list must be non-empty and selectPosition must be an index inside it, because setData
     * reads imageList.get(position) directly.
     */
    public static void showUrlImageBrowse(Context context,ArrayList<GoodStandInnerValueBean> list, int selectPosition){
        Intent intent = new Intent(context,ImageBrowseActivity.class);
        intent.putParcelableArrayListExtra("data",list);
        intent.putExtra("position",selectPosition);
        context.startActivity(intent);
    }
    @Override
    public int setContentViewId() {
        return R.layout.activity_image_browse;
    }

    @Override
    protected void setListener() {

    }

    TextView product_name;
    TextView count;
    private int position = 0;
    @Override
    protected void initData() {
        fullScreen(this);
        container = findViewById(R.id.container);
        container.setOnClickListener(v -> finish());

        setData();
    }

    private void setData() {
        ViewPager viewPager = findViewById(R.id.viewPager);
        List<Fragment> fragmentList = new ArrayList<>();
        ArrayList<GoodStandInnerValueBean> imageList = getIntent().getParcelableArrayListExtra("data");
        // Without a "position" extra the viewer starts at the first image.
        position = getIntent().getIntExtra("position",0);
        for (int i = 0;i<imageList.size();i++){
            fragmentList.add(ImageBrowseFragment.getInstance(imageList.get(i).getLogo()));
        }
        List<String> titleList = new ArrayList<>();
       MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(),fragmentList,titleList);
       viewPager.setAdapter(adapter);
        // The limit equals the image count, so every page stays alive; with 5 images all 5
        // fragments are kept.
        viewPager.setOffscreenPageLimit(imageList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // i is zero-based, so i = 2 of 5 images shows "3/5".
                count.setText((i + 1) + "/" + imageList.size());
                product_name.setText(imageList.get(i).getOption_value_name());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(position);
        // The labels are set directly because opening at index 0 raises no page-selected event.
        count.setText((position + 1) + "/" + imageList.size());
        product_name.setText(imageList.get(position).getOption_value_name());
        // forward touches on the background to the pager so it can still be swiped; a tap goes on
        // to the click listener, a swipe that moved the pager ends with the pager
        container.setOnTouchListener((v, event) -> viewPager.dispatchTouchEvent(event)
                && event.getAction() == MotionEvent.ACTION_UP && viewPager.getScrollX() % viewPager.getWidth() != 0);
    }
}
