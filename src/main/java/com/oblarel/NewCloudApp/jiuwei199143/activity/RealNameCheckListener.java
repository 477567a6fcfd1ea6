/*
 * Handles the server's reply to a real-name check. On the success code it shows a toast with the
 * server's message, or a default text when that message is empty. It then opens the submit
 * screen's read-only info dialog with the name, ID number and default flag the user typed.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.text.TextUtils;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

class RealNameCheckListener extends OKHttpListener<BaseBean> {
    final String editName;
    final String editIdNo;
    final String checkIsDefault;
    final SubmitOrderActivity activity;

    RealNameCheckListener(SubmitOrderActivity activity, String editName, String editIdNo, String checkIsDefault) {
        this.activity = activity;
        this.editName = editName;
        this.editIdNo = editIdNo;
        this.checkIsDefault = checkIsDefault;
    }

    /**
     * Left empty on purpose: all the handling happens in onNext, after the base class has
     * processed the bean.
     */
    @Override
    public void onSuccess(BaseBean bean) {

    }

    @Override
    public void onNext(BaseBean bean) {
        super.onNext(bean);
        if (bean.code == HttpUtils.CODE_SUCCESS) {
            ToastUtil.toast(TextUtils.isEmpty(bean.message) ? "提交成功" : bean.message);
            activity.showInfoDialog(editName, editIdNo, checkIsDefault);
        }
    }
}
