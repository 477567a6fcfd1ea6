package com.alibaba.sdk.android.oss.common.auth;

/**
 * Stand-in for the Aliyun OSS SDK's credential source.
 */
public interface OSSCredentialProvider {
}
