package com.evdazo.f3.android.util.async_http;

/**
 * 应答回调，在创建它的线程的 Looper 上执行，即 loopj 的 AsyncHttpResponseHandler。
 */
public abstract class AsyncHttpResponseHandler extends
		com.loopj.android.http.AsyncHttpResponseHandler {
}
