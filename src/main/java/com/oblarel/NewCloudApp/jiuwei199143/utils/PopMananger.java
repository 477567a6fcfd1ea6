/*
 * A single shared instance builds and shows full-screen PopupWindow dialogs over an activity's
 * decor view. The dialogs cover a limited-purchase offer, a coupon, a server-driven activity
 * image, a payment ad, a newcomer coupon, sign-in, a promoter code and a gift. Most windows are
 * inflated on first use, cached in fields and reused, with per-call data and click targets rebound
 * on each show. The server-driven dialogs post through HttpUtils and read the JSON "data" object.
 * They load the image with Glide, size it to 75% of screen width, and show the window only once
 * the bitmap is ready. SPUtil flags "isSignIn" and "isNewUCoupon" gate or record some of these
 * dialogs.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.PopularizeActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SignInActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BarCouponBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GetGiftDialogBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PSPackage;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;

import org.json.JSONObject;

public class PopMananger {
    /**
     * Overwritten by most show methods; the sign-in listener, the limited-purchase dismiss
     * listener and the gift click handler read it when they fire, so they act on the most recent
     * caller rather than the activity that created the window.
     */
    private Activity mActivity;   //弹框的上下文
    private PopupWindow mBarCouponPop;    // 優惠劵彈框
    private PopupWindow activityPop;    // 網絡獲取彈框
    private PopupWindow mSignPop;   //簽到對話框
    private PopupWindow mCouponPop;    //新人優惠劵彈框
    private PopupWindow mRedpkgPop;    //限购活動彈框
    /**
     * Views inside the cached coupon and limited-purchase windows, kept so later calls can set new
     * text without inflating again.
     */
    private TextView limtTv, timeTv, amountTv, actPriceTv;
    private Button seckillBtn;
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static PopMananger mananger;
    /**
     * Image view of the newcomer-coupon window only; popImg is the separate one for activityPop.
     */
    ImageView imageView;
    /**
     * Shared by both showActvityPop overloads and showPayWindow, since all three reuse
     * activityPop.
     */
    private ImageView popImg; //活动弹框图片
    private PopMananger() {
    }


    // 单例模式
    public static PopMananger getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (mananger == null) {
            synchronized (PopMananger.class) {
                if (mananger == null) {
                    mananger = new PopMananger();
                }
            }
        }
        return mananger;
    }

    /**
     * 展示限購活動彈框
     */
    public void showRedPkgPop(Activity mActivity, String originalPrice, String id) {
        this.mActivity = mActivity;
        // The window is built only on the first call, inflated with that call's activity. The know
        // button and dismiss listener set here stay in place for every later show.
        if (mRedpkgPop == null) {
            View view = LayoutInflater.from(this.mActivity).inflate(R.layout.pop_activity_soe, null);
            actPriceTv = (TextView) view.findViewById(R.id.activity_price_tv);
            Button knowBtn = (Button) view.findViewById(R.id.activity_know_btn);
            seckillBtn = (Button) view.findViewById(R.id.activity_seckill_btn);
            knowBtn.setBackground(DrawableUtil.getShapeDrawable(0, Color.parseColor("#D3D3D3"), 10));
            seckillBtn.setBackground(DrawableUtil.getShapeDrawable(0, Color.parseColor("#EC3A37"), 10));

            knowBtn.setOnClickListener((view1) -> mRedpkgPop.dismiss());
            mRedpkgPop = getPopWindow(view);
            // On any dismissal, if the latest caller is MainActivity its timer is restarted via
            // updateSOETimer.
            mRedpkgPop.setOnDismissListener(() -> {
                if (PopMananger.this.mActivity instanceof MainActivity)
                    ((MainActivity) PopMananger.this.mActivity).updateSOETimer();
            });
        }
        if (actPriceTv != null)
            actPriceTv.setText(originalPrice);
        // Rebound on every call so the click uses this call's id and activity. It skips with type
        // "5" and the id as value.
        seckillBtn.setOnClickListener((view1) -> {
            mRedpkgPop.dismiss();
            SkipBean skipBean = new SkipBean();
            skipBean.setValue(id);
            skipBean.setType("5");
            SkipUtils.skipActivity(skipBean, mActivity);
        });
        // Gravity.FILL together with the MATCH_PARENT size from getPopWindow makes the window
        // cover the whole decor view.
        mRedpkgPop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.FILL, 0, 0);
    }

    public PopupWindow getRedPkgPop() {
        return mRedpkgPop;
    }

    /**
     * 展示優惠券彈框
     */
    public void showBarCouponPop(Activity mActivity, BarCouponBean.DataBean data) {
        this.mActivity = mActivity;
        if (mBarCouponPop == null) {
            View view = LayoutInflater.from(this.mActivity).inflate(R.layout.pop_bar_coupon, null);
            limtTv = (TextView) view.findViewById(R.id.bar_coupon_limit);
            timeTv = (TextView) view.findViewById(R.id.bar_coupon_valid_time);
            amountTv = (TextView) view.findViewById(R.id.bar_coupon_amount);
            ImageView closeImg = (ImageView) view.findViewById(R.id.bar_coupon_close);
            closeImg.setOnClickListener((view1) -> mBarCouponPop.dismiss());
            mBarCouponPop = getPopWindow(view);
        }
        amountTv.setText(data.getCard_money());
        timeTv.setText("有效期:\n" + data.getStart_time() + "-" + data.getEnd_time());
        String str = data.getMin_cost();
        // For example, min_cost "50" gives "满50元可用", while "0", "" or null gives "无门槛".
        // TextUtils.isEmpty treats null as empty, and "0".equals(null) is false.
        String limt = !"0".equals(str) && !TextUtils.isEmpty(str) ? "满" + str + "元可用" : "无门槛";
        limtTv.setText(limt);
        mBarCouponPop.showAtLocation(this.mActivity.getWindow().getDecorView(), Gravity.FILL, 0, 0);
    }

    public PopupWindow getActivityPop() {
        return activityPop;
    }

    /**
     * 展示网络获取的活动弹框
     */
    public void showActvityPop(BaseActivity ba, int position) {
        // Sends position to Api.GET_POP. Only a successful response is handled; any other outcome
        // shows nothing.
        HttpUtils.postDefault(ba, Api.GET_POP, MapUtils.getInstance("position", position), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                try {
                    // If "data" is absent, optJSONObject returns null and the next call throws. If
                    // "type" is missing, getString throws JSONException. Both are caught below, so
                    // no window appears.
                    JSONObject dataJsonobj = new JSONObject(response.response).optJSONObject("data");
                    String title = dataJsonobj.optString("title");
                    String img_url = dataJsonobj.optString("img_url");
                    String type = dataJsonobj.getString("type");
                    String value = dataJsonobj.optString("value");
                    String is_popup = dataJsonobj.optString("is_popup");
                    // These width and height values are read and discarded; sizing comes from the
                    // loaded bitmap instead.
                    dataJsonobj.optString("img_width");
                    dataJsonobj.optString("img_height");
                    // Anything other than the string "1", including a missing field, shows
                    // nothing.
                    if ("1".equals(is_popup)) {
                        // Whichever of the three activityPop users runs first inflates the window
                        // with its own activity.
                        if (activityPop == null) {
                            View view = LayoutInflater.from(ba).inflate(R.layout.pop_activity_new, null);
                            popImg = (ImageView) view.findViewById(R.id.pop_img);
                            View closeBtn = view.findViewById(R.id.pop_close);
                            closeBtn.setOnClickListener((v) -> activityPop.dismiss());
                            activityPop = getPopWindow(view);
                        }
                        // Rebound on each response so a tap uses this response's title, type and
                        // value. The switch has only a default branch, so every position behaves
                        // the same.
                        popImg.setOnClickListener((View v) -> {
                            switch (position) {
                                default:
                                    SkipBean skipBean = new SkipBean();
                                    skipBean.setTitle(title);
                                    skipBean.setType(type);
                                    skipBean.setValue(value);
                                    SkipUtils.skipActivity(skipBean, ba);
                                    break;
                            }
                        });
                        // onResourceReady runs only when a bitmap loads, so if the image fails the
                        // window is never shown.
                        Glide.with(ba).load(img_url).asBitmap().error(R.mipmap.imaloading).placeholder(R.mipmap.imaloading).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                ViewGroup.LayoutParams params = popImg.getLayoutParams();
                                // Example: screen width 1080 gives 810. A 600x400 bitmap then
                                // gives height 810*400/600 = 540, keeping the aspect ratio.
                                // Multiplying before dividing keeps integer precision.
                                params.width = DensityUtil.getWith(ba) * 75 / 100;
                                params.height = params.width * bitmap.getHeight() / bitmap.getWidth();
                                // For GIF URLs the bitmap only supplies the size, and
                                // GlideUtil.loadGif loads the animated image into the view.
                                if (img_url.endsWith("gif")) {
                                    GlideUtil.loadGif(ba, img_url, popImg);
                                } else {
                                    popImg.setImageBitmap(bitmap);
                                }
                                // Showing happens only here, after the network call and image
                                // decode have both finished.
                                activityPop.showAtLocation(ba.getWindow().getDecorView(), Gravity.FILL, 0, 0);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 展示网络获取的活动弹框
     */
    public void showActvityPop(BaseActivity ba, int position, boolean isNew) {
        // Same flow as the overload above, but it also sends is_new as 1 or 0 and clears a flag
        // once shown.
        MapUtils params = MapUtils.getInstance();
        params.put("is_new", isNew ? 1 : 0);
        params.put("position", position);
        HttpUtils.postDefault(ba, Api.GET_POP,
                params, BaseBean.class, new OKHttpListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        try {
                            JSONObject dataJsonobj = new JSONObject(response.response).optJSONObject("data");
                            String title = dataJsonobj.optString("title");
                            String img_url = dataJsonobj.optString("img_url");
                            String type = dataJsonobj.getString("type");
                            String value = dataJsonobj.optString("value");
                            String is_popup = dataJsonobj.optString("is_popup");
                            if ("1".equals(is_popup)) {
                                if (activityPop == null) {
                                    View view = LayoutInflater.from(ba).inflate(R.layout.pop_activity_new, null);
                                    popImg = (ImageView) view.findViewById(R.id.pop_img);
                                    View closeBtn = view.findViewById(R.id.pop_close);
                                    closeBtn.setOnClickListener((v) -> activityPop.dismiss());
                                    activityPop = getPopWindow(view);
                                }
                                popImg.setOnClickListener((View v) -> {
                                    SkipBean skipBean = new SkipBean();
                                    skipBean.setTitle(title);
                                    skipBean.setType(type);
                                    skipBean.setValue(value);
                                    SkipUtils.skipActivity(skipBean, ba);
                                });
                                Glide.with(ba).load(img_url).asBitmap().error(R.mipmap.imaloading).placeholder(R.mipmap.imaloading).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                        ViewGroup.LayoutParams params = popImg.getLayoutParams();
                                        params.width = DensityUtil.getWith(ba) * 75 / 100;
                                        params.height = params.width * bitmap.getHeight() / bitmap.getWidth();
                                        if (img_url.endsWith("gif")) {
                                            GlideUtil.loadGif(ba, img_url, popImg);
                                        } else {
                                            popImg.setImageBitmap(bitmap);
                                        }
                                        activityPop.showAtLocation(ba.getWindow().getDecorView(), Gravity.FILL, 0, 0);
                                        // Marks the newcomer coupon as seen once the window has
                                        // been displayed.
                                        SPUtil.put("isNewUCoupon", false);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 展示支付相关的广告弹窗
     */
    public void showPayWindow(BaseActivity ba, PSPackage.DataBean.PopuDataBean popuDataBean) {
        // Reuses activityPop and popImg, so this replaces whatever server-driven activity content
        // was last shown.
        if (activityPop == null) {
            View view = LayoutInflater.from(ba).inflate(R.layout.pop_activity_new, null);
            popImg = (ImageView) view.findViewById(R.id.pop_img);
            View closeBtn = view.findViewById(R.id.pop_close);
            closeBtn.setOnClickListener((v) -> activityPop.dismiss());
            activityPop = getPopWindow(view);
        }
        popImg.setOnClickListener((View v) -> {
            // Builds the jump target from the ad's value and type.
            SkipUtils.skipActivity(new SkipBean(popuDataBean.getValue(), popuDataBean.getType()), ba);
        });
        Glide.with(ba).load(popuDataBean.getImg_url()).asBitmap().error(R.mipmap.imaloading).placeholder(R.mipmap.imaloading).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                ViewGroup.LayoutParams params = popImg.getLayoutParams();
                params.width = DensityUtil.getWith(ba) * 75 / 100;
                params.height = params.width * bitmap.getHeight() / bitmap.getWidth();
                if (popuDataBean.getImg_url().endsWith("gif")) {
                    GlideUtil.loadGif(ba, popuDataBean.getImg_url(), popImg);
                } else {
                    popImg.setImageBitmap(bitmap);
                }
                activityPop.showAtLocation(ba.getWindow().getDecorView(), Gravity.FILL, 0, 0);
            }
        });
    }

    /**
     * 展示新人优惠券弹框
     */
    @Deprecated
    public void showCouponPop(BaseActivity ba, boolean isNewComer) {
        MapUtils params = MapUtils.getInstance();
        params.put("is_new", isNewComer ? 1 : 0);
        // Posts is_new to Api.GET_NEW_ACTIVITY_POPUP and parses the response the same way as
        // showActvityPop.
        HttpUtils.postDialog(ba, Api.GET_NEW_ACTIVITY_POPUP, params, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.response);
                    JSONObject dataJsonobj = jsonObject.optJSONObject("data");
                    String is_popup = dataJsonobj.optString("is_popup");
                    String img_url = dataJsonobj.optString("img_url");
                    String type = dataJsonobj.getString("type");
                    String value = dataJsonobj.optString("value");
                    if ("1".equals(is_popup)) {
                        // Uses its own window and imageView, separate from activityPop. Closing
                        // the window or tapping the image both clear "isNewUCoupon".
                        if (mCouponPop == null) {
                            View view = LayoutInflater.from(ba).inflate(R.layout.pop_activity_new, null);
                            imageView = (ImageView) view.findViewById(R.id.pop_img);
                            mCouponPop = getPopWindow(view);
                            View closeBtn = view.findViewById(R.id.pop_close);
                            closeBtn.setOnClickListener((v) -> {
                                mCouponPop.dismiss();
                                SPUtil.put("isNewUCoupon", false);
                            });
                        }
                        // Rebound per response so a tap jumps with this response's type and value,
                        // then dismisses.
                        imageView.setOnClickListener((View v) -> {
                            SkipBean skipBean = new SkipBean();
                            skipBean.setType(type);
                            skipBean.setValue(value);
                            SkipUtils.skipActivity(skipBean, ba);
                            mCouponPop.dismiss();
                            SPUtil.put("isNewUCoupon", false);
                        });
                        Glide.with(ba).load(img_url).asBitmap().error(R.mipmap.imaloading).placeholder(R.mipmap.imaloading).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                params.width = DensityUtil.getWith(ba) * 75 / 100;
                                params.height = params.width * bitmap.getHeight() / bitmap.getWidth();
                                if (img_url.endsWith("gif")) {
                                    GlideUtil.loadGif(ba, img_url, imageView);
                                } else {
                                    imageView.setImageBitmap(bitmap);
                                }
                                mCouponPop.showAtLocation(ba.getWindow().getDecorView(), Gravity.FILL, 0, 0);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 展示簽到彈框
     */
    public void showSignPop(Activity mActivity) {
        // Shows only while the "isSignIn" flag is true. signPopClicLi sets it to false on either
        // button, so the prompt appears until the user closes or taps it once.
        if (!SPUtil.getBoolean("isSignIn")) {
            return;
        }
        this.mActivity = mActivity;
        if (mSignPop == null) {
            View view = LayoutInflater.from(this.mActivity).inflate(R.layout.pop_sign_in, null);
            ImageView closeImg = (ImageView) view.findViewById(R.id.sign_close_img);
            Button signBtn = (Button) view.findViewById(R.id.sign_btn);
            // Close and sign buttons share one listener, which tells them apart by view id.
            closeImg.setOnClickListener(signPopClicLi);
            signBtn.setOnClickListener(signPopClicLi);
            mSignPop = getPopWindow(view);
        }
        mSignPop.showAtLocation(this.mActivity.getWindow().getDecorView(), Gravity.FILL, 0, 0);
    }

    /**
     * 推广员推广码彈框
     */
    public void showDirectorPromtePop(Activity mActivity, String url) {
        // Not cached: every call inflates a new window. That window appears only after Glide
        // delivers the bitmap, and never if the load fails.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_director_promote, null);
        ImageView closeImg = (ImageView) view.findViewById(R.id.director_close_img);
        ImageView promoteImg = (ImageView) view.findViewById(R.id.director_promote_img);
        PopupWindow pop = getPopWindow(view);
        Glide.with(mActivity).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                pop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.FILL, 0, 0);
                promoteImg.setImageBitmap(bitmap);
                promoteImg.setOnClickListener((v) -> {
                    pop.dismiss();
                    mActivity.startActivity(new Intent(mActivity, PopularizeActivity.class));
                });
            }
        });
        // The close handler is attached at once, but it only matters after the window has been
        // shown.
        closeImg.setOnClickListener((v) -> pop.dismiss());
    }

    /**
     * 领取奖品弹框
     */
    public void showGetGiftPop(Activity mActivity, String giftId) {
        this.mActivity = mActivity;
        MapUtils params = MapUtils.getInstance();
        params.put("gift_id", giftId);
        // The cast requires the activity to implement HttpInterface; otherwise it throws
        // ClassCastException before any request is made.
        HttpUtils.postDialog((HttpInterface) mActivity, Api.GET_RECEIVE_GIFT, params, GetGiftDialogBean.class, new OKHttpListener<GetGiftDialogBean>() {
            @Override
            public void onSuccess(GetGiftDialogBean response) {
                // A new window is built for each successful response, so nothing here is cached.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.get_gift_dialog, null);
                ImageView closeImg = (ImageView) view.findViewById(R.id.director_close_img);
                ImageView promoteImg = (ImageView) view.findViewById(R.id.director_promote_img);
                PopupWindow pop = getPopWindow(view);
                Glide.with(mActivity).load(response.getData().getImg_url()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        promoteImg.setOnClickListener((v) -> {
                            pop.dismiss();
                            // The jump uses the field PopMananger.this.mActivity, which a later
                            // show call may have replaced, rather than this call's parameter.
                            SkipUtils.skipActivity(new SkipBean(response.getData().getValue(), response.getData().getType()), PopMananger.this.mActivity);
                        });
                        ViewGroup.LayoutParams params = promoteImg.getLayoutParams();
                        params.width = DensityUtil.getWith(mActivity) * 75 / 100;
                        // Same 75%-width, aspect-preserving sizing as the activity pop, e.g. 1080
                        // wide and a 300x300 image gives 810x810.
                        params.height = params.width * bitmap.getHeight() / bitmap.getWidth();
                        if (response.getData().getImg_url().endsWith("gif")) {
                            GlideUtil.loadGif(mActivity, response.getData().getImg_url(), promoteImg);
                        } else {
                            promoteImg.setImageBitmap(bitmap);
                        }
                        pop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.FILL, 0, 0);

                    }
                });
                closeImg.setOnClickListener((v) -> pop.dismiss());
            }
        });
    }


    /**
     * 簽到彈框事件
     **/
    private View.OnClickListener signPopClicLi = (view) -> {
        mSignPop.dismiss();
        if (view.getId() == R.id.sign_btn) {
            Intent intent = new Intent(mActivity, SignInActivity.class);
            // back_home is true when the caller is anything other than MainActivity.
            intent.putExtra("back_home", !(mActivity instanceof MainActivity));
            mActivity.startActivity(intent);
        }
        // Cleared after either button, so showSignPop returns early until the flag is set true
        // again.
        SPUtil.put("isSignIn", false);
    };

    /**
     * 获取弹框对象
     */
    public static PopupWindow getPopWindow(View view) {
        // The content view is given MATCH_PARENT layout params so the inflated layout fills the
        // window.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setAnimationStyle(R.style.popWindow_anim_style);
        // A transparent background lets the layout's own visuals show around the dialog content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping disabled, the window may extend beyond the screen bounds, letting it cover
        // areas such as the status bar.
        window.setClippingEnabled(false);
        return window;
    }

}
