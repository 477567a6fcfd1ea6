/*
 * Fills banner pages for a product detail view. Each page is either a plain image, or a video
 * cover that switches to an Aliyun player when its play icon is tapped. Either kind can carry an
 * advert overlay. Player views are kept in a SparseArray, so pause can stop any that are playing.
 * Once a video has started, a long press asks for storage permissions and then for confirmation.
 * After that it passes the URL to the system DownloadManager, with a toast when the download
 * succeeds. createImageView and displayImage must be given the same video_type, so that the ids
 * looked up exist in the inflated layout.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductDetail;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.MyImageLoaderInterface;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BannerLoader implements MyImageLoaderInterface<View> {

    /**
     * Player views are keyed by their hashCode, so a view that is bound again is stored only once.
     */
    private SparseArray<AliyunVodPlayerView> players = new SparseArray<>();


    @Override
    public void displayImage(Context context, Object path, View itemView, String videoUrl, String video_type, boolean showAdvert, ProductDetail.DataBean.AdvertDataBean advertBean) {
        // When showAdvert is true, the overlay container is shown and filled from advertBean,
        // which must then be non-null. Otherwise the container is hidden.
        if (showAdvert) {
            ImageView banner_bg = itemView.findViewById(R.id.banner_bg);
            TextView name = itemView.findViewById(R.id.name);
            TextView time = itemView.findViewById(R.id.time);
            TextView price = itemView.findViewById(R.id.price);
            TextView priceSymbol = itemView.findViewById(R.id.price_symbol);
            itemView.findViewById(R.id.banner_bg_container).setVisibility(View.VISIBLE);
            GlideUtil.load(context, advertBean.getAdvert_url(), banner_bg);
            name.setText(advertBean.getAdvert_name());
            time.setText(advertBean.getAdvert_text());
            price.setText(advertBean.getPrice());
            priceSymbol.setText(advertBean.getAdvert_price_text());
        } else {
            itemView.findViewById(R.id.banner_bg_container).setVisibility(View.GONE);
        }
        // Type "1" is an image page. Any other value, including null, is treated as a video page
        // with a cover, a play icon and a player view.
        if ("1".equals(video_type)) {
            ImageView iv_banner_main = itemView.findViewById(R.id.iv_banner_main);
            GlideUtil.load(context, path.toString(), iv_banner_main);
        } else {
            ImageView iv_banner_main = itemView.findViewById(R.id.iv_banner_main);
            ImageView iv_pay = itemView.findViewById(R.id.iv_pay);
            AliyunVodPlayerView mAliyunVodPlayerView = itemView.findViewById(R.id.mAliyunVodPlayerView);
            // Only the first time a player view is seen is it stored; binding it again leaves the
            // existing entry alone.
            if (players.get(mAliyunVodPlayerView.hashCode()) == null) {
                players.put(mAliyunVodPlayerView.hashCode(), mAliyunVodPlayerView);
            }
            GlideUtil.loadUnknownImgSize(context, path.toString(), iv_banner_main);
            // Tapping play hides the cover, the overlay and the icon, shows the player and starts
            // it with videoUrl. The long-press save listener is attached only at this point, so
            // saving is only possible after playback has been started once.
            iv_pay.setOnClickListener(v -> {
                iv_banner_main.setVisibility(View.GONE);
                itemView.findViewById(R.id.banner_bg_container).setVisibility(View.GONE);
                iv_pay.setVisibility(View.GONE);
                mAliyunVodPlayerView.setVisibility(View.VISIBLE);
                initAliyunPlayerView(mAliyunVodPlayerView, videoUrl);
                mAliyunVodPlayerView.setOnLongClickLiter(i -> saveVideo(context, videoUrl));
            });
        }
    }

    /**
     * 暂停播放器
     */
    public void pause() {
        if (players == null) {
            return;
        }
        // Walks the entries by position with keyAt, so each stored player is visited once. Only
        // players that are playing get paused.
        int size = players.size();
        for (int i = 0; i < size; i++) {
            AliyunVodPlayerView player = players.get(players.keyAt(i));
            if (player != null) {
                if (player.isPlaying()) {
                    player.pause();
                }
            }
        }
    }

    public void clear() {
        if (players == null) {
            return;
        }
        int size = players.size();
        for (int i = 0; i < size; i++) {
            AliyunVodPlayerView player = players.get(players.keyAt(i));
        }
    }

    /**
     * Casts ctx to Activity for RxPermissions and for the permission notice, so a context that is
     * not an Activity throws here. With permission granted, the user confirms, and a non-empty URL
     * is downloaded. With permission refused, the no-permission notice is shown.
     */
    private void saveVideo(Context ctx, String videoUrl) {
        RxPermissions rxPermission = new RxPermissions((Activity) ctx);
        // RxPermissions emits a single true here only when both permissions are granted.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean b) {
                if (b) {
                    new MyAlertDialog(ctx).setTitle("保存视频").setMessage("确定保存视频至本地吗?").setNegativeButton("取消", null).setPositiveButton("确定", (dialog, i) -> {
                        if (!TextUtils.isEmpty(videoUrl)) {
                            downloadVideo(ctx, videoUrl);
                        }
                    }).create().show();
                } else {
                    DialogUtils.showNotPermission((Activity) ctx);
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

    private void downloadVideo(Context context, String videoUrl) {
        String name;
        // The file name is the text after the last slash; for example, a/b/clip.mp4 gives
        // clip.mp4. A URL with no slash falls back to a number taken from the thread clock.
        if (videoUrl.lastIndexOf("/") != -1) {
            name = videoUrl.substring(videoUrl.lastIndexOf("/") + 1, videoUrl.length());
        } else {
            name = "" + SystemClock.currentThreadTimeMillis();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl));
        // The file is saved under Api.DOWNLOAD_CATALOG/Video/ in public external storage. The id
        // that enqueue returns is used below to recognise this download's completion broadcast.
        request.setDestinationInExternalPublicDir(Api.DOWNLOAD_CATALOG + "/Video/", name);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long enqueue = downloadManager.enqueue(request);
        // Every download registers its own receiver. It ignores other finished downloads and
        // unregisters itself once its own download has finished.
        Context receiverContext = context;
        // The outer context is kept in receiverContext because the onReceive parameter has the
        // same name and hides it. Unregistering must use the context that registered the receiver.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent i) {
                if (i.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != enqueue) {
                    return;
                }
                receiverContext.unregisterReceiver(this);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(enqueue);
                Cursor c = downloadManager.query(query);
                // A toast is shown only for a successful status. A failed download, or a query
                // with no row, closes the cursor without any message.
                if (c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        ToastUtil.toast("下载完成");
                    }
                }
                c.close();
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    @Override
    public View createImageView(Context context, String video_type) {
        // Returns the layout that displayImage expects: the image-only layout for "1", and the
        // video layout with a player for anything else.
        if ("1".equals(video_type)) {
            return LayoutInflater.from(context).inflate(R.layout.goof_banner_image, null);
        } else {
            return LayoutInflater.from(context).inflate(R.layout.goof_banner, null);
        }
    }

    /**
     * If the player is already playing, this only calls start. Otherwise it configures the player
     * and sets videoPath as a local source, with auto-play enabled.
     */
    private void initAliyunPlayerView(AliyunVodPlayerView mAliyunVodPlayerView, String videoPath) {
        if (mAliyunVodPlayerView == null) {
            return;
        }
        if (mAliyunVodPlayerView.isPlaying()) {
            mAliyunVodPlayerView.start();
        } else {
            mAliyunVodPlayerView.setKeepScreenOn(true);
            mAliyunVodPlayerView.goodDetailHide();
            // PLAY_PARAM_URL is a shared static field, so every call overwrites it with the most
            // recently tapped video URL.
            PlayParameter.PLAY_PARAM_URL = videoPath;
            mAliyunVodPlayerView.setPlayingCache(false, Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache", 60 * 60, 300);
            mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
            mAliyunVodPlayerView.setAutoPlay(true);
            mAliyunVodPlayerView.enableNativeLog();
            AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            asb.setSource(PlayParameter.PLAY_PARAM_URL);
            String scheme = Uri.parse(PlayParameter.PLAY_PARAM_URL).getScheme();
            // For rtmp URLs the title is set to an empty string. Other schemes leave the title
            // unset.
            if ("rtmp".equals(scheme)) {
                asb.setTitle("");
            }
            AliyunLocalSource mAliyunLocalSource = asb.build();
            if (null != mAliyunVodPlayerView) {
                mAliyunVodPlayerView.setLocalSource(mAliyunLocalSource);
            }
        }
    }
}
