package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Aliyun OSS client. There is no OSS service on this machine and nothing goes
 * over a network: an uploaded object is kept in a local folder, files/oss/BUCKET/KEY under the
 * context's files dir. The upload runs on its own thread and reports its progress and its outcome
 * there, as the SDK does.
 */
public class OSSClient {

    private static final int CHUNK = 64 * 1024;

    private final File root;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        root = new File(context.getFilesDir(), "oss");
    }

    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread() {
            @Override
            public void run() {
                try {
                    putObject(request);
                } catch (IOException e) {
                    callback.onFailure(request, new ClientException("Could not store " + request.getUploadFilePath(), e), null);
                    return;
                }
                callback.onSuccess(request, new PutObjectResult());
            }
        }.start();
    }

    private void putObject(PutObjectRequest request) throws IOException {
        if (request.getUploadFilePath() == null) {
            throw new IOException("No file to upload");
        }
        File source = new File(request.getUploadFilePath());
        File target = new File(new File(root, request.getBucketName()), request.getObjectKey());
        File folder = target.getParentFile();
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        long total = source.length();
        long done = 0;
        byte[] buffer = new byte[CHUNK];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (request.getProgressCallback() != null) {
                    request.getProgressCallback().onProgress(request, done, total);
                }
            }
        }
    }
}
