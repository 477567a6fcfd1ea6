/*
 * Shows an app-update prompt built from an UpdateVersionBean and carries out the upgrade path the
 * user picks. checkVersion and checkVersionForPop post an upgrade query for the host activity.
 * Depending on the forced, optional and frequency flags in the reply, they open the dialog through
 * getInstance, which keeps the latest dialog in a static field to avoid duplicates. The update
 * button sends the user to a web page or the app store, while the download path writes an .apking
 * file, renames it to .apk and launches the installer. Download callbacks report through mHandler,
 * which drives a separate progress dialog, and dismiss clears both the static reference and any
 * queued messages.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.WebViewActivity;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.UpdateContentAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseDialog;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UpdateVersionBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OnDownloadListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SPUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class UpdateVersionDialog extends BaseDialog {
    ImageView bg;
    TextView withoutTv;
    TextView immediatelyTv;
    RecyclerView updataList;
    TextView versionsTv;
    ImageView rocketBg;
    private Activity mActivity;
    private UpdateVersionBean bean;
    /**
     * Shared by all instances: holds the most recently created dialog so getInstance can skip
     * duplicates, and dismiss resets it.
     */
    static UpdateVersionDialog versionDialog;
    /**
     * Created in the constructor with the host activity and reused for every download progress
     * update.
     */
    public ProgressDialog progressDialog;

    /**
     * Bound to the Looper of the thread that constructs the dialog, so download callbacks post
     * here rather than touching views directly. A what of 0 carries an Integer percentage in obj,
     * 1 means failure and 2 means success; any other value is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips all UI work once the host activity is finishing, so no dialog is shown or
            // dismissed for an activity that is going away.
            if(mActivity!=null&&mActivity.isFinishing()){
                return;
            }
            switch (msg.what) {
                case 0:
                    // Every progress message resets the style, max 100 and non-cancelability and
                    // calls show before applying the value. The first message therefore opens the
                    // dialog and later ones only update it; for example, obj 37 leaves the bar at
                    // 37 of 100.
                    int progress = (int)msg.obj;
                    progressDialog.setProgress(0);
                    progressDialog.setTitle("正在下载请不要关闭");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setMax(100);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    progressDialog.setProgress(progress);
                    break;
                case 1:
                    // Failure and success both re-enable the update button that goToDownload
                    // disabled.
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    ToastUtil.toast("下载失败");
                    if (immediatelyTv != null)
                        immediatelyTv.setEnabled(true);
                    break;
                case 2:
                    if (immediatelyTv != null)
                        immediatelyTv.setEnabled(true);
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    ToastUtil.toast("下载成功，正在安装");
                    break;
            }
        }
    };

    /**
     * Shows itself at once, so callers only construct it; bean must carry non-null data because
     * initCreateData reads it without checks.
     */
    public UpdateVersionDialog(Activity activity, UpdateVersionBean bean) {
        super(activity);
        this.bean = bean;
        mActivity = activity;
        progressDialog = new ProgressDialog(mActivity);
        show();
    }

    /**
     * Creates and shows a new dialog when there is none, when the stored one belongs to another
     * activity, or when it is no longer showing. A repeat call for the same activity while its
     * dialog is visible does nothing, and the new bean is not applied.
     */
    public static void getInstance(Activity activity, UpdateVersionBean bean) {
        if (versionDialog == null || versionDialog.mActivity != activity || !versionDialog.isShowing()) {
            versionDialog = new UpdateVersionDialog(activity, bean);
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_update_version;
    }

    /**
     * Dereferences the view fields directly, so they must be populated before this runs.
     */
    @Override
    protected void initCreateData() {
        setCancelable(false);
        // The change list appears only when is_show_text is 1 and descriptions are present;
        // otherwise the list is hidden and the background's top margin is set to 23 dp.
        if (bean.getData().getIs_show_text() == 1 && bean.getData().getVersionDescs() != null) {
            UpdateContentAdapter adapter = new UpdateContentAdapter(bean.getData().getVersionDescs());
            updataList.setLayoutManager(new LinearLayoutManager(mActivity));
            updataList.setAdapter(adapter);
            updataList.setVisibility(View.VISIBLE);
        } else {
            updataList.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) bg.getLayoutParams();
            lp.topMargin = ScreenUtils.dpToPx(23);
        }
        // A forced update removes the skip button from the already non-cancelable dialog, and the
        // update button's bottom margin becomes 28 dp.
        if (bean.getData().getForcedUpdate() == 1) {
            withoutTv.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) immediatelyTv.getLayoutParams();
            lp.bottomMargin = ScreenUtils.dpToPx(28);
        }
        versionsTv.setText("V" + bean.getData().getLatestBuildCode());
    }

    /**
     * Disables the update button for the whole download; the handler re-enables it on failure or
     * success. The file is written as the latest build code plus .apking in the apk folder, so a
     * partial download never has the .apk name that installAPK looks for.
     */
    private void goToDownload() {
        immediatelyTv.setEnabled(false);
        HttpUtils.getDownloadFile(bean.getData().getDownloadUrl(), "apk", bean.getData().getLatestBuildCode() + ".apking", new OnDownloadListener() {
            /**
             * 下载成功
             */
            @Override
            public void onDownloadSuccess(String fpath) {
                if (mActivity != null && mActivity.isFinishing()) {
                    return;
                }
                // Renames by replacing "apking" with "apk" across the whole path, e.g.
                // .../apk/1021.apking becomes .../apk/1021.apk, which is the name installAPK
                // checks. Installation is started before the success message is posted.
                File version_old = new File(fpath);
                version_old.renameTo(new File(fpath.replace("apking", "apk")));
                installAPK();
                Message message = Message.obtain();
                message.what = 2;
                mHandler.sendMessage(message);
            }

            /**
             * @param progress 下载进度
             */
            @Override
            public void onDownloading(int progress) {
                if (mActivity != null && mActivity.isFinishing()) {
                    return;
                }
                // Progress is forwarded as a message so the progress dialog is only touched on the
                // handler's thread.
                Message message = Message.obtain();
                message.what = 0;
                message.obj = progress;
                mHandler.sendMessage(message);
            }

            /**
             * 下载失败
             */
            @Override
            public void onDownloadFailed() {
                if (mActivity != null && mActivity.isFinishing()) {
                    return;
                }

                //删除未下载完的文件
                File file = new File(new File(Api.DOWNLOAD_CATALOG, "apk"), bean.getData().getLatestBuildCode() + ".apking");
                LogUtil.logi("TAG", file.getPath());
                if (file.exists()) {
                    file.delete();
                }
                Message message = Message.obtain();
                message.what = 1;
                mHandler.sendMessage(message);
            }

        });
    }

    private void gotoWeb() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // Hands the download URL to whichever app handles ACTION_VIEW for it.
        Uri url = Uri.parse(bean.getData().getDownloadUrl());
        intent.setData(url);
        mActivity.startActivity(intent);
    }


    // 去应用市场更新（跳转应用商店）
    private void goToBazaar() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mActivity.getPackageName()));
            mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toast("未找到应用商店");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the skip URL in WebViewActivity under the "loadUrl" extra.
            case R.id.helpTv:
                Intent intent1 = new Intent(mActivity, WebViewActivity.class);
                intent1.putExtra("loadUrl", bean.getData().getSkipUrl());
                mActivity.startActivity(intent1);
                break;
            case R.id.immediatelyTv:
                // An upgrade_type of 0 opens the download URL in a browser and 1 opens the app
                // store; any other value leaves the tap without effect.
                switch (bean.getData().getUpgrade_type()) {
                    case 0://跳转网页
                        gotoWeb();
                        break;
                    case 1://跳转商店
                        goToBazaar();
                        break;
                }

                break;
            case R.id.withoutTv:
                dismiss();
                // Saves the latest build code under "version", so checkVersion with prompt
                // frequency 0 stays silent while the same build is reported.
                SPUtil.put("version", bean.getData().getLatestBuildCode());
                break;
        }
    }

    /**
     * Installs the downloaded APK if it is already present. Otherwise it starts the download,
     * first asking for WRITE_EXTERNAL_STORAGE at runtime on Android 6.0 and later.
     */
    private void installAPK() {
        File file = new File(new File(Api.DOWNLOAD_CATALOG, "apk"), bean.getData().getLatestBuildCode() + ".apk");
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mActivity, "com.oblarel.NewCloudApp.jiuwei199143", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(new File(file.getPath()));
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            mActivity.startActivity(intent);
        } else {
            // Below Android 6.0 storage permission is granted at install time, so the download
            // starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                new RxPermissions(mActivity)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean granted) {
                                // A denied permission starts no download and shows the
                                // not-permission dialog instead.
                                if (granted) {
                                    goToDownload();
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
            } else {
                goToDownload();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the static reference only when it still points at this dialog, so dismissing an
        // older instance cannot drop a newer one. Queued handler messages are removed so a late
        // progress message cannot reopen the progress dialog.
        if (versionDialog == this)
            versionDialog = null;
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    public static void checkVersion(final Activity activity) {
        // The host activity must implement HttpInterface because it is cast here, or a
        // ClassCastException results. The request sends type 1, versionType "app" and versionCode
        // 1020.
        HttpUtils.postDefault((HttpInterface) activity, Api.UPGRADE,
                MapUtils.getInstance("type", 1).put("versionType", "app").put("versionCode", 1020),
                UpdateVersionBean.class, new OKHttpListener<UpdateVersionBean>() {
                    @Override
                    public void onSuccess(UpdateVersionBean bean) {
                        // A forced update always shows the dialog. Otherwise only optional updates
                        // (selectUpdate 0) show: every time when prompt frequency is 1, and with
                        // frequency 0 only when the value saved under "version" (default "-1")
                        // differs from the latest build code.
                        if (bean.getData().getForcedUpdate() == 1) {//1：强制更新
                            UpdateVersionDialog.getInstance(activity, bean);
                        } else {
                            if (bean.getData().getSelectUpdate() == 0) {//是否可选更新,0可选,1不可选
                                if (bean.getData().getPrompt_frequency() == 1) {//更新提示频率,0类容不发生改变,1每次进系统都弹
                                    UpdateVersionDialog.getInstance(activity, bean);
                                } else {
                                    String version = SPUtil.getString("version", "-1");
                                    if (!version.equals(bean.getData().getLatestBuildCode())) {
                                        UpdateVersionDialog.getInstance(activity, bean);
                                    }
                                }
                            }
                        }

                    }
                });
    }

    public static void checkVersionForPop(final Activity activity) {
        // Sends the same query as checkVersion but shows the dialog only for an optional update
        // whose prompt frequency is 1; forced updates and frequency 0 produce no dialog here.
        HttpUtils.postDefault((HttpInterface) activity, Api.UPGRADE,
                MapUtils.getInstance("type", 1).put("versionType", "app").put("versionCode", 1020),
                UpdateVersionBean.class, new OKHttpListener<UpdateVersionBean>() {
                    @Override
                    public void onSuccess(UpdateVersionBean bean) {
                        if (bean.getData().getForcedUpdate() == 1) {//1：强制更新

                        } else {
                            if (bean.getData().getSelectUpdate() == 0) {//是否可选更新,0可选,1不可选
                                if (bean.getData().getPrompt_frequency() == 1) {//更新提示频率,0类容不发生改变,1每次进系统都弹
                                    UpdateVersionDialog.getInstance(activity, bean);
                                }
                            }
                        }

                    }
                });
    }
}
