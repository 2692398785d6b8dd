/*
 * Sends customer-service chat requests through one shared asynchronous HTTP client. Each public
 * request method fills a JsonRequestParams and hands it to post, which adds the client and ecid
 * fields, logs the request and posts it to the URL that Constants.GetCsaUrl builds from an action
 * constant and flag. The response arrives later through the caller's handler.
 */
package com.evdazo.f3.android.module.csa;

import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.util.LogManager;
import com.evdazo.f3.android.util.async_http.AsyncHttpClient;
import com.evdazo.f3.android.util.async_http.AsyncHttpResponseHandler;
import com.evdazo.f3.android.util.async_http.JsonRequestParams;
import com.evdazo.f3.android.util.async_http.RequestParams;

public class NetController
{

	private static AsyncHttpClient client = new AsyncHttpClient();
	
	/**
	 * Runs once when the class loads. Since the client is shared, the 10 000 ms timeout applies to
	 * every request made here.
	 */
	static
	{
		client.getHttpClient();
		client.setTimeout(10 * 1000);
	}

	/**
	 * ConID and MsgType are always sent as "0". The guid is the value that
	 * MessageManager.updateMsgIdAndConIdByGuid later replaces with the server's message id.
	 */
	public static void sendMsgToServer(String userId, String csId, String message, String guid, String flag, AsyncHttpResponseHandler handler)
	{

		JsonRequestParams params = new JsonRequestParams();
		params.put("ECID", "602158");
		params.put("Msisdn", userId);
		params.put("CSID", csId);
		params.put("IMEI", Constants.imei);
		params.put("ConID", "0");
		params.put("Message", message);
		params.put("MsgType", "0");
		params.put("guid", guid);
		params.put("Description", "");
		post(Constants.GetCsaUrl(Constants.CSA_SEND_MESSAGE, flag), params, handler);
	}

	public static void getOffLineMessageFromServer(String csId, String userId, String sinceId, String flag, AsyncHttpResponseHandler handler)
	{
		JsonRequestParams params = new JsonRequestParams();
		params.put("ECID", "602158");
		params.put("IMEI", Constants.imei);
		params.put("Msisdn", userId);
		params.put("csid", csId);
		params.put("SinceID", sinceId);
		LogManager.d("GG", "请求离线数据：" + params.toString());
		post(Constants.GetCsaUrl(Constants.CSA_GET_LEAVE_MESSAGE, flag), params, handler);
	}

	public static void getCustomerServiceFromServer(String userId, String flag, AsyncHttpResponseHandler handler)
	{
		JsonRequestParams params = new JsonRequestParams();
		params.put("ECID", "602158");
		params.put("IMEI", Constants.imei);
		params.put("Msisdn", userId);
		LogManager.d("GG", "请求离线数据：" + params.toString());
		post(Constants.GetCsaUrl(Constants.CSA_GET_CUSTOM_SERVICE, flag), params, handler);
	}

	/**
	 * Adds two fields to the caller's params object itself before sending. The call returns right
	 * away, and the result is delivered only through responseHandler.
	 */
	public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler)
	{
		params.put("client", "android");
		params.put("ecid", "602158");
		LogManager.d(NetController.class, "post:" + url);
		LogManager.d(NetController.class, "" + params);
		LogManager.d(url + "&" + params);
		client.post(url, params, responseHandler);
	}

}
