/*
 * Staged callbacks: onNext, onProgress with an integer index, then onSuccess or onFailure.
 */
package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

public interface OssUpinterface {
    void onNext();

    void onProgress(int index);

    void onSuccess();

    void onFailure();//失败

}
