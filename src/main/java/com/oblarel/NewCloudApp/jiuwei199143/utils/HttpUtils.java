/*
 * Sends JSON POST requests through one shared OkHttp client, turns each reply into a BaseBean (or
 * the caller's subclass) and passes it to OKHttpListener callbacks according to the HTTP status
 * and the server's "code" field; it also downloads files to disk and reports progress. The post
 * helpers build a JSON body with session and device fields added, post wraps it in a request
 * builder, and httpAsyTask runs the call in an AsyncTask. httpAsyTask can show the activity's
 * loading dialog first; when the call ends it hides the dialog and dispatches on the main thread.
 * A login-expiry code clears the stored user and opens the login screen, and an update code is
 * broadcast on EventBus. The static client and Gson are shared by every request and download.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UpdateVersionBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OnDownloadListener;
import com.oblarel.NewCloudApp.jiuwei199143.widget.LoadingDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.BaseConfirmDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public final class HttpUtils {

    /**
     * These values are compared with the "code" field of a 200 reply, not with the HTTP status.
     */
    public final static int CODE_SUCCESS = 10000;//成功
    public final static int CODE_SIGN = 10001;//签名错误
    public final static int CODE_ERROR = 20000;//失败
    public final static int CODE_GUOQI = 20100;//用户登录过期
    public final static int CODE_SHIXIAO = 20101;//用户失效
    public final static int CODE_GENGXIN = 99997;//版本更新
    public final static int CODE_LANJIE = 99996;//拦截接口
    public final static int CODE_404 = 404;
    public final static int CODE_502 = 502;
    public final static int CODE_500 = 500;
    /**
     * These local values are passed where the HTTP status goes. -998 (network or I/O failure) and
     * -999 (unreadable JSON) therefore fall to the default branch and reach onNetworkError.
     */
    public static final int CODE_CONNECTXCEPTEION = -998;
    public static final int CODE_JSONEXCEPTION = -999;   //前端自定义
    public final static int CODE_DATAEMPTY = -997;  //前端自定义，没有数据


    /**
     * Shared by all posts and by getDownloadFile, so the 15 s connect and 20 s read/write timeouts
     * and the logging interceptor apply to downloads too.
     */
    public final static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(new LogInterceptor())
            .build();

    /**
     * Every POST body is sent as UTF-8 JSON.
     */
    private static final MediaType mMediaType = MediaType.parse("application/json;charset=UTF-8");

    public final static Gson mGson = new Gson();

    /**
     * Same as postDialog, but no loading dialog is shown.
     */
    public static <T extends BaseBean> void postDefault(HttpInterface HttpInterface, String strUrl, MapUtils maps, Class<T> mClass, OKHttpListener<T> mOkHttpListener) {
        RequestBody mBody = RequestBody.create(mMediaType, addDefaultData(maps).toJsonString());
        post(HttpInterface, strUrl, mBody, false, mClass, mOkHttpListener);
    }

    public static <T extends BaseBean> void postDialog(HttpInterface HttpInterface, String strUrl, MapUtils maps, Class<T> mClass, OKHttpListener<T> mOkHttpListener) {
        RequestBody mBody = RequestBody.create(mMediaType, addDefaultData(maps).toJsonString());
        post(HttpInterface, strUrl, mBody, true, mClass, mOkHttpListener);
    }

    /**
     * Takes a ready JSON string instead of a map. If the string does not parse, it is sent
     * unchanged, without the common fields.
     */
    public static <T extends BaseBean> void postDialogFornJson(HttpInterface HttpInterface, String strUrl, String fornJson, Class<T> mClass, OKHttpListener<T> mOkHttpListener) {
        RequestBody mBody = RequestBody.create(mMediaType, addDefaultString(fornJson));
        post(HttpInterface, strUrl, mBody, true, mClass, mOkHttpListener);
    }

    /**
     * Only sets the method and body. The URL and tag are set later, inside the background task.
     */
    public static <T extends BaseBean> void post(HttpInterface HttpInterface, String strUrl, RequestBody mBody, boolean isDialog, Class<T> mClass, OKHttpListener<T> mOkHttpListener) {
        Request.Builder mBuilder = new Request.Builder()
                .post(mBody);
        httpAsyTask(HttpInterface, strUrl, mBuilder, isDialog, mClass, mOkHttpListener);
    }

    /**
     * Changes the given map and returns that same map. userToken is added only when the stored
     * token is non-empty, and the app version sent is the fixed literal below.
     */
    public static MapUtils addDefaultData(MapUtils maps) {
        if (!TextUtils.isEmpty(UserModel.getInstance().getUserToken()))
            maps.put("userToken", UserModel.getInstance().getUserToken())// 登录成功之后调用的接口，传此参数
        ;
        maps.put("machineCode", EquipmentUtil.getMachineCode(MyApplication.mApp))  //设备编码
                .put("phoneType", "android")   //手机类型
                .put("brand", EquipmentUtil.getBrand())      //手机厂商
                .put("phoneSystemVersionCode", EquipmentUtil.getPhoneSystemVersionCode())  //android版本号
                .put("appSystemVersion", "10.2.0")  //APP版本号
                .put("phoneModel", EquipmentUtil.getPhoneModel())  //手机型号
        ;
        return maps;
    }

    /**
     * Adds the same fields as addDefaultData to a JSON object string. On a JSONException the stack
     * trace is printed and the input is returned as it came.
     */
    private static String addDefaultString(String mString) {
        try {
            JSONObject mJobj = new JSONObject(mString);
            if (!TextUtils.isEmpty(UserModel.getInstance().getUserToken()))
                mJobj.put("userToken", UserModel.getInstance().getUserToken()) // 登录成功之后调用的接口，传此参数
            ;
            mJobj.put("machineCode", EquipmentUtil.getMachineCode(MyApplication.mApp))  //设备编码
                    .put("phoneType", "android")   //手机类型
                    .put("brand", EquipmentUtil.getBrand())      //手机厂商
                    .put("phoneSystemVersionCode", EquipmentUtil.getPhoneSystemVersionCode())  //android版本号
                    .put("appSystemVersion", "10.2.0")  //APP版本号
                    .put("phoneModel", EquipmentUtil.getPhoneModel())  //手机型号
            ;
            mString = mJobj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mString;
    }

    /**
     * When isDialog is true and HttpInterface is not null, the activity must be a BaseActivity or
     * the cast throws. The dialog is not shown again if it is already visible or the activity is
     * finishing.
     */
    private static <T extends BaseBean> void httpAsyTask(final HttpInterface HttpInterface, final String httpUrl, final Request.Builder builder, boolean isDialog, final Class<T> mClass, final OKHttpListener<T> mOkHttpListener) {
        if (isDialog && HttpInterface != null) {
            LoadingDialog dialog = ((BaseActivity) HttpInterface.getActivity()).getLoadingShow();
            if (dialog != null && !dialog.isShowing() && !HttpInterface.getActivity().isFinishing()){
                dialog.show();
            }
        }
        // doInBackground runs the blocking call off the main thread, and onPostExecute delivers
        // the result on the main thread. Neither is guarded by the other's outcome, so every error
        // path returns a bean instead of throwing.
        AsyncTask<Request.Builder, Void, BaseBean> task = new AsyncTask<Request.Builder, Void, BaseBean>() {
            @Override
            protected BaseBean doInBackground(Request.Builder... requestBuilders) {
                requestBuilders[0].tag(httpUrl).url(httpUrl);
                try {
                    Response mResponse = client.newCall(requestBuilders[0].build()).execute();
                    // The body is read as text before the status is checked, so non-200 beans
                    // still carry the server's text.
                    String mString = mResponse.body().string();
                    if (mResponse.code() == HttpURLConnection.HTTP_OK) {
                        JSONObject mJobj = null;
                        try {
                            mJobj = new JSONObject(mString);
                            // An empty "data" value or code 20000 gives a plain BaseBean with the
                            // message and code, and Gson is not used. Any other reply is parsed
                            // into mClass and its status, text and URL are filled in. A missing
                            // "data" key makes getString throw, which leads to the catch below.
                            if (TextUtils.isEmpty(mJobj.getString("data")))
                                return new BaseBean(HttpURLConnection.HTTP_OK, mJobj.getString("message"), mString, httpUrl, mJobj.getInt("code"));
                            else if (mJobj.getInt("code") == CODE_ERROR)
                                return new BaseBean(HttpURLConnection.HTTP_OK, mJobj.getString("message"), mString, httpUrl, mJobj.getInt("code"));
                            else {
                                BaseBean mBaseBean = mGson.fromJson(mString, mClass);
                                mBaseBean.httpCode = mResponse.code();
                                mBaseBean.response = mString;
                                mBaseBean.httpUrl = httpUrl;
                                return mBaseBean;
                            }
                        } catch (Exception e) {
                            // Reached when "data" is missing, a field lookup fails, or Gson fails.
                            // For example, {"code":20101} with no "data" is still delivered as
                            // code 20101. If "code" itself is missing, getInt throws here and the
                            // outer catch turns the result into -998. A body that is not JSON
                            // leaves mJobj null and gives -999.
                            if (mJobj != null && mJobj.getInt("code") == CODE_GENGXIN) {
                                return new BaseBean(HttpURLConnection.HTTP_OK, null, mString, httpUrl, CODE_GENGXIN);
                            }
                            if (mJobj != null && mJobj.getInt("code") == CODE_SHIXIAO) {
                                return new BaseBean(HttpURLConnection.HTTP_OK, null, mString, httpUrl, CODE_SHIXIAO);
                            }
                            e.printStackTrace();
                            return new BaseBean(CODE_JSONEXCEPTION, null, mString, httpUrl);
                        }
                    } else {
                        // Any status other than 200 is kept as httpCode. For example, 502 goes to
                        // onNetworkError.
                        return new BaseBean(mResponse.code(), null, mString, httpUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers I/O failures and any exception that escapes the inner handling. The
                    // response text is null here.
                    return new BaseBean(CODE_CONNECTXCEPTEION, null, null, httpUrl);
                }
            }

            @Override
            protected void onPostExecute(BaseBean mBaseBean) {
                super.onPostExecute(mBaseBean);
                // The dialog is dismissed whether or not this call showed it. The try stops a
                // dismiss failure from blocking the dispatch below.
                try {
                    if (HttpInterface != null) {
                        LoadingDialog dialog = ((BaseActivity) HttpInterface.getActivity()).getLoadingShow();
                        if (dialog != null && !HttpInterface.getActivity().isFinishing()) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With no HttpInterface, or when it asks to discard the result, no listener method
                // is called at all, not even onNext.
                if (HttpInterface == null || HttpInterface.isDiscardHttp()) {
                } else {
                    switch (mBaseBean.httpCode) {
                        case HttpURLConnection.HTTP_OK:
                            switch (mBaseBean.code) {
                                case CODE_SUCCESS:// 成功
                                    try {
                                        // The reply text is parsed again to check "data". A
                                        // success with empty data calls onEmpty and then onNext,
                                        // and returns early so onNext is not called twice.
                                        JSONObject mJobj = new JSONObject(mBaseBean.response);
                                        if (TextUtils.isEmpty(mJobj.getString("data"))) {
                                            mOkHttpListener.onEmpty(mBaseBean);
                                            mOkHttpListener.onNext(mBaseBean);
                                            return;
                                        }
                                        // This cast holds because non-empty success replies were
                                        // built by Gson as mClass. Exceptions thrown inside
                                        // onSuccess itself are also caught here and reported to
                                        // analytics.
                                        mOkHttpListener.onSuccess((T) mBaseBean);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        if (HttpInterface != null && HttpInterface.getActivity() != null)
                                            MobclickAgent.reportError(HttpInterface.getActivity(), e);
                                    }

                                    break;
                                case CODE_GUOQI://用户登录过期
                                    ToastUtil.toast(mBaseBean.message);
                                    UserModel.getInstance().clearUser();
                                    EventBus.getDefault().post("loginOverDue");
                                    // With no activity available, login is started from the
                                    // application context, which needs FLAG_ACTIVITY_NEW_TASK.
                                    if (HttpInterface != null && HttpInterface.getActivity() != null) {
                                        OtherUtils.toLoginActivity(HttpInterface.getActivity());
                                    } else {
                                        Intent mIntent = new Intent(MyApplication.mApp, LoginActivity.class);
                                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        MyApplication.mApp.startActivity(mIntent);
                                    }
                                    break;
                                // Unlike 20100, this code does not clear the user, show a toast or
                                // post the "loginOverDue" event.
                                case CODE_SHIXIAO://用户登录失效
                                    if (HttpInterface != null && HttpInterface.getActivity() != null) {
                                        OtherUtils.toLoginActivity(HttpInterface.getActivity());
                                    } else {
                                        Intent mIntent = new Intent(MyApplication.mApp, LoginActivity.class);
                                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        MyApplication.mApp.startActivity(mIntent);
                                    }
                                    break;
                                case CODE_GENGXIN://版本更新
                                    // The listener gets only onNext for this code; the update data
                                    // reaches subscribers through EventBus.
                                    UpdateVersionBean mUpdate = mGson.fromJson(mBaseBean.response, UpdateVersionBean.class);
                                    EventBus.getDefault().post(mUpdate);
                                    break;
                                case CODE_LANJIE:///拦截接口
                                    mOkHttpListener.onServiceIntercept(mBaseBean);
                                    break;
                                case CODE_SIGN://签名错误
                                    // This reads getActivity() without the null check used by the
                                    // branches above.
                                    BaseConfirmDialog mBaseConfirmDialog = new BaseConfirmDialog(HttpInterface.getActivity(), mBaseBean.message);
                                    mBaseConfirmDialog.show();
                                    break;
                                case CODE_DATAEMPTY:// 没数据
                                    mOkHttpListener.onEmpty(mBaseBean);
                                    break;
                                default:
                                    mOkHttpListener.onServiceError(mBaseBean);
                                    break;
                            }
                            break;
                        case CODE_DATAEMPTY:
                            mOkHttpListener.onEmpty(mBaseBean);
                            break;
                        default:
                            mOkHttpListener.onNetworkError(mBaseBean);
                            break;
                    }
                    // Called after every branch above, so callers can use it to end loading state.
                    mOkHttpListener.onNext(mBaseBean);
                }
            }
        };
        task.execute(builder);
    }


    /**
     * Runs asynchronously through enqueue, so the listener's methods are called on an OkHttp
     * worker thread, not the main thread. The file is written to
     * Api.DOWNLOAD_CATALOG/fileConfig/fileName, and an existing file with that name is
     * overwritten.
     */
    public static void getDownloadFile(String url, String fileConfig, String fileName, final OnDownloadListener listener) {
        //异步请求
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                //储存下载文件的目录
                File file1 = new File(Api.DOWNLOAD_CATALOG, fileConfig);
                // mkdirs returns false when the directory already exists, so isDirectory decides
                // whether that is really a failure.
                if (!file1.mkdirs() && !file1.isDirectory()) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                // 下载文件夹的路径
                String filePath = file1.getAbsolutePath();
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(filePath, fileName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // contentLength is -1 when the size is unknown; then no progress is
                        // reported, only success or failure. Example: after 1024 of 4096 bytes,
                        // 1024 * 1.0 / 4096 * 100 = 25.
                        if (total > 0) {
                            int progress = (int) (sum * 1.0f / total * 100);
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    listener.onDownloadSuccess(file.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onDownloadFailed();
                } finally {
                    // Closing the body stream also releases the response. Errors on close are
                    // ignored, so they never replace the result already reported.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


}
