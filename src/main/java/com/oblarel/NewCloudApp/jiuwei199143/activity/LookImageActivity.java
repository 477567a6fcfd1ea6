/*
 * Full-screen image viewer that pages through either ImageDetailsBean items (the "imageUrls"
 * extra) or plain URLs (the "urlList" extra), starting at "currCount". Each image becomes one
 * PhotoView, created up front and kept in imageViewList. LookViewPagerAdapter serves those same
 * views to the pager. A row of dot views in llIndexContainer marks the current page, updated
 * through a page-change listener.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ImageDetailsBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.WindowManagerUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class LookImageActivity extends BaseActivity{
    @BindView(R.id.lookImageViewPager)
    PhotoViewPager lookImageViewPager;
    @BindView(R.id.ll_index_container)
    LinearLayout llIndexContainer;
    List<ImageDetailsBean> imageList;
    List<String> urlList;
    /**
     * Index of the first page to show, read from the intent.
     */
    int currCount;
    int type = 1;//1、1:1  2、1:2   3、原图
    AbsListView.LayoutParams params;
    /**
     * Width from WindowManagerUtil.getWith, used as every sized image's width. It must be set
     * before createImageView runs.
     */
    int WITH;

    /**
     * Every page view, built once and reused by the adapter, which never creates views itself.
     */
    private List<PhotoView> imageViewList = new ArrayList<>();

    @Override
    public int setContentViewId() {
        return R.layout.activity_look_image;
    }

    @Override
    protected void initData() {
        fullScreen(mActivity);

    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void setListener() {
        // Setup runs here instead of in initData, so WITH is set before the views are built.
        WITH = WindowManagerUtil.getWith(this);
        lookImageViewPager = (PhotoViewPager) findViewById(R.id.lookImageViewPager);
        llIndexContainer = (LinearLayout) findViewById(R.id.ll_index_container);

        imageList = (List<ImageDetailsBean>) getIntent().getSerializableExtra("imageUrls");
        urlList = getIntent().getStringArrayListExtra("urlList");
        // The default is the field's current value, 0, so a missing extra opens the first image.
        currCount = getIntent().getIntExtra("currCount",currCount);
        type = getIntent().getIntExtra("type",1);
        if (imageList!= null){
            dealWithTheView(imageList);
        }
        if (urlList!= null){
            dealWithTheView();
        }
    }

    private void dealWithTheView(List<ImageDetailsBean> imageList) {
        int size = imageList.size();
        for (int i = 0; i < imageList.size(); i++) {
            PhotoView imageView = createImageView(imageList.get(i));
            imageViewList.add(imageView);

        }
        LookViewPagerAdapter viewPagerAdapter = new LookViewPagerAdapter(imageViewList);
        lookImageViewPager.setAdapter(viewPagerAdapter);
        addIndicatorImageViews(size);
        setViewPagerChangeListener(size);
        // The change listener is registered before this call, so a non-zero start index fires
        // onPageSelected and moves the enabled dot to the matching page.
        lookImageViewPager.setCurrentItem(currCount);
    }
    private void dealWithTheView() {
        int size = urlList.size();
        for (int i = 0; i < urlList.size(); i++) {
            PhotoView imageView = createImageView(urlList.get(i));
            imageViewList.add(imageView);

        }
        LookViewPagerAdapter viewPagerAdapter = new LookViewPagerAdapter(imageViewList);
        lookImageViewPager.setAdapter(viewPagerAdapter);
        addIndicatorImageViews(size);
        setViewPagerChangeListener(size);
        lookImageViewPager.setCurrentItem(currCount);
    }
    private PhotoView createImageView(ImageDetailsBean imageDetailsBean) {

        PhotoView imageView = new PhotoView(this);
        // The type sets the height. Type 1 is square, type 2 is half the width, and type 3 follows
        // the image's ratio. Any other type reuses params from the previous call.
        if(type == 1){
            params = new AbsListView.LayoutParams(WITH, WITH);
        }else if(type == 2){
            params = new AbsListView.LayoutParams(WITH, WITH/2);
        }else if(type ==3){
            if(imageDetailsBean.getImageWidth() != 0){
                // Multiplying before dividing keeps integer precision. For example, with WITH 1080
                // and an 800×600 image, the height is 1080*600/800 = 810. A zero width falls back
                // to a square.
                params = new AbsListView.LayoutParams(WITH, WITH*imageDetailsBean.getImageHeight()/imageDetailsBean.getImageWidth());
            }else {
                params = new AbsListView.LayoutParams(WITH, WITH);
            }
        }
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.load(getActivity(), imageDetailsBean.getImagePath(), imageView);
        return imageView;
    }
    /**
     * URL pages keep PhotoView's default layout params and scale type.
     */
    private PhotoView createImageView(String imagePath) {

        PhotoView imageView = new PhotoView(this);

        GlideUtil.load(getActivity(), imagePath, imageView);
        return imageView;
    }
    class LookViewPagerAdapter extends PagerAdapter {
        private List<PhotoView> ivList;
        /**
         * Starts at 1 and is replaced only by the size of a non-empty list.
         */
        private int count = 1;

        public LookViewPagerAdapter(List<PhotoView> ivList) {
            this.ivList = ivList;
            if (ivList != null && ivList.size() > 0) {
                count = ivList.size();
            }
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps the pager position into the list. For example, with 3 views, position 4 gives
            // index 1.
            int newPosition = position % count;
            PhotoView childAt = ivList.get(newPosition);
            // The same PhotoView object is handed out again, so it is detached first. Adding a
            // view that already has a parent throws IllegalStateException.
            container.removeView(childAt);
            container.addView(childAt);
            return childAt;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
    private void setViewPagerChangeListener(final int size) {
        lookImageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }
            @Override
            public void onPageSelected(int position) {
                if (imageViewList == null || imageViewList.size() <= 0) {
                    return;
                }
                int newPosition = position % size;
                // Disables every dot, then enables only the dot at the selected index, so exactly
                // one dot stays lit.
                for (int i = 0; i < size; i++) {
                    llIndexContainer.getChildAt(i).setEnabled(false);
                    if (i == newPosition) {
                        llIndexContainer.getChildAt(i).setEnabled(true);
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    private void addIndicatorImageViews(int size) {
        llIndexContainer.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(this);
            // Sizes are raw pixels, not dp: 20×20 dots with a 10-pixel gap before every dot except
            // the first.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            if (i != 0) {
                params.leftMargin = 10;
            }
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.xml_round_orange_grey_sel);
            imageView.setEnabled(false);
            // The first dot starts enabled to match the pager's initial page 0.
            if (i == 0) {
                imageView.setEnabled(true);
            }
            llIndexContainer.addView(imageView);
        }
    }
}
