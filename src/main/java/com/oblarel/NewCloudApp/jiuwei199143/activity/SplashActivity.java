/*
 * Shows a launch screen for two to five seconds, then opens MainActivity, with an advertisement
 * image shown along the way when one is available. initData starts two timers and an ad request at
 * the same moment. The timer at two seconds sets network, shows the image URL cached under "adimg"
 * and reveals the skip button, and the timer at five seconds leaves the screen. The request
 * callbacks either store a new image URL or call adDefeated, which can leave early. The fields
 * network and isNotad are shared by the timers, the callbacks and onClick, so the outcome depends
 * on whether the response arrives before or after the two-second mark.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AdvertiseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.net.HttpURLConnection;

public class SplashActivity extends BaseActivity {

    ImageView ivAd;
    TextView topJump;
    Handler handler;

    private AdvertiseBean advertiseBean;

    /**
     * Becomes true only when the two-second timer runs with no earlier ad failure. Until then
     * clicks are ignored and a freshly downloaded image is stored but not put on screen.
     */
    private boolean network;
    /**
     * Set by adDefeated when the request fails or returns no image, so that the two-second timer
     * skips the ad.
     */
    private boolean isNotad = false;

    @Override public int setContentViewId() {
        return R.layout.activity_splash;
    }

    @Override protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override protected void initData() {
        fullScreen(this);
        // Both delayed tasks are posted through this handler so that onDestroy and the ad click
        // can cancel them together.
        handler = new Handler(mActivity.getMainLooper());
        // Example: if the request fails at one second, adDefeated only sets isNotad, and this task
        // then opens MainActivity at the two-second mark.
        handler.postDelayed(() -> {
            if (isNotad) {
                toMain();
                return;
            }
            network = true;
            String imgUrl = SPUtil.getString("adimg");
            if (!TextUtils.isEmpty(imgUrl)) {
                // Shows the image saved by an earlier launch, or the one onSuccess stored before
                // this point.
                GlideUtil.load(mActivity, imgUrl, ivAd);
                topJump.setVisibility(View.VISIBLE);
            }
        }, 2000);
        // Sets the upper bound on the screen. It fires even while the ad is showing, unless the
        // handler's callbacks were removed first.
        handler.postDelayed(() -> toMain(), 5000);
        HttpUtils.postDefault(this, Api.STARTPOSITION, MapUtils.getInstance(),
                AdvertiseBean.class, new OKHttpListener<AdvertiseBean>() {
                    @Override public void onNext(BaseBean data) {
                        super.onNext(data);
                        // Any HTTP status other than 200, or any code other than CODE_SUCCESS,
                        // counts as a failed ad. The success case makes no change here.
                        switch (data.httpCode) {
                            case HttpURLConnection.HTTP_OK:
                                switch (data.code) {
                                    case HttpUtils.CODE_SUCCESS:
                                        break;

                                    case HttpUtils.CODE_SIGN:
                                    case 10004:
                                    default:
                                        adDefeated();
                                        break;
                                }
                                break;

                            default:
                                adDefeated();
                                break;
                        }
                    }

                    // An empty response is treated as having no ad.
                    @Override public void onEmpty(BaseBean data) {
                        adDefeated();
                    }

                    @Override public void onSuccess(AdvertiseBean data) {
                        advertiseBean = data;

                        // Downloads the bitmap with the application context and source-level disk
                        // caching. An empty URL counts as no ad.
                        if (!TextUtils.isEmpty(data.getData().getImg_url())) {
                            Glide.with(MyApplication.mApp)
                                    .load(data.getData().getImg_url())
                                    .asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override public void onResourceReady(Bitmap bitmap,
                                                GlideAnimation<? super Bitmap> glideAnimation) {
                                            // A URL equal to the cached one was already shown by
                                            // the two-second timer, so nothing more is done.
                                            String imgUrl = SPUtil.getString("adimg");
                                            if (!TextUtils.isEmpty(imgUrl)) {
                                                if (imgUrl.equals(data.getData().getImg_url())) {
                                                    return;
                                                }
                                            }
                                            // Before the two-second mark the new URL is only
                                            // stored, and the timer later loads it from "adimg".
                                            // After that mark the bitmap goes on screen directly,
                                            // and the null checks cover views that have already
                                            // been unbound.
                                            SPUtil.put("adimg", data.getData().getImg_url());
                                            if (!network) {
                                                return;
                                            }
                                            if (ivAd != null) {
                                                ivAd.setImageBitmap(bitmap);
                                            }
                                            if (topJump != null) {
                                                topJump.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                        } else {
                            adDefeated();
                        }
                    }

                    @Override public void onNetworkError(BaseBean data) {

                    }
                });
    }

    @Override protected void setListener() {

    }

    /**
     * Passing 0 for both animations swaps to the main screen without a transition, and finish
     * removes the splash from the back stack.
     */
    private void toMain() {
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
        mActivity.overridePendingTransition(0, 0);
        finish();
    }

    /**
     * After the two-second mark this leaves at once. Before it, it only records the failure for
     * the timer to act on.
     */
    public void adDefeated() {
        isNotad = true;
        if (network) {
            toMain();
        }
    }

    /**
     * Removing both pending tasks stops MainActivity from being started again after this screen is
     * gone.
     */
    @Override protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void onClick(View view) {
        // Clicks before the two-second mark do nothing, because the timer has not yet revealed the
        // ad or the skip button.
        if (!network) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_ad:
                if (advertiseBean == null) {
                    return;
                }
                AdvertiseBean.DataBean data = advertiseBean.getData();
                if (data == null) {
                    return;
                }
                // A type of 0 gives the ad no click action. Other types are passed on to SkipUtils
                // as a string.
                if (data.getType() == 0) {
                    return;
                }
                SkipBean bean = new SkipBean();
                bean.setValue(data.getValue());
                bean.setTitle(data.getTitle());
                bean.setType(data.getType() + "");
                SkipUtils.skipActivity(bean, mActivity);
                // Cancels the five-second task so that MainActivity does not open on top of the
                // ad's destination.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                finish();
                break;
            case R.id.top_jump:
                // Unlike toMain, this path keeps the default transition animation.
                startActivity(new Intent(mActivity, MainActivity.class));
                finish();
                break;
        }
    }
}
