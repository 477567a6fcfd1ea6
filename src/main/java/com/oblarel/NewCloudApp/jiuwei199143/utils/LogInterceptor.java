package com.oblarel.NewCloudApp.jiuwei199143.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request (method, URL, body) and its answer (status, and the body when it is text or
 * JSON). The answer's body is only peeked at, so the caller still reads all of it; files such as
 * a downloaded package are not read here at all.
 */
public class LogInterceptor implements Interceptor {

    private static final String TAG = "LogInterceptor";
    /**
     * At most this many bytes of an answer are logged.
     */
    private static final long MAX_LOGGED_BODY = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String requestBody = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            requestBody = buffer.readUtf8();
        }
        LogUtil.logi(TAG, request.method() + " " + request.url() + " " + requestBody);
        Response response = chain.proceed(request);
        MediaType type = response.body() == null ? null : response.body().contentType();
        String responseBody = "";
        if (type != null && ("text".equals(type.type()) || type.subtype().contains("json"))) {
            responseBody = response.peekBody(MAX_LOGGED_BODY).string();
        }
        LogUtil.logi(TAG, response.code() + " " + request.url() + " " + responseBody);
        return response;
    }
}
