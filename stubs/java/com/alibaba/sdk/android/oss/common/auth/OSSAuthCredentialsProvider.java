package com.alibaba.sdk.android.oss.common.auth;

/**
 * Stand-in for the Aliyun OSS SDK's credentials from an STS auth server at the given address. The
 * local stand-in client needs no credentials, so the server is never asked.
 */
public class OSSAuthCredentialsProvider implements OSSCredentialProvider {

    public OSSAuthCredentialsProvider(String authServerUrl) {
    }
}
