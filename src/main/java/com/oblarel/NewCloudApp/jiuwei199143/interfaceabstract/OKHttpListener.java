/*
 * Base callback for HTTP requests whose results are BaseBean subclasses. onSuccess is abstract and
 * handles the parsed result, and onNext does nothing. Each error hook shows a toast by default:
 * onNetworkError maps the bean's httpCode to a message, and onServiceError uses the server message
 * or a fallback when it is empty. onServiceIntercept and onEmpty show the server message as it
 * stands. A subclass overrides a hook to replace its toast.
 */
package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

import android.text.TextUtils;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.FastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

public abstract class OKHttpListener<T extends BaseBean> {

    /**
     * 请求成功
     *  @param dataObject
     *
     */
    public abstract void onSuccess(T dataObject);


    public void onNext(BaseBean dataObject){

    }


    /**
     * 网络错误
     */
    public void onNetworkError(BaseBean data){
        int throwableCode = data.httpCode;
        String errorMsg;
        switch (throwableCode) {
            case -999://解析异常
                errorMsg = "数据解析异常,请更新版本或稍后再试!";
                break;
            case -998://连接失败
                errorMsg = "网络连接失败,请检查网络再试!";
                break;
            case 404:
                errorMsg = "网址不存在,请更新版本或稍后再试!";
                break;
            case 500:
                errorMsg = "服务器异常,请稍后再试!";
                break;
            case 502:
                errorMsg = "服务器打了个哈欠,等一会再看看吧";
                break;
            default:
                // Any other code, such as 403, gives a generic message ending in the code itself.
                errorMsg = "连接失败!错误码:" + data.httpCode;
                break;
        }
        //3秒内不重复提示
        if (!FastUtil.isFastClick(OKHttpListener.class.getSimpleName(),3000L)){
            ToastUtil.toast(errorMsg);
        }
    }

    /**
     * 后台返回的错误
     */
    public void onServiceError(BaseBean data){
        String errorMsg = TextUtils.isEmpty(data.message)?"获取信息失败!": data.message;
        ToastUtil.toast(errorMsg);
    }

    /**
     * 后台拦截返回的错误
     */
    public void onServiceIntercept(BaseBean data){
        ToastUtil.toast(data.message);
    }

    /**
     * 请求结果为空
     */
    public void onEmpty(BaseBean data){
        ToastUtil.toast(data.message);
    }
}
