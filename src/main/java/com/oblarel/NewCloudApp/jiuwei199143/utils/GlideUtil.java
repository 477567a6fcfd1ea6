/*
 * Static helpers that start Glide image loads and put the result into an ImageView or onto a View
 * background, with different placeholders, cache policies and corner or circle transformations.
 * Some methods pass the view straight to Glide. Others decode into a SimpleTarget and, in its
 * callback, resize the view's layout params from the bitmap's aspect ratio before showing it, or
 * set the bitmap as a background. GIF bytes can instead be handed to a GifDrawable. Nothing is
 * shared between calls except Glide's own caches and the views passed in.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GlideCircleTransform;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GlideRoundTransform;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class GlideUtil {
    /**
     * Returns without loading if the activity is finishing or destroyed, since Glide.with on a
     * destroyed activity throws. On a failed load the default head image is shown, and RESULT
     * keeps the circle-transformed output on disk so it is not transformed again.
     */
    public static void loadCircular(final Activity activity, final String url, final ImageView imageView) {
        if (isDestroy(activity)) {
            return;
        }
        Glide.with(activity).load(url).error(R.mipmap.default_head_image).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).transform(new BitmapTransformation[]{new GlideCircleTransform(activity)}).into(imageView);
    }

    /**
     * Unlike the Activity overload, this one does no lifecycle check, so with a finished activity
     * as context the Glide.with call can throw straight to the caller.
     */
    public static void loadCircular(final Context context, final String url, final ImageView imageView) {
        Glide.with(context).load(url).error(R.mipmap.default_head_image).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).into(imageView);
    }

    /**
     * Treats null, finishing and destroyed activities all as unusable; callers use true to skip
     * starting a load.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing()) {
            return true;
        }
        // isDestroyed only exists from API 17, so the version check keeps older devices from
        // calling it; there, only isFinishing decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed()) {
            return true;
        }
        return false;
    }

    public static void loadLocationImage(Activity mActivity, ImageView image, Uri uri) {
        // With no disk cache and memory cache skipped, each call decodes the Uri afresh instead of
        // reusing an earlier copy, and the same loading image serves as both placeholder and error
        // image.
        Glide.with(mActivity).load(uri).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.mipmap.imaloading).placeholder(R.mipmap.imaloading).into(image);
    }

    public static void loadFromRes(Context context, int res, ImageView image) {
        // The resource id is boxed so Glide treats it as a resource model; both caches are
        // bypassed, so every call decodes the resource again.
        Glide.with(context).load(Integer.valueOf(res)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(image);
    }

    public static void loadRadiusImg(Activity mActivity, String url, ImageView image, int radius) {
        // Any exception from starting the load, such as a closed activity, is only logged, so the
        // view just stays as it was.
        try {
            // CenterCrop runs first, so the corners are rounded on the already cropped bitmap that
            // fills the view, and RESULT caches that final rounded output.
            Glide.with(mActivity).load(url).transform(new BitmapTransformation[]{new CenterCrop(mActivity), new GlideRoundTransform(mActivity, radius)}).error(R.mipmap.ic_default_small).placeholder(R.mipmap.ic_default_small).diskCacheStrategy(DiskCacheStrategy.RESULT).into(image);
        } catch (Exception e) {
            Log.i("glideLoadException", "glide加载异常,可能activity已经关闭" + e.toString());
        }
    }

    public static void loadRadiusImg1(Activity mActivity, String url, ImageView image, int radius) {
        try {
            // Same as loadRadiusImg but without CenterCrop, so only the rounding is applied to the
            // bitmap as Glide sizes it.
            Glide.with(mActivity).load(url).transform(new BitmapTransformation[]{new GlideRoundTransform(mActivity, radius)}).error(R.mipmap.ic_default_small).placeholder(R.mipmap.ic_default_small).diskCacheStrategy(DiskCacheStrategy.RESULT).into(image);
        } catch (Exception e) {
            Log.i("glideLoadException", "glide加载异常,可能activity已经关闭" + e.toString());
        }
    }

    public static void loadRadiusImg(Context mActivity, String url, ImageView image, int radius) {
        try {
            // Context overload of the rounded load; it shares the small default image and the
            // crop-then-round order.
            Glide.with(mActivity).load(url).transform(new BitmapTransformation[]{new CenterCrop(mActivity), new GlideRoundTransform(mActivity, radius)}).error(R.mipmap.ic_default_small).placeholder(R.mipmap.ic_default_small).diskCacheStrategy(DiskCacheStrategy.RESULT).into(image);
        } catch (Exception e) {
            Log.i("glideLoadException", "glide加载异常,可能activity已经关闭" + e.toString());
        }
    }

    public static void loadBigRadiusImg(Activity mActivity, String url, ImageView image, int radius) {
        try {
            // Same crop-then-round pipeline, but uses the big default image as placeholder and
            // error image.
            Glide.with(mActivity).load(url).transform(new BitmapTransformation[]{new CenterCrop(mActivity), new GlideRoundTransform(mActivity, radius)}).error(R.mipmap.ic_default_big).placeholder(R.mipmap.ic_default_big).diskCacheStrategy(DiskCacheStrategy.RESULT).into(image);
        } catch (Exception e) {
            Log.i("glideLoadException", "glide加载异常,可能activity已经关闭" + e.toString());
        }
    }

    public static void load(Activity mActivity, String url, ImageView image) {
        try {
            // Plain load with the loading image as placeholder and error image; RESULT caches the
            // resized result rather than the source.
            Glide.with(mActivity).load(url).error(R.mipmap.imaloading).placeholder(R.mipmap.imaloading).diskCacheStrategy(DiskCacheStrategy.RESULT).into(image);
        } catch (Exception e) {
            Log.i("glideLoadException", "glide加载异常,可能activity已经关闭" + e.toString());
        }
    }

    public static void load(Context context, String url, ImageView image) {
        try {
            Glide.with(context).load(url).error(R.mipmap.imaloading).placeholder(R.mipmap.imaloading).diskCacheStrategy(DiskCacheStrategy.RESULT).into(image);
        } catch (Exception e) {
            Log.i("glideLoadException", "glide加载异常,可能activity已经关闭" + e.toString());
        }
    }

    public static void loadBitmapListener(String url, SimpleTarget<Bitmap> target) {
        // Loads through the application object instead of a caller's context, so the request is
        // not tied to any activity lifecycle; the caller's target receives the decoded bitmap.
        Glide.with(MyApplication.mApp).load(url).asBitmap().into(target);
    }

    public static void loadNoHolder(Context mActivity, String url, ImageView image) {
        try {
            // No placeholder is set, so the view keeps its current content until the image
            // arrives; SOURCE caches the original download rather than the resized result.
            Glide.with(mActivity).load(url).error(R.mipmap.imaloading).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(image);
        } catch (Exception e) {
            Log.i("glideLoadException", "glide加载异常,可能activity已经关闭" + e.toString());
        }
    }

    public static void load(Context context, String url, ImageView image, int placeHolder) {
        try {
            // The caller's drawable serves as both placeholder and error image, and dontAnimate
            // turns off Glide's fade-in so the image replaces it at once.
            Glide.with(context).load(url).dontAnimate().error(placeHolder).placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.RESULT).into(image);
        } catch (Exception e) {
            Log.i("glideLoadException", "glide加载异常,可能activity已经关闭" + e.toString());
        }
    }

    /**
     * A null view stops the call before any load starts; the target below captures the view and
     * writes its layout params when the bitmap arrives.
     */
    public static void loadUnknownImgSize(final Activity mActivity, final String url, final ImageView image) {
        if (image == null) {
            return;
        }
        // A SimpleTarget built with no size receives the bitmap at its original size, which the
        // aspect-ratio math below relies on.
        Glide.with(mActivity).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                double imageWidth = (double) bitmap.getWidth();
                double imageHeight = (double) bitmap.getHeight();
                double windowWidth = (double) DensityUtil.getWith(mActivity);
                // Height follows the bitmap's aspect ratio at the width from DensityUtil.getWith;
                // a width of 1080 and an 800x600 bitmap give 1080*600/800 = 810.
                image.getLayoutParams().height = (int) ((windowWidth * imageHeight) / imageWidth);
                image.getLayoutParams().width = (int) windowWidth;
                // The check is case-sensitive and looks only at the end of the URL. For URLs
                // ending in gif, the view is loaded again through load(), which hands the view
                // itself to Glide instead of showing the still bitmap.
                if (url.endsWith("gif")) {
                    GlideUtil.load(mActivity, url, image);
                } else {
                    image.setImageBitmap(bitmap);
                }
            }
        });
    }

    public static void loadUnknownImgSize(final Activity mActivity, final String url, final ImageView image, int raduis) {
        if (image == null) {
            return;
        }
        // The rounding runs before the bitmap reaches the target, so the dimensions used below are
        // those of the rounded output.
        GlideRoundTransform transformation = new GlideRoundTransform(mActivity, raduis);
        transformation.setExceptCorner(false, false, false, false);
        Glide.with(mActivity).load(url).asBitmap().transform(new BitmapTransformation[]{transformation}).into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                double imageWidth = (double) bitmap.getWidth();
                double imageHeight = (double) bitmap.getHeight();
                // The height keeps the aspect ratio at full window width, as in the overloads
                // above. A window width of 600 and a 400x300 bitmap give a height of 450.
                int parcentWidth = DensityUtil.getWith(mActivity);
                // Unlike the other overloads, only the height is set here; the view keeps whatever
                // width its layout params already had.
                image.getLayoutParams().height = (int) ((((double) parcentWidth) * imageHeight) / imageWidth);
                if (url.endsWith("gif")) {
                    GlideUtil.load(mActivity, url, image);
                } else {
                    image.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Context overload of the full-width resize; it is otherwise the same as the Activity version.
     */
    public static void loadUnknownImgSize(final Context mActivity, final String url, final ImageView image) {
        if (image == null) {
            return;
        }
        Glide.with(mActivity).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                double imageWidth = (double) bitmap.getWidth();
                double imageHeight = (double) bitmap.getHeight();
                double windowWidth = (double) DensityUtil.getWith(mActivity);
                image.getLayoutParams().height = (int) ((windowWidth * imageHeight) / imageWidth);
                image.getLayoutParams().width = (int) windowWidth;
                if (url.endsWith("gif")) {
                    GlideUtil.load(mActivity, url, image);
                } else {
                    image.setImageBitmap(bitmap);
                }
            }
        });
    }

    public static void loadUnknownRauisImgSize(final Activity mActivity, final String url, final ImageView image, final int radius) {
        if (image == null) {
            return;
        }
        // The bitmap is cropped and rounded before the target sees it, and skipMemoryCache makes
        // each call decode again rather than reuse a cached bitmap.
        Glide.with(mActivity).load(url).asBitmap().transform(new BitmapTransformation[]{new CenterCrop(mActivity), new GlideRoundTransform(mActivity, radius)}).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                double imageWidth = (double) bitmap.getWidth();
                double imageHeight = (double) bitmap.getHeight();
                double windowWidth = (double) DensityUtil.getWith(mActivity);
                // Uses the transformed bitmap's ratio, e.g. width 720 and a 400x200 result give a
                // height of 360.
                image.getLayoutParams().height = (int) ((windowWidth * imageHeight) / imageWidth);
                image.getLayoutParams().width = (int) windowWidth;
                if (url.endsWith("gif")) {
                    GlideUtil.load(mActivity, url, image);
                } else {
                    image.setImageBitmap(bitmap);
                }
            }
        });
    }

    public static void loadUnknownRauisImgSize(final Context mActivity, final String url, final ImageView image, final int radius) {
        if (image == null) {
            return;
        }
        // Context overload of the rounded full-width resize.
        Glide.with(mActivity).load(url).asBitmap().transform(new BitmapTransformation[]{new CenterCrop(mActivity), new GlideRoundTransform(mActivity, radius)}).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                double imageWidth = (double) bitmap.getWidth();
                double imageHeight = (double) bitmap.getHeight();
                double windowWidth = (double) DensityUtil.getWith(mActivity);
                image.getLayoutParams().height = (int) ((windowWidth * imageHeight) / imageWidth);
                image.getLayoutParams().width = (int) windowWidth;
                if (url.endsWith("gif")) {
                    GlideUtil.load(mActivity, url, image);
                } else {
                    image.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Returns early for a null view or a null or empty URL; the loaded bitmap becomes the view's
     * background rather than an image source.
     */
    public static void loadBackground(Context context, String url, View image) {
        if (image == null || TextUtils.isEmpty(url)) {
            return;
        }
        final View view = image;
        // The memory cache is skipped, so each call decodes again instead of sharing a cached
        // bitmap with other views.
        Glide.with(context).load(url).asBitmap().skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                view.setBackground(new BitmapDrawable(bitmap));
            }
        });
    }

    public static void loadRaduisBackground(Context context, String url, View image, int radius) {
        if (image == null) {
            return;
        }
        final View view = image;
        // Crops before rounding, so the rounded corners line up with the edges of the bitmap used
        // as the background.
        Glide.with(context).load(url).asBitmap().skipMemoryCache(true).transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(context, radius)}).into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                view.setBackground(new BitmapDrawable(bitmap));
            }
        });
    }

    public static void loadBottomRaduisBackground(Context context, String url, View image, int radius) {
        if (image == null) {
            return;
        }
        // The flags here are the reverse of those in loadTopRaduisBackground; their meaning is
        // decided by GlideRoundTransform.setExceptCorner.
        GlideRoundTransform transformation = new GlideRoundTransform(context, radius);
        transformation.setExceptCorner(true, true, false, false);
        final View view = image;
        // Unlike the top variant, this disk-caches nothing, so the image is fetched and rounded
        // again on every call.
        Glide.with(context).load(url).asBitmap().transform(new BitmapTransformation[]{transformation}).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                view.setBackground(new BitmapDrawable(bitmap));
            }
        });
    }

    public static void loadTopRaduisBackground(Context context, String url, View image, int radius) {
        if (image == null) {
            return;
        }
        // The result is kept on the disk cache only, since skipMemoryCache bypasses memory for
        // this request.
        GlideRoundTransform transformation = new GlideRoundTransform(context, radius);
        transformation.setExceptCorner(false, false, true, true);
        final View view = image;
        Glide.with(context).load(url).asBitmap().transform(new BitmapTransformation[]{transformation}).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESULT).into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                view.setBackground(new BitmapDrawable(bitmap));
            }
        });
    }

    /**
     * Corner flags come from the varargs in the order setExceptCorner takes them; expect needs at
     * least four entries, or indexing it throws ArrayIndexOutOfBoundsException before any load
     * starts.
     */
    public static void loadRadiusBackground(Context context, String url, View image, int radius, boolean... expect) {
        if (image == null) {
            return;
        }
        GlideRoundTransform transformation = new GlideRoundTransform(context, radius);
        transformation.setExceptCorner(expect[0], expect[1], expect[2], expect[3]);
        final View view = image;
        Glide.with(context).load(url).asBitmap().transform(new BitmapTransformation[]{transformation}).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESULT).into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                view.setBackground(new BitmapDrawable(bitmap));
            }
        });
    }

    /**
     * Decodes the resource on the calling thread, without Glide, and sizes the view to the
     * DensityUtil.getWith width at the resource's aspect ratio.
     */
    public static void loadLocalityAdaption(Activity mActivity, ImageView image, int res) {
        if (image == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(), res);
        double imageWidth = (double) bitmap.getWidth();
        double imageHeight = (double) bitmap.getHeight();
        double windowWidth = (double) DensityUtil.getWith(mActivity);
        // Example: a width of 1080 and a 540x270 resource give a proportion of 1080*270/540 = 540,
        // truncated to an int below.
        double proportion = (windowWidth * imageHeight) / imageWidth;
        image.setImageBitmap(bitmap);
        // FIT_XY stretches the bitmap to exactly the computed size; since that size keeps the same
        // ratio, the image is not distorted.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        // A view without layout params gets new LinearLayout params; otherwise the existing params
        // are changed in place and then set again so the change takes effect.
        if (lp == null) {
            lp = new LinearLayout.LayoutParams((int) windowWidth, (int) proportion);
        } else {
            lp.height = (int) proportion;
            lp.width = (int) windowWidth;
        }
        image.setLayoutParams(lp);
    }

    public static void loadImageSetHeight(final Activity mActivity, String url, final ImageView imageView) {
        Glide.with(mActivity).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // Scaling to the bitmap's own density leaves the size unchanged, so these equal
                // the bitmap's plain width and height.
                int width = bitmap.getScaledWidth(bitmap.getDensity());
                int height = bitmap.getScaledHeight(bitmap.getDensity());
                int screenWidth = ScreenUtils.getAppSize()[0];
                // Integer math that multiplies before dividing to keep precision, e.g.
                // 1080*600/800 = 810; a result such as 449.55 truncates to 449.
                imageView.getLayoutParams().height = (screenWidth * height) / width;
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    public static void loadImageSetHeight(Context mActivity, String url, final ImageView imageView) {
        Glide.with(mActivity).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // Context overload; it uses the first value of ScreenUtils.getAppSize as the
                // target width, like the Activity version.
                int width = bitmap.getScaledWidth(bitmap.getDensity());
                int height = bitmap.getScaledHeight(bitmap.getDensity());
                int screenWidth = ScreenUtils.getAppSize()[0];
                imageView.getLayoutParams().height = (screenWidth * height) / width;
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    public static void loadImageSetHeight(Context mActivity, String url, final ImageView imageView, final int srcWidth) {
        Glide.with(mActivity).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = bitmap.getScaledWidth(bitmap.getDensity());
                int height = bitmap.getScaledHeight(bitmap.getDensity());
                // The caller's width is used instead of the screen's, e.g. srcWidth 300 and a
                // 400x200 bitmap give 300x150.
                imageView.getLayoutParams().width = srcWidth;
                imageView.getLayoutParams().height = (srcWidth * height) / width;
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    public static void loadImageSetHeight(Context mActivity, String url, final ImageView imageView, final int srcWidth, int radius) {
        // The height comes from the cropped and rounded bitmap, because the transformations run
        // before the target receives it.
        Glide.with(mActivity).load(url).asBitmap().transform(new BitmapTransformation[]{new CenterCrop(mActivity), new GlideRoundTransform(mActivity, radius)}).into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = bitmap.getScaledWidth(bitmap.getDensity());
                int height = bitmap.getScaledHeight(bitmap.getDensity());
                imageView.getLayoutParams().width = srcWidth;
                imageView.getLayoutParams().height = (srcWidth * height) / width;
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * Fixes the height and derives the width, e.g. targetHeight 300 and an 800x600 bitmap give a
     * width of 800*300/600 = 400.
     */
    public static void loadImageSetWidth(Context mActivity, String url, final ImageView imageView, final int targetHeight) {
        Glide.with(mActivity).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = bitmap.getScaledWidth(bitmap.getDensity());
                int height = bitmap.getScaledHeight(bitmap.getDensity());
                imageView.getLayoutParams().width = (width * targetHeight) / height;
                imageView.getLayoutParams().height = targetHeight;
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    public static void loadGif(Context mActivity, String url, final ImageView imageView) {
        // toBytes delivers the raw GIF data instead of Glide's own drawable, so the animation can
        // be played by GifDrawable; the memory cache is skipped for these bytes.
        Glide.with(mActivity).load(url).asGif().toBytes().skipMemoryCache(true).into(new SimpleTarget<byte[]>() {
            public void onResourceReady(byte[] bytes, GlideAnimation<? super byte[]> glideAnimation) {
                try {
                    // GifDrawable throws IOException for data it cannot decode; in that case the
                    // trace is printed and the view is left unchanged.
                    GifDrawable gifFromBytes = new GifDrawable(bytes);
                    imageView.setImageDrawable(gifFromBytes);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void loadGifLocal(Context mActivity, int raw, final ImageView imageView) {
        // Same byte-based GIF path as loadGif, but the boxed raw resource id is the model instead
        // of a URL.
        Glide.with(mActivity).load(Integer.valueOf(raw)).asGif().toBytes().skipMemoryCache(true).into(new SimpleTarget<byte[]>() {
            public void onResourceReady(byte[] bytes, GlideAnimation<? super byte[]> glideAnimation) {
                try {
                    GifDrawable gifFromBytes = new GifDrawable(bytes);
                    imageView.setImageDrawable(gifFromBytes);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
