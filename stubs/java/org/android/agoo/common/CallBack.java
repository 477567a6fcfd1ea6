// Replacement for org.android.agoo.common.CallBack from Alibaba's agoo push library (shipped only
// inside the push SDK, not served). The app uses it as its own success/failure callback.
package org.android.agoo.common;

public interface CallBack {

    void onSuccess();

    void onFailure(String code, String message);
}
