/*
 * Screen for posting a review of an ordered product with text and up to six pictures per picker
 * session. initData shows the product from Intent extras and loads related products into a grid
 * whose items open GoodDetailActivity. The picture adapter gets this activity as its
 * showOrderInterface and calls back selectPic and delete. Picked Uris are appended to mSelected
 * and each is uploaded on its own; returned server paths go into uploaded, and path is rebuilt
 * from mSelected order. Release needs non-blank text, sends the finished paths, then posts an
 * EventBus event and shows a full-screen popup whose close button finishes the activity.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GoodDetailYouLikeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvAddPictureAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailYouLikeBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.showOrderInterface;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Base64Utils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.BitmapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.GridViewForScrollView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ProductTitleNameView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 晒单
 **/

public class ShowOrderActivity extends BaseActivity implements showOrderInterface {
    /**
     * ShowOrderActivity_ViewBinding assigns these fields directly through target, so they must
     * stay non-private.
     */
    @BindView(R.id.iv_good_image)
    ImageView ivGoodImage;
    @BindView(R.id.name_ptnv)
    ProductTitleNameView nameTv;
    @BindView(R.id.tv_good_desc)
    TextView tvGoodDesc;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.et_discuss)
    EditText etDiscuss;
    @BindView(R.id.gv_add_picture)
    GridViewForScrollView rvAddPicture;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.Gv_like)
    GridViewForScrollView GvLike;
    @BindView(R.id.mSmartRefreshLayout)
    LinearLayout mSmartRefreshLayout;
    private RvAddPictureAdapter rvAddPictureAdapter;
    /**
     * Passed to forResult in openPhoto and matched in onActivityResult; the two must stay equal.
     */
    public static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * All read from Intent extras in initData and null when an extra is absent; product_id and
     * ordergood_id are sent as they are when releasing.
     */
    private String product_tips, product_id, product_logo, product_name, product_description, price, product_num, ordergood_id;
    /**
     * Picked Uris in display order. The adapter receives this same list instance, and it may hold
     * the same Uri more than once.
     */
    List<Uri> mSelected = new ArrayList<>();
    /**
     * Server image paths in mSelected order, holding only pictures whose upload has succeeded;
     * onClick reads it.
     */
    List<String> path = new ArrayList<>();
    /**
     * Upload result per Uri. An entry stays until the last copy of its Uri leaves mSelected.
     */
    private final Map<Uri, String> uploaded = new HashMap<>();

    /**
     * Rebuilt from scratch so order follows mSelected, not upload completion. Example: with A and
     * B selected, if B returns first, path is [B]; once A returns it becomes [A, B]. Uris still
     * uploading or failed are skipped, and a duplicated Uri adds its path twice.
     */
    private void rebuildPath() {
        path.clear();
        for (Uri u : mSelected) {
            if (uploaded.containsKey(u)) {
                path.add(uploaded.get(u));
            }
        }
    }


    @Override
    protected void setListener() {
    }

    /**
     * Each view is set only when its extra is non-empty, so layout defaults stay otherwise;
     * product_tips is shown only when product_name is present.
     */
    @Override
    protected void initData() {
        product_tips = getIntent().getStringExtra("product_tips");
        product_id = getIntent().getStringExtra("product_id");
        product_logo = getIntent().getStringExtra("product_logo");
        product_name = getIntent().getStringExtra("product_name");
        product_description = getIntent().getStringExtra("product_description");
        price = getIntent().getStringExtra("price");
        product_num = getIntent().getStringExtra("product_num");
        ordergood_id = getIntent().getStringExtra("ordergood_id");
        if (!TextUtils.isEmpty(product_logo)) {
            GlideUtil.load(mActivity, product_logo, ivGoodImage);
        }
        if (!TextUtils.isEmpty(product_name)) {
            nameTv.setDate(product_tips, product_name);
        }
        if (!TextUtils.isEmpty(product_description)) {
            tvGoodDesc.setText(product_description);
        }
        if (!TextUtils.isEmpty(price)) {
            // Example: price "9.90" shows as "¥9.90", and product_num "2" shows as "x 2".
            tvGoodPrice.setText("¥" + price);
        }
        if (!TextUtils.isEmpty(product_num)) {
            tvGoodNum.setText("x " + product_num);
        }
        // Same list instance as mSelected, with this activity as the callback for adding and
        // deleting pictures.
        rvAddPictureAdapter = new RvAddPictureAdapter(this, mSelected, this);
        rvAddPicture.setAdapter(rvAddPictureAdapter);

        HttpProductYouLikeData();
    }

    /**
     * Sends product_id only when it is non-empty and fills the related-products grid from the
     * response.
     */
    private void HttpProductYouLikeData() {
        MapUtils instance = MapUtils.getInstance();
        if (!TextUtils.isEmpty(product_id)) {
            instance.put("product_id", product_id);
        }
        HttpUtils.postDialog(this, Api.PRODUCT_GET_BRANDPRODUCT, instance, GoodDetailYouLikeBean.class, new OKHttpListener<GoodDetailYouLikeBean>() {
            @Override
            public void onNext(BaseBean base) {
                super.onNext(base);
            }

            @Override
            public void onSuccess(final GoodDetailYouLikeBean response) {
                final List<GoodDetailYouLikeBean.DataBean> data = response.getData();
                GoodDetailYouLikeAdapter adapter = new GoodDetailYouLikeAdapter(getActivity(), data);
                GvLike.setAdapter(adapter);
                // The listener captures the response list, so position indexes into it to find the
                // product id passed to GoodDetailActivity.
                GvLike.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                        intent.putExtra("product_id", data.get(position).getProduct_id());
                        startActivity(intent);
                    }
                });
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result for this request code is handled; a cancelled picker
        // leaves the list unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (mSelected != null) {
                // The current last entry is removed before the picked Uris are appended. The
                // adapter is refreshed before any upload starts, so thumbnails appear at once
                // while path fills in as uploads return.
                mSelected.remove(mSelected.size() - 1);
                mSelected.addAll(Matisse.obtainResult(data));
                rvAddPictureAdapter.setList(mSelected);
                // Each picked Uri starts its own upload request, so completions can arrive in any
                // order.
                List<Uri> result = Matisse.obtainResult(data);
                for (int i = 0; i < result.size(); i++) {
                    Uri uri = result.get(i);
                    tijiao(uri);
                }
            }
        }
    }


    /**
     * Uploads one picture as a base64 JPEG data URL. The server's img_src is recorded for its Uri when
     * that request succeeds, and path is rebuilt in selection order. Any exception while
     * reading or encoding drops only this picture.
     */
    private void tijiao(final Uri uri) {
        try {
            Bitmap bitmap = BitmapUtils.getBitmapFormUri(mActivity, uri);
            String s1 = Base64Utils.bitmapToBase64(bitmap);
            bitmap.recycle();
            JSONObject json3 = new JSONObject();
            json3.put("img", "data:image/jpeg;base64," + s1);
            String jsonString = json3.toJSONString();
            // The callback runs later and uses the captured uri. If that picture was deleted
            // meanwhile, its entry is still stored, but rebuildPath leaves it out because the Uri
            // is no longer in mSelected.
            HttpUtils.postDialogFornJson(this, Api.SAVE_ORDERCOMMENTIMAGE, jsonString, BaseBean.class, new OKHttpListener<BaseBean>() {
                @Override
                public void onSuccess(BaseBean response) {
                    // Expects the reply body to carry data.img_src; that string is what gets
                    // submitted in eval_imgs.
                    JSONObject data = JSONObject.parseObject(response.response);
                    JSONObject jsonObject = data.getJSONObject("data");
                    String img_src = jsonObject.getString("img_src");
                    uploaded.put(uri, img_src);
                    rebuildPath();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 上传图片
     */
    @Override
    public void selectPic() {
        // RxPermissions emits one combined Boolean that is true only when all three permissions
        // are granted; otherwise a no-permission dialog is shown.
        final RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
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
     * 删除
     */
    @Override
    public void delete(int position) {
        // position indexes into mSelected. The upload entry is dropped only when no other copy of
        // the Uri remains, because duplicates share one result. Example: deleting index 0 from [A,
        // B, A] leaves [B, A] and keeps A's path.
        Uri removed = mSelected.remove(position);
        if (!mSelected.contains(removed)) {
            uploaded.remove(removed);
        }
        rebuildPath();
        rvAddPictureAdapter.delete(mSelected);
    }

    /**
     * Opens the picker with camera capture enabled; the camera file uses the given FileProvider
     * authority, and results return through onActivityResult.
     */
    private void openPhoto() {
        Matisse.from(mActivity)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.oblarel.NewCloudApp.jiuwei199143"))
                .maxSelectable(6)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * The "updateOrderList" event is posted before the popup is built, so subscribers refresh even
     * if the popup is never closed through its button.
     */
    private void showOrderPop(String title, String content) {
        EventBus.getDefault().post("updateOrderList");
        View parent = LayoutInflater.from(mActivity).inflate(R.layout.dialog_showorder, null);
        final PopupWindow popupWindow = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置键盘冲突问题解决
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置背景透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置获取焦点
        popupWindow.setFocusable(true);
        // With clipping disabled, the full-screen popup may extend past the screen bounds, for
        // example over the status bar.
        popupWindow.setClippingEnabled(false);
        //设置点击外部可取消
        popupWindow.setOutsideTouchable(true);
        //在屏幕中绘制
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        //点击关闭窗口
        parent.findViewById(R.id.rl_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
        TextView tv_title = (TextView) parent.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) parent.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
    }

    /**
     * 发布评论
     */
    @OnClick(R.id.tv_release)
    public void onClick() {
        // Trimmed text; blank or whitespace-only input shows a toast and sends nothing.
        String content = etDiscuss.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.toast("请输入评论内容");
            return;
        }
        MapUtils instance = MapUtils.getInstance();
        instance.put("order_goods_id", ordergood_id);
        instance.put("product_id", product_id);
        instance.put("eval_content", content);
        // Joins with ';' and then drops the trailing one. Example: [a, b] becomes "a;b;" and then
        // "a;b". When no upload has finished, eval_imgs is omitted entirely, and pictures still
        // uploading at the time of the click are not included.
        if (path != null && path.size() != 0) {
            String eval_imgs = "";
            for (int i = 0; i < path.size(); i++) {
                eval_imgs = eval_imgs + path.get(i) + ";";
            }
            instance.put("eval_imgs", eval_imgs.substring(0, eval_imgs.length() - 1));
        }
        // On success the reply's data.title and data.content fill the popup.
        HttpUtils.postDialog(this, Api.SAVE_ORDERCOMMENT, instance, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                JSONObject data = JSONObject.parseObject(response.response);
                JSONObject jsonObject = data.getJSONObject("data");
                String title = jsonObject.getString("title");
                String content = jsonObject.getString("content");
                showOrderPop(title, content);
            }
        });
        // Runs right after the request is queued, whatever its outcome.
        Constant.trackEvent(mActivity, "order_all_finish_unboxing_issue");
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_showorder;
    }
}
