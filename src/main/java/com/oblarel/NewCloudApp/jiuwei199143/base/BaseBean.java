/*
 * Holds the HTTP-level result of a request (status code, message, raw response text and URL) plus
 * a business code. It inherits holderType from BaseHolderBean, so response objects and list rows
 * share one base.
 */
package com.oblarel.NewCloudApp.jiuwei199143.base;

import java.io.Serializable;

/**
 * 请求的数据基类
 */

public class BaseBean extends BaseHolderBean implements Serializable {
    /**
     * An instance field holding the runtime subclass's simple name, e.g. "BalanceBean" for a
     * BalanceBean instance.
     */
    public final String TAG = this.getClass().getSimpleName();

    public BaseBean() {
    }

    public BaseBean(int httpCode, String message, String response, String httpUrl) {
        this.httpCode = httpCode;
        this.message = message;
        this.response = response;
        this.httpUrl = httpUrl;
    }
    public int code;

    /**
     * Same as the four-argument constructor but also sets code; with the four-argument form code
     * stays 0.
     */
    public BaseBean(int httpCode, String message, String response, String httpUrl, int code) {
        this.httpCode = httpCode;
        this.message = message;
        this.response = response;
        this.httpUrl = httpUrl;
        this.code = code;
    }

    public int httpCode;
    public String message;
    public String response;
    public String httpUrl;
}
