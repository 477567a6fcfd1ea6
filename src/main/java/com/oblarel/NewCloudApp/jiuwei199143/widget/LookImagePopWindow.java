/*
 * Shows a full-screen pager of images from a list of items, starting at a given index, with an
 * n/total counter, a play control for video items and an optional link to a goods page. Each image
 * is a PhotoView built up front; tapping one closes the popup, and long-pressing one walks through
 * a storage permission request, a confirmation dialog and then a download with a progress dialog.
 * nowCurrCount is the state shared between paging and the play control: the page listener updates
 * it and the play click reads it to pick the video URL. The saving fields are rebound on every
 * save, so only one save's dialog is tracked at a time.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DownloadPictureUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LookImagePopWindow implements PopupWindow.OnDismissListener,
        HttpInterface {

    private Activity mActivity;
    private PopupWindow popupWindow;
    private PhotoViewPager lookImageViewPager;
    private TextView numberTv;
    private TextView looktv;
    /**
     * Index of the page on screen, starting at the constructor's index and updated in
     * onPageSelected.
     */
    private int nowCurrCount;
    private List<DiscoverMateriaBean.DataBean.ImgListBean> imageList;
    /**
     * Play control; its visibility follows the current item's type through showPay.
     */
    private View iv_pay;

    public LookImagePopWindow(Activity mActivity, List<DiscoverMateriaBean.DataBean.ImgListBean> imageList, int index, String product_lists_id) {
        this.mActivity = mActivity;
        this.imageList = imageList;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_look_image, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        iv_pay = view.findViewById(R.id.iv_pay);
        nowCurrCount = index;
        iv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击播放当前页的视频
                Intent intent = new Intent(mActivity, AliyunPlayerSkinActivity.class);
                // Reads nowCurrCount at click time, so it plays the video of whichever page is
                // showing, not the starting one.
                intent.putExtra("liveUrl", imageList.get(nowCurrCount).getVideo_url());
                mActivity.startActivity(intent);
            }
        });
        setdata(view, index, product_lists_id);


    }

    private void setdata(View view, int index, String product_lists_id) {
        lookImageViewPager = (PhotoViewPager) view.findViewById(R.id.lookImageViewPager);
        numberTv = (TextView) view.findViewById(R.id.numberTv);
        looktv = (TextView) view.findViewById(R.id.looktv);

        // The goods link is hidden when the product id is null, empty or the string "0".
        if (TextUtils.isEmpty(product_lists_id)||"0".equals(product_lists_id)) {
            looktv.setVisibility(View.GONE);
        } else {
            looktv.setVisibility(View.VISIBLE);
        }

        if (imageList.size()==1){
            numberTv.setVisibility(View.GONE);
        }else {
            // The counter is 1-based: starting at index 2 of 5 items it reads 3/5; a single item
            // hides it instead.
            numberTv.setText((index + 1) + "/" + imageList.size());
        }
        if (imageList != null) {
            dealWithTheView(imageList, index);
        }
        looktv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                // Passes the product id unchanged, the same string checked above.
                intent.putExtra("product_id", product_lists_id);
                mActivity.startActivity(intent);
            }
        });
        //滑动事件监听
        lookImageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Kept in step with the pager so the play control always targets the visible item.
                nowCurrCount = position;

                if (imageList.size()==1){
                    numberTv.setVisibility(View.GONE);
                }else {
                    numberTv.setText((position + 1) + "/" + imageList.size());
                }

                // Re-evaluated on each page change because video and image items can alternate.
                showPay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void showPay(int position) {
        // Only type "2" items show the play control; any other value, including null, hides it,
        // since equals is called on the literal.
        if ("2".equals(imageList.get(position).getType())) {
            iv_pay.setVisibility(View.VISIBLE);
        } else {
            iv_pay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public boolean isDiscardHttp() {
        // Reports true once the host activity is finishing.
        return getActivity().isFinishing();
    }

    public void dissmiss() {
        // Dismissal is skipped while the activity is finishing.
        if (popupWindow!=null&&!mActivity.isFinishing()){
            popupWindow.dismiss();
        }

    }

    public void show(View view) {
        // A second show while the popup is visible is ignored.
        if (popupWindow.isShowing()){
            return;
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 多个view的viewpage适配器
     */
    class LookViewPagerAdapter extends PagerAdapter {
        /**
         * Stays 1 when the list is null or empty, otherwise becomes the list size.
         */
        private int count = 1;
        private List<PhotoView> ivList;

        public LookViewPagerAdapter(List<PhotoView> ivList) {
            this.ivList = ivList;
            if (ivList != null && ivList.size() > 0) {
                count = ivList.size();
            }
        }

        @Override
        public int getCount() {
            return this.count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The modulo keeps the index within the list size.
            int i = position % count;
            PhotoView iv = ivList.get(i);
            // A View can have only one parent, so it is removed first to avoid an
            // IllegalStateException when the same view is instantiated again.
            container.removeView(iv);
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    //展示数据
    private void dealWithTheView(List<DiscoverMateriaBean.DataBean.ImgListBean> imageList, int index) {
        //遍历图片链接创建imageView,加入到集合中
        List<PhotoView> imageViewList = new ArrayList<>();
        // Every image is built and starts loading at once, one PhotoView per item, in list order
        // so pager positions match list indexes.
        for (int i = 0; i < imageList.size(); i++) {
            PhotoView imageView = createImageView(imageList.get(i).getImg_url());
            imageViewList.add(imageView);
        }
        //设置viewpager适配器
        LookViewPagerAdapter adapter = new LookViewPagerAdapter(imageViewList);
        lookImageViewPager.setAdapter(adapter);
        // The adapter must be set before the starting page is selected.
        lookImageViewPager.setCurrentItem(index);
        // Called directly for the starting page rather than relying on the page listener for it.
        showPay(index);
    }

    //创建view
    private PhotoView createImageView(final String imageUrl) {
        final PhotoView imageView = new PhotoView(mActivity);
        imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        // Loading goes through GlideUtil; the view is returned before the image arrives.
        GlideUtil.load(mActivity, imageUrl, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single tap on any image closes the whole viewer.
                popupWindow.dismiss();
            }
        });
        //长按事件
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Items without an image URL ignore the long press.
                if (!TextUtils.isEmpty(imageUrl)){
                    savePicture(imageUrl);
                }
                // Returning true consumes the long press, so the tap listener does not also close
                // the viewer.
                return true;
            }
        });
        return imageView;

    }

    //判断是否有权限做下载
    private void savePicture(final String picUrl) {
        // RxPermissions emits one true only when both permissions are granted.
        new RxPermissions(mActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)

                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A grant leads to the confirmation dialog; a refusal shows the
                        // missing-permission dialog instead.
                        if (aBoolean) {
                            showSaveDig(picUrl);
                        } else {
                            DialogUtils.showNotPermission(mActivity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //显示保存图片到本地的弹窗
    private void showSaveDig(final String picUrl) {
        // Cancel does nothing; confirm starts the download only for a non-empty URL.
        MyAlertDialog dialog = new MyAlertDialog(mActivity);
        dialog.setTitle("保存图片")
                .setMessage("确定保存图片至本地吗?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(picUrl)) {
                            toDown(picUrl);
                        }
                    }
                }).create().show();
    }

    /**
     * These views belong to the progress dialog and are rebound from a freshly inflated layout on
     * every save.
     */
    private ProgressBar mDownProgressBar;
    private LinearLayout succeedLl;
    private LinearLayout failLl;
    private TextView mProgress;
    private Dialog dialog;
    private GraduallyTextView mGraduallyTextView;
    //保存成功的图片路径
    private List<String> imagePath;
    /**
     * URLs whose save failed; like imagePath, it is cleared at the start of each save.
     */
    private List<String> defeatedImagePath;

    //弹出提示弹窗
    private void toDown(String picUrl) {
        // Both result lists are created once and emptied on every later save, so counts start from
        // zero each time.
        if (defeatedImagePath == null) defeatedImagePath = new ArrayList<>();
        else defeatedImagePath.clear();
        if (imagePath == null) imagePath = new ArrayList<>();
        else imagePath.clear();
        // The Dialog is reused across saves while its content view is replaced each time.
        if (dialog == null)
            dialog = new Dialog(mActivity, R.style.selectorDialog);
        //背景遮罩
        Objects.requireNonNull(dialog.getWindow()).setDimAmount(0f);

        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.download_p, null);
        dialog.setContentView(inflate);

        mProgress = inflate.findViewById(R.id.mProgress);
        succeedLl = inflate.findViewById(R.id.succeedLl);
        this.failLl = inflate.findViewById(R.id.failLl);
        mDownProgressBar = inflate.findViewById(R.id.mProgressBar);
        mGraduallyTextView = inflate.findViewById(R.id.mGraduallyTextView);
        mGraduallyTextView.setText("图片正在保存..");
        mGraduallyTextView.startLoading();

        // Not cancelable, so it stays until the save succeeds or the failure timer closes it.
        dialog.setCancelable(false);
        dialog.show();
        // Exactly one picture is saved per call, so the bar's maximum and the expected total are
        // both 1.
        mDownProgressBar.setMax(1);
        download(1, picUrl);
    }

    //保存图片
    private void download(final int all, String picUrl) {
        // The progress text starts at 0/all before any callback arrives.
        mProgress.setText("0/" + all + "张");
        mDownProgressBar.setProgress(0);

        //获取图片名
        int i = picUrl.lastIndexOf("/");
        String picName;
        // The file name is whatever follows the last slash, so a/b/c.jpg gives c.jpg; a URL with
        // no slash gives a null name.
        if (i != -1) {
            picName = picUrl.substring(i + 1, picUrl.length());
        } else {
            picName = null;
        }
        //保存图片
        new DownloadPictureUtil(mActivity).
                examinePicture(picName, picUrl, new DownloadPictureUtil.onReturnName() {
                    @Override
                    public void filePath(String path) {
                        // Each success appends its path; when the count reaches all, here on the
                        // first success, the dialog closes and a success toast shows, unless the
                        // activity is finishing.
                        imagePath.add(path);
                        mProgress.setText(imagePath.size() + "/" + all + "张");
                        mDownProgressBar.setProgress(imagePath.size());
                        if (imagePath.size() == all) {
                            if (mActivity.isFinishing()) return;
                            dialog.dismiss();
                            ToastUtil.toast("图片保存成功！");
                        }
                    }

                    @Override
                    public void defeated(String picUrl) {
                        // On failure the success view is swapped for the failure view, which stays
                        // visible for 2000 ms before the dialog closes.
                        defeatedImagePath.add(picUrl);
                        // 保存图片失败
                        succeedLl.setVisibility(View.GONE);
                        failLl.setVisibility(View.VISIBLE);
                        // The Handler binds to the calling thread's Looper, so the delayed dismiss
                        // runs on that thread.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                        }, 2000);
                    }
                });

    }


}
