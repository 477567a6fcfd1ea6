package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OssUpinterface;

/**
 * Uploads a local file to one OSS bucket under the key the server handed out, with credentials
 * from the STS server at Api.AUTHSERVERURL. The callbacks run on the upload's thread: onProgress
 * gets the percentage done, a finished upload reports onSuccess and then onNext (so the caller can
 * start its next file), a failed one reports onFailure.
 */
public class OssService {

    private final OSSClient oss;
    private final String bucket;
    private final OssUpinterface upinterface;

    public OssService(Context context, String bucket, OssUpinterface upinterface) {
        this.oss = new OSSClient(context.getApplicationContext(), Api.OSS_ENDPOINT,
                new OSSAuthCredentialsProvider(Api.AUTHSERVERURL));
        this.bucket = bucket;
        this.upinterface = upinterface;
    }

    public void asyncPutImage(String object, String localFile) {
        PutObjectRequest put = new PutObjectRequest(bucket, object, localFile);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                upinterface.onProgress((int) (currentSize * 100 / totalSize));
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                upinterface.onSuccess();
                upinterface.onNext();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                upinterface.onFailure();
            }
        });
    }
}
