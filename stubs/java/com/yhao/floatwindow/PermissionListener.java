// Part of the FloatWindow replacement (com.yhao.floatwindow, not served): told whether the app
// may draw over other apps, which a floating window needs.
package com.yhao.floatwindow;

public interface PermissionListener {

    void onSuccess();

    void onFail();
}
