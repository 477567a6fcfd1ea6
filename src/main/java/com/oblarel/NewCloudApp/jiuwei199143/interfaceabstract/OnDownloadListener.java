/*
 * Download callbacks: integer progress, success with the saved file path, or failure.
 */
package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

public interface OnDownloadListener {
    void onDownloading(int progress);

    void onDownloadSuccess(String filePath);

    void onDownloadFailed();
}
