package com.evdazo.f3.android.util.async_http;

/**
 * 异步 HTTP 客户端，即 loopj 的 AsyncHttpClient。
 */
public class AsyncHttpClient extends com.loopj.android.http.AsyncHttpClient {
}
