package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.BitmapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DownloadPictureUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GraduallyTextView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GoodShareActivity extends BaseActivity {
    /**
     * Package-private so the view binding class can assign it from R.id.iv_power_image.
     */
    ImageView ivPowerImage;
    private String product_id, ap_id;
    /**
     * Poster address from the share response. It is null or empty until the request succeeds, and
     * saving and reloading are skipped while it is empty.
     */
    private String data_str;
    /**
     * imagePath gathers saved file paths, and its size drives the progress count.
     * defeatedImagePath collects addresses whose download failed. Both are cleared at the start of
     * each save.
     */
    private List<String> defeatedImagePath, imagePath;
    /**
     * Created once and reused. Each save inflates a fresh layout into it, so the view fields below
     * always point at the latest content view.
     */
    private Dialog dialog;
    private TextView mProgress;
    private ProgressBar mProgressBar;
    private GraduallyTextView mGraduallyTextView;
    private LinearLayout succeedLl, failLl;

    @Override
    protected void setListener() {
        // The save dialog opens only when both storage permissions are granted, because
        // RxPermissions emits one combined boolean for the request.
        ivPowerImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new RxPermissions(mActivity).request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    showSaveDio();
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
                // Returning false leaves the long click unconsumed, so other long-click handling
                // on the view can still run.
                return false;
            }
        });
    }

    /**
     * 保存图片
     */
    private void showSaveDio() {
        new MyAlertDialog(mActivity).setTitle("保存图片").setMessage("确定保存图片至本地吗?")
                .setNegativeButton("取消", null).setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Guards against confirming before the share request has filled data_str.
                        if (!TextUtils.isEmpty(data_str)) {
                            toDown(data_str);
                        }
                    }
                }).create().show();
    }

    //下载海报图片
    private void toDown(String imagePath) {
        if (defeatedImagePath == null) {
            defeatedImagePath = new ArrayList<>();
        } else {
            defeatedImagePath.clear();
        }
        if (this.imagePath == null) {
            this.imagePath = new ArrayList<>();
        } else {
            this.imagePath.clear();
        }
        if (dialog == null) {
            dialog = new Dialog(mActivity, R.style.selectorDialog);
        }
        // A dim amount of zero keeps the screen behind the progress dialog undimmed.
        dialog.getWindow().setDimAmount(0);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.download_p, null);
        dialog.setContentView(inflate);
        mProgress = inflate.findViewById(R.id.mProgress);
        succeedLl = inflate.findViewById(R.id.succeedLl);
        failLl = inflate.findViewById(R.id.failLl);
        mProgressBar = inflate.findViewById(R.id.mProgressBar);
        mGraduallyTextView = inflate.findViewById(R.id.mGraduallyTextView);
        mGraduallyTextView.setText("图片正在保存..");
        mGraduallyTextView.startLoading();
        // Not cancelable, so the dialog closes only through the download callbacks below.
        dialog.setCancelable(false);
        dialog.show();
        // A max of 1 matches the single file passed to download, so one saved file fills the bar.
        mProgressBar.setMax(1);
        // Here imagePath is the String parameter holding the poster address, not the list field of
        // the same name.
        download(1, imagePath);
    }

    private void download(final int all, String uri) {
        mProgress.setText("0/" + all + "张");
        mProgressBar.setProgress(0);
        DownloadPictureUtil downloadPictureUtil = new DownloadPictureUtil(mActivity);
        String substring = null;
        // The file name is the text after the last slash; for example, img/poster.jpg gives
        // poster.jpg. If there is no slash, it stays null.
        if (uri.lastIndexOf("/") != -1) {
            substring = uri.substring(uri.lastIndexOf("/") + 1, uri.length());
        }
        final String finalSubstring = substring;
        downloadPictureUtil.examinePicture(substring, uri, new DownloadPictureUtil.onReturnName() {
            @Override
            public void filePath(String fileNamePath) {
                // Each success adds one path. With all equal to 1, the first success shows 1/1张
                // and ends the save.
                imagePath.add(fileNamePath);
                mProgress.setText(imagePath.size() + "/" + all + "张");
                mProgressBar.setProgress(imagePath.size());
                if (imagePath.size() == all) {
                    // Skips dismissing the dialog and toasting when the activity is already
                    // finishing.
                    if (mActivity.isFinishing()) {
                        return;
                    }
                    dialog.dismiss();
                    ToastUtil.toast("图片保存成功！");
                }
            }

            @Override
            public void defeated(String defeatedImage) {
                if (ivPowerImage != null) {
                    // Fallback that saves the image currently shown in ivPowerImage under the same
                    // file name. The helper signals failure by returning the string error.
                    String message = BitmapUtils.saveProductPoster(mActivity, ivPowerImage, finalSubstring);
                    if (!"error".equals(message)) {
                        ToastUtil.toast("保存成功！");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (!TextUtils.isEmpty(data_str)) {
                            // Reloads the poster into the view after the fallback save.
                            GlideUtil.load(mActivity, data_str, ivPowerImage);
                        }
                    } else {
                        // Both failure paths show the fail layout and keep it on screen for two
                        // seconds before dismissing the dialog.
                        defeatedImagePath.add(defeatedImage);
                        succeedLl.setVisibility(View.GONE);
                        failLl.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }, 2000);
                    }
                } else {
                    defeatedImagePath.add(defeatedImage);
                    succeedLl.setVisibility(View.GONE);
                    failLl.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }, 2000);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Either extra may be absent, in which case HttpData leaves that parameter out.
        product_id = getIntent().getStringExtra("product_id");
        ap_id = getIntent().getStringExtra("ap_id");
        HttpData();
    }

    /**
     * Builds the request parameters, adding product_id and ap_id only when they are non-empty, and
     * posts them with a loading dialog.
     */
    private void HttpData() {
        MapUtils mapUtils = MapUtils.getInstance();
        if (!TextUtils.isEmpty(product_id)) {
            mapUtils.put("product_id", product_id);
        }
        if (!TextUtils.isEmpty(ap_id)) {
            mapUtils.put("ap_id", ap_id);
        }
        HttpUtils.postDialog(this, Api.PRODUCT_GET_SHARE, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {

            @Override
            public void onEmpty(BaseBean emptyBean) {
                super.onEmpty(emptyBean);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // Parse failures are printed and swallowed, leaving data_str and the image
                // unchanged.
                try {
                    JSONObject parseObject = JSON.parseObject(baseBean.response);
                    data_str = parseObject.getString("data");
                    updateView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void updateView() {
        if (!TextUtils.isEmpty(data_str)) {
            GlideUtil.loadUnknownImgSize(mActivity, data_str, ivPowerImage);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_good_share;
    }
}
