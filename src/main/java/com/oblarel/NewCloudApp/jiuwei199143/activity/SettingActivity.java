/*
 * Runs a settings screen. initData shows a fixed version label and the size of the app's cache
 * directory in megabytes. onClick sends each tap, by view id, to an update check, a web page,
 * cache clearing, a market link or the privacy screen. getTotalSizeOfFilesInDir measures the same
 * directory that clearCache empties. After clearing, the label is set to zero rather than measured
 * again. The update check posts a request and uses two integer flags in the reply to choose
 * between a toast, UpdateVersionDialog, or only re-enabling the button.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UpdateVersionBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MathExtend;
import com.oblarel.NewCloudApp.jiuwei199143.utils.RxScheduler;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.UpdateVersionDialog;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SettingActivity extends BaseActivity {

    /**
     * The view fields are read by initData and onClick but never assigned in this class, so they
     * must be set before either runs.
     */
    ImageView backRight;
    RelativeLayout clear, deal, contract;
    TextView cacheTv, vers;
    RelativeLayout updates, good;


    @Override
    protected void initData() {

        vers.setText("版本号:V10.2.0");
        double v = MathExtend.divide(getTotalSizeOfFilesInDir(getCacheDir()), (1024 * 1024.0), 2);
        cacheTv.setText(v + "\tMB");
    }

    /**
     * Returns the byte length of a plain file, or for a directory the recursive sum over its
     * children. listFiles returns null for an unreadable directory or a path that is neither file
     * nor directory, so that path adds 0, as an empty directory does.
     */
    private long getTotalSizeOfFilesInDir(final File file) {
        if (file.isFile()) {
            return file.length();
        }
        final File[] children = file.listFiles();
        long total = 0;
        if (children != null) {
            for (final File child : children) {
                total += getTotalSizeOfFilesInDir(child);
            }
        }
        return total;
    }

    @Override
    protected void setListener() {

    }

    /**
     * Compares the tapped view's id against layout ids; an id not listed here falls through with
     * no effect.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.updates:
                //版本更新
                updates.setClickable(false);
                // The button is disabled before the request so that repeated taps do not send
                // duplicate checks. It is re-enabled in the success branches below, so a failed
                // request leaves it unclickable.
                HttpUtils.postDefault(this, Api.UPGRADE,
                        MapUtils.getInstance("type", 1).put("versionType", "app").put("versionCode", 1020)
                        , UpdateVersionBean.class, new OKHttpListener<UpdateVersionBean>() {
                            @Override
                            public void onSuccess(UpdateVersionBean updateVersionBean) {
                                // "Already latest" is shown only when forcedUpdate is 0 and
                                // selectUpdate is 1. A forced or selectable update opens the dialog;
                                // any other combination only re-enables the button.
                                if (updateVersionBean.getData().getForcedUpdate() == 0 && updateVersionBean.getData().getSelectUpdate() == 1) {
                                    ToastUtil.toast("已经是最新版本");
                                    updates.setClickable(true);

                                } else if (updateVersionBean.getData().getSelectUpdate() == 0 || updateVersionBean.getData().getForcedUpdate() != 0) {
                                    //检测到有新版本了
                                    new UpdateVersionDialog(SettingActivity.this, updateVersionBean);
                                    // Re-enables the update button 500 ms after the dialog is
                                    // created, delivered on the main thread through
                                    // RxScheduler.Obs_io_main, so taps during that delay are
                                    // ignored. The timer's subscription is handed to
                                    // addDisposable.
                                    addDisposable(Observable.timer(500, TimeUnit.MILLISECONDS)
                                            .compose(RxScheduler.Obs_io_main())
                                            .subscribe(along -> {
                                                updates.setClickable(true);
                                            }));
                                } else {
                                    // Reached when forcedUpdate is 0 and selectUpdate is neither 0
                                    // nor 1, for example selectUpdate 2.
                                    updates.setClickable(true);
                                }
                            }
                        });
                // The tracking event is sent as soon as the request is posted, before any reply
                // arrives.
                Constant.trackEvent(mActivity, "me_check_update");
                break;
            case R.id.deal://点击进入用户点击协议
                // Opens WebViewActivity with Api.SERVER under the extra key "loadUrl".
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("loadUrl", Api.SERVER);
                startActivity(intent);
                break;
            case R.id.clear://点击清除缓存文件
                // Empties the cache directory but keeps the directory itself. The label is then
                // set to 0 MB directly instead of being measured again.
                clearCache(getCacheDir());
                ToastUtil.toast("缓存清除成功");
                cacheTv.setText("0\tMB");
                break;

            case R.id.good://点击去评价
                try {
                    // The failure to open the market URI, for example when no app handles it, is
                    // caught and told with a toast.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent2);
                } catch (Exception e) {
                    ToastUtil.toast("未找到应用商店");
                }
                break;

            case R.id.private_layout://点击隐私政策
                // Opens PrivateActivity with no extras.
                Intent intent1 = new Intent(this, PrivateActivity.class);
                startActivity(intent1);
                break;

        }
    }

    //递归删除目录中的内容,自身不删除
    private void clearCache(File root) {
        // listFiles is null for a plain file or an unreadable directory, so the recursive call
        // made on a plain file below returns without doing anything.
        File files[] = root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) { // 判断是否为文件夹
                    // Children are removed before their directory, because File.delete only
                    // removes an empty directory.
                    clearCache(f);
                    try {
                        // File.delete reports failure through its boolean result, which is not
                        // read here; the catch covers only thrown exceptions such as a security
                        // denial.
                        f.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        clearCache(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_setting;
    }
}
