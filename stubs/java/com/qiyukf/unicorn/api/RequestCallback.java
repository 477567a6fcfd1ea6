package com.qiyukf.unicorn.api;

/**
 * Stand-in for the Qiyu customer-service SDK's request callback.
 */
public interface RequestCallback<T> {

    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
