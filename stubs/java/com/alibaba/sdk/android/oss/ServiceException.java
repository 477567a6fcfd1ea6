package com.alibaba.sdk.android.oss;

/**
 * Stand-in for the Aliyun OSS SDK's service-side failure. The local stand-in has no service, so
 * none is ever made.
 */
public class ServiceException extends Exception {
}
