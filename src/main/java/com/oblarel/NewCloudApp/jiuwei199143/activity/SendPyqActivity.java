/*
 * Composes a post made of text, one chosen category, and either images or a video. It uploads the
 * media to OSS and then submits the post to the publish endpoint. The "type" extra picks the mode:
 * "0" shows the image grid, while "1" and "2" show a video thumbnail. Images are uploaded one at a
 * time as soon as they are picked: each upload asks the server for a key, uploads on a worker
 * thread, and reports back through the OssUpinterface callbacks, which post messages to mHandler,
 * whose message 4 starts the next queued image. The video is uploaded only when Send is pressed,
 * and its upload success triggers publish(); ImgPath, uploadPath and uploadType carry state
 * between these steps.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvAddPictureAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.PyqCategoriesBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OssUpinterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.showOrderInterface;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GetPathFromUri;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OssService;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.UploadPyqDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.ui.message.EmojiBoard;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * showOrderInterface lets the grid adapter call back for delete and selectPic, and OssUpinterface
 * receives upload progress and outcome.
 */
public class SendPyqActivity extends BaseActivity implements showOrderInterface, OssUpinterface {

    ImmersionTitleView mImmersionTitleView;
    EditText etSendPyq;
    ImageView inputmEmojiBoard;
    ImageView ivVideoPicture;
    GridView gvAddPicture;
    EmojiBoard mEmojiBoard;
    TagFlowLayout mTagFlowLayout;
    RelativeLayout rlVideo;
    ImageView ivPay;
    LinearLayout llShow;
    View view;
    TextView tvT1;
    /**
     * Backing list of the image grid, where an empty Uri marks the "add" slot; it is index-aligned
     * with ImgPath so delete(i) removes matching entries.
     */
    List<Uri> mSelected = new ArrayList<>();
    /**
     * OSS keys of images whose upload was started, in pick order; publish sends them as img_url
     * entries, and Send counts a non-empty list as content.
     */
    List<String> ImgPath = new ArrayList<>();
    private TagAdapter tagAdapter;
    private List<PyqCategoriesBean.DataBean.CategoriesBean> categoriesBeans;
    private RvAddPictureAdapter rvAddPictureAdapter;
    /**
     * Request code for the picker; onActivityResult acts only on results carrying it.
     */
    public static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Queue of newly picked images not yet uploaded, consumed from the front by message 4.
     */
    private List<Uri> uriList;
    /**
     * Key of the most recent upload as returned by the server plus an extension; for video,
     * publish sends it as vedio_url.
     */
    private String uploadPath;
    private UploadPyqDialog uploadPyqDialog;
    private String videoPath;
    /**
     * Mode from the intent: "0" for images, and any other value is treated as video by onClick and
     * publish.
     */
    private String type;
    /**
     * "1" while the video uploads and "2" for an image, so the handler knows whether upload
     * success should publish or only close the dialog.
     */
    String uploadType;
    private String etSendPyqTest;
    String categoriesId;

    @Override
    public int setContentViewId() {
        return R.layout.activity_sendpyq;
    }

    /**
     * Created on the activity's thread, it turns upload callbacks into UI work: 0 shows a new
     * progress dialog, 1 updates progress, 2 handles upload success, 3 marks failure, and 4 moves
     * to the next image.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages can still arrive after the user leaves; ignoring them then keeps dialogs
            // off a closing activity.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    uploadPyqDialog = new UploadPyqDialog(mActivity);
                    uploadPyqDialog.show();
                    break;
                case 1:
                    // obj holds the Integer boxed by onProgress.
                    int progress = (int) msg.obj;
                    if (uploadPyqDialog != null) {
                        uploadPyqDialog.setTest(progress);
                    }
                    break;
                case 2:
                    // A finished video upload goes straight on to publishing, while a finished
                    // image upload only closes its dialog, because images are published later from
                    // Send.
                    if (TextUtils.equals(uploadType, "1")) {
                        publish();
                    } else {
                        uploadPyqDialog.dismiss();
                    }
                    break;
                case 3:
                    if (uploadPyqDialog != null) {
                        uploadPyqDialog.defeated();
                    }
                    break;
                case 4:
                    // The video upload is a single file; only images are uploaded one after another
                    if ("1".equals(uploadType)) {
                        break;
                    } else {
                        // Taking from the front uploads images in pick order, so ImgPath keys line
                        // up with mSelected; the chain stops once the queue is empty.
                        if (uriList.size() > 0) {
                            getuploadpath("2", uriList.remove(0));
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so no queued dialog work runs after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void setListener() {
        categoriesBeans = new ArrayList<>();
        // The adapter gets this activity as its callback for delete and selectPic.
        rvAddPictureAdapter = new RvAddPictureAdapter(this, mSelected, this);
        gvAddPicture.setAdapter(rvAddPictureAdapter);
        inputmEmojiBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEmojiBoard.getVisibility() == View.VISIBLE) {
                    mEmojiBoard.setVisibility(View.GONE);
                } else {
                    mEmojiBoard.setVisibility(View.VISIBLE);
                }
                // The button's selected state mirrors whether the board is showing.
                inputmEmojiBoard.setSelected(mEmojiBoard.getVisibility() == View.VISIBLE);
            }
        });
        tagAdapter = new TagAdapter<PyqCategoriesBean.DataBean.CategoriesBean>(categoriesBeans) {

            @Override
            public View getView(FlowLayout parent, int position, PyqCategoriesBean.DataBean.CategoriesBean categoriesBean) {
                View inflate = LayoutInflater.from(mActivity).inflate(
                        R.layout.send_pyq_tag, mTagFlowLayout, false);
                TextView tvSendPyq = (TextView) inflate.findViewById(R.id.tv_send_pyq);
                // Reads by position from categoriesBeans, the same list given to the adapter,
                // which getCategories fills later.
                tvSendPyq.setText(categoriesBeans.get(position).getName());
                return inflate;
            }
        };

        mTagFlowLayout.setAdapter(tagAdapter);
        // At most one tag can be selected, so Send resolves a single category id.
        mTagFlowLayout.setMaxSelectCount(1);
        mEmojiBoard.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String emojiCode) {
                // "/DEL" is sent as a backspace key so the field deletes as it would from the
                // keyboard; other codes are appended at the end, and the cursor is moved after
                // them.
                if (emojiCode.equals("/DEL")) {
                    etSendPyq.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    etSendPyq.setText(etSendPyq.getText().toString() + emojiCode);
                    etSendPyq.setSelection(etSendPyq.getText().length());
                }

            }
        });
    }

    @Override
    public void delete(int i) {
        mSelected.remove(i);
        // ImgPath can be shorter than mSelected while uploads are pending, so its removal is
        // guarded by size.
        if (ImgPath.size() > i) {
            ImgPath.remove(i);
        }
        // An emptied list still gets an add slot so the user can pick again.
        if (mSelected.size() == 0) {
            Uri uri = new Uri.Builder().build();
            mSelected.add(uri);
        }
        boolean isNull = false;
        // With six or more entries the scan is skipped and isNull stays false, so a slot is
        // appended in that case too.
        if (mSelected.size() < 6) {
            for (Uri uri : mSelected) {
                if (uri == null || TextUtils.isEmpty(uri.toString())) {
                    isNull = true;
                }
            }
        }
        if (!isNull) {
            Uri uri = new Uri.Builder().build();
            mSelected.add(uri);
        }
        rvAddPictureAdapter.delete(mSelected);
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        // The string mode is mapped to an int; any other value leaves -1, so neither branch below
        // runs.
        int i = -1;
        switch (type) {
            case "0":
                i = 0;
                break;
            case "1":
                i = 1;
                break;
            case "2":
                i = 2;
                break;
        }
        switch (i) {
            case 0:
                gvAddPicture.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                gvAddPicture.setVisibility(View.GONE);
                rlVideo.setVisibility(View.VISIBLE);
                videoPath = getIntent().getStringExtra("videoPath");
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(videoPath);
                // Takes the sync frame nearest to 1 microsecond, the opening frame, as the
                // thumbnail.
                Bitmap bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                double bitmapWidth = bitmap.getWidth();
                double bitmapHeight = bitmap.getHeight();
                // The thumbnail is 104dp wide, with its height kept to the frame's aspect ratio;
                // for example, if 104dp is 312px, a 720x1280 frame gives 312 / 720 * 1280 = 554px.
                double width = DensityUtil.dp2px(104);
                int height = (int) (width / bitmapWidth * bitmapHeight);
                ivVideoPicture.getLayoutParams().width = (int) width;
                ivVideoPicture.getLayoutParams().height = height;
                ivVideoPicture.setImageBitmap(bitmap);
                break;

        }
        // Categories are loaded in both modes.
        getCategories();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (mSelected != null) {
                // The last entry is taken to be the add slot.
                mSelected.remove(mSelected.size() - 1);
                mSelected.addAll(Matisse.obtainResult(data));
                rvAddPictureAdapter.setList(mSelected);
                uriList = Matisse.obtainResult(data);
                mHandler.sendEmptyMessage(4);
            }
        }

    }

    @Override
    public void selectPic() {
        // RxPermissions emits one boolean for the three permissions together; the picker opens
        // only when all are granted, and otherwise a dialog reports the missing permission.
        new RxPermissions(mActivity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            openPhoto();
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

    /**
     * Opens the picker for images only, with camera capture stored through the given authority and
     * up to six picks per call; the result returns to onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private void openPhoto() {
        Matisse.from(mActivity)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.oblarel.NewCloudApp.jiuwei199143"))
                .maxSelectable(6)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    private void getCategories() {
        // Appends the server's categories to the list the tag adapter already holds, drops the
        // entry named "全部" so it cannot be picked, and then tells the adapter to redraw.
        HttpUtils.postDefault(this, Api.GETCATEGORIES, MapUtils.getInstance(), PyqCategoriesBean.class, new OKHttpListener<PyqCategoriesBean>() {
            @Override
            public void onSuccess(PyqCategoriesBean pyqCategoriesBean) {
                categoriesBeans.addAll(pyqCategoriesBean.getData().getCategories());
                for (int i = 0; i < categoriesBeans.size(); i++) {
                    if (categoriesBeans.get(i).getName().equals("全部")) {
                        categoriesBeans.remove(i);
                    }
                }
                tagAdapter.notifyDataChanged();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_send:
                MyAlertDialog myAlertDialog = new MyAlertDialog(mActivity);
                myAlertDialog.setMessage("需要取消朋友圈的发布吗");
                myAlertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
                myAlertDialog.setNegativeButton("取消", null);
                myAlertDialog.create();
                break;
            case R.id.tv_send_pyq:
                // Tag positions index into categoriesBeans; with at most one selection, the loop
                // sets a single id.
                Set<Integer> selectedList = mTagFlowLayout.getSelectedList();
                if (selectedList.isEmpty()) {
                    categoriesId = "";
                    ToastUtil.toast("请选择分类");
                    return;
                } else {
                    for (Integer s : selectedList) {
                        categoriesId = categoriesBeans.get(s).getId();
                    }
                }
                etSendPyqTest = etSendPyq.getText().toString().trim();
                // Nothing to send means the trimmed text is empty, no image key exists and no
                // video path was given; text over 700 characters after trimming is refused.
                if (TextUtils.isEmpty(etSendPyqTest) && (ImgPath == null || ImgPath.size() == 0) && TextUtils.isEmpty(videoPath)) {
                    ToastUtil.toast("您没有要发布的信息");
                    return;
                } else if (etSendPyqTest.length() > 700) {
                    ToastUtil.toast("不可以超过700字");
                    return;
                }
                // Images are already uploaded, so they publish at once; a video is uploaded first,
                // and its success message calls publish.
                if (type.equals("0")) {
                    publish();
                } else {
                    getuploadpath("1", null);
                }
                break;
            case R.id.iv_pay:
                // Plays the videoPath passed in the intent, not the uploaded copy.
                if (TextUtils.isEmpty(videoPath)) {
                    ToastUtil.toast("没有播放地址");
                    return;
                }
                Intent intent = new Intent(mActivity, AliyunPlayerSkinActivity.class);
                intent.putExtra("liveUrl", videoPath);
                mActivity.startActivity(intent);
                break;
        }
    }


    /**
     * Asks the server for an upload key for type "1" (video) or "2" (image), shows a progress
     * dialog, then uploads on a new thread; OssService reports back through onProgress, onSuccess,
     * onFailure and onNext.
     */
    private void getuploadpath(String type, final Uri uri) {
        uploadType = type;
        MapUtils instance = MapUtils.getInstance();
        instance.put("type", type);
        HttpUtils.postDefault(this, Api.GETUPLOADPATH, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The key is read from data.upload_path in the raw response.
                JSONObject data = JSON.parseObject(baseBean.response).getJSONObject("data");
                uploadPath = data.getString("upload_path");
                Message message = Message.obtain();
                message.what = 0;
                message.obj = 0;
                mHandler.sendMessage(message);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        OssService ossService = new OssService(mActivity, "maiduo-international", SendPyqActivity.this);
                        // Inside the thread, type is this method's parameter, which shadows the
                        // activity's mode field.
                        if (type.equals("1")) {
                            // The video key gets ".mp4", while an image key gets its file's own
                            // extension and is recorded in ImgPath before the upload starts.
                            uploadPath = uploadPath + ".mp4";
                            ossService.asyncPutImage(uploadPath, videoPath);
                        } else {
                            String path = GetPathFromUri.getPath(mActivity, uri);
                            // A picked file whose provider names no path fails like an upload.
                            if (path == null) {
                                onFailure();
                                return;
                            }
                            uploadPath = uploadPath + "." + getFormatName(path);
                            ImgPath.add(uploadPath);
                            ossService.asyncPutImage(uploadPath, path);
                        }
                    }
                }.start();
            }
        });
    }

    /*
     * @param sFileName 路径.文件名.格式
     * @return 格式
     */
    public String getFormatName(String sFileName) {
        // Returns the text after the last dot, so "/sdcard/a.b.jpg" gives "jpg", and a name with
        // no dot gives "".
        sFileName = sFileName.trim();
        String[] formatName = sFileName.split("\\.");
        if (formatName.length >= 2) {
            return formatName[formatName.length - 1];
        } else {
            return "";
        }
    }

    /**
     * Builds the JSON body from the trimmed text, the category id and an attachment array under
     * the key spelled "attachmemts", then posts it.
     */
    private void publish() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("content", etSendPyqTest);
        jsonObject.put("category_id", categoriesId);
        JSONArray jsonArray = new JSONArray();
        // Image mode sends every key in ImgPath in order; other modes send the single video key,
        // or stop with a toast if there is none.
        if (type.equals("0")) {
            for (int i = 0; i < ImgPath.size(); i++) {
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("img_url", ImgPath.get(i));
                jsonArray.add(jsonObject2);
            }
        } else {
            if (TextUtils.isEmpty(uploadPath)) {
                ToastUtil.toast("请选择视频");
                return;
            }
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("vedio_url", uploadPath);
            jsonArray.add(jsonObject2);
        }
        jsonObject.put("attachmemts", jsonArray);
        // The result is handled in onNext, and onSuccess is left empty.
        HttpUtils.postDialogFornJson(this, Api.PUBLISH, jsonObject.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {

            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // On success, image mode opens LoveDynamicActivity with type 2 and closes, while
                // video mode marks the upload dialog done; any other code goes through message 3
                // to the failure state.
                if (baseBean.code == HttpUtils.CODE_SUCCESS) {
                    if (type.equals("0")) {
                        Intent intent = new Intent();
                        intent.setClass(mActivity, LoveDynamicActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        finish();
                    } else {
                        uploadPyqDialog.succeed();
                    }
                } else {
                    mHandler.sendEmptyMessage(3);
                }
            }

            @Override
            public void onSuccess(BaseBean baseBean) {

            }
        });
    }

    @Override
    public void onSuccess() {
        mHandler.sendEmptyMessage(2);
    }

    @Override
    public void onProgress(int progress) {
        Message message = Message.obtain();
        message.obj = progress;
        message.what = 1;
        mHandler.sendMessage(message);
    }

    @Override
    public void onFailure() {
        mHandler.sendEmptyMessage(3);
    }

    @Override
    public void onNext() {
        mHandler.sendEmptyMessage(4);
    }
}
