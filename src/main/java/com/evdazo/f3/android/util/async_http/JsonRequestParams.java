/*
 * Differs from its parent only in turning on the JSON streamer flag at construction.
 */
package com.evdazo.f3.android.util.async_http;

/**
 * 以 JSON 请求体发送的请求参数。
 */
public class JsonRequestParams extends RequestParams {
	public JsonRequestParams() {
		setUseJsonStreamer(true);
	}
}
