/*
 * Requests client parameters from the central interface in a single attempt, with no retry or
 * pause. async posts IMEI, ECID, ClientType and UA with a 15-second timeout. Its parseXML fills
 * the registration type and poll time rule fields and writes StartUpCheckUpdate to preferences
 * directly. run stores those two fields only when the reply's result is true, then reinitialises
 * Constants and sends the settings-changed broadcast.
 */
package com.evdazo.f3.android.corea.manager;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdazo.f3.android.util.LogManager;
import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.android.util.Response;
import com.evdazo.f3.android.util.base.StringUtil;

import org.w3c.dom.Document;

/**
 * 获取应用参数2
 */
public class GetClientParamsNew {
	public Object lock = "lock";
	private Context context;
	private Response response;
	private PreferencesManager appPreferenceManager;
	private static final int tryCount = 2;// 尝试次数

	public GetClientParamsNew(Context context) {
		this.context = context;
		this.appPreferenceManager = new PreferencesManager(context);
	}

	private String Imsi;
	private int mcRegistType;

	/**
	 * 配置项
	 */
	private String centralServer;// 中央服务器地址
	private String udpMainServer;// 模块主服务器地址
	private String httpMainServer;// HTTP模块主服务器地址
	private String udpMainServerPort;// 模块主服务器端口
	private String regToicpCMCC;
	private String regToicpUNICOM;
	private String RegToicpTELECOM;
	private String httpPollTimeRule; // http轮询时间规则

	/**
	 * Returns true only when a reply came back with a true result. Any exception is logged and
	 * leaves the result false.
	 */
	public boolean run() {
		boolean result = false;
		Imsi = Engine.getMe(context).getImsi();
		if (Imsi == null || Imsi.equalsIgnoreCase("")) {
			Imsi = Engine.getMe(context).getImei();
		}

		PreferencesManager prefManager = new PreferencesManager(context);
		try {
			response = async();
			// Both values were set by parseXML during async. Storing them only on success leaves
			// the preferences untouched after a failed reply.
			if (response != null && response.isResult()) {
				prefManager.setHttpPullTimeRule(httpPollTimeRule);
				prefManager.setUserRegistType(mcRegistType);
				// Constants is reinitialised after the two preferences are written, and the
				// broadcast follows, so listeners are notified last.
				Constants.InitValue(context);
				context.sendBroadcast(new Intent(
						Constants.BROADCAST_SETTING_CHANGED));
				result = true;
			}
		} catch (Exception e) {
			LogManager.logEx(e);
			e.printStackTrace();
		}

		return result;
	}

	private Response async() {

		/**
		 * 解析获取客户端客户端参数
		 */
		Response response = new Response() {
			@Override
			public Response parseXML(Document document) {
				Response response = new Response();
				try {
					// getDefaultNode is handed the fresh Response, and its isResult gates all the
					// tag reads below.
					getDefaultNode(document, response);
					if (response.isResult()) {

						// If the tag can't be converted, the registration type falls back to 1.
						mcRegistType = StringUtil.convertToInt(
								getNodeByTagName(document, "MCRegistType"), 1);

						httpPollTimeRule = getNodeByTagName(document,
								"HTTPPollTimeRule");

						// 是否启动后检查更新
						String startUpCheckUpdate = getNodeByTagName(document,
								"StartUpCheckUpdate");
						// A non-numeric flag makes Integer.valueOf throw, and the catch replaces
						// the result with a fresh Response. Any fields read before that point keep
						// their new values.
						if (null != startUpCheckUpdate) {
							if (!"".equals(startUpCheckUpdate)) {
								appPreferenceManager.setCheckUpdateWhether(Integer
										.valueOf(startUpCheckUpdate).intValue());
							}
						}
					}
				} catch (Exception e) {
					LogManager.logEx(e);
					response = new Response();
				}
				return response;
			}
		};

		ContentValues cv = new ContentValues();// 请求参数
		cv.put("IMEI", Constants.imei);
		cv.put("ECID", "YOUR_ECID");
		cv.put("ClientType", "a");
		cv.put("UA", Engine.getUa());
		// If execute throws, the unexecuted anonymous Response is returned instead, and run judges
		// it by its isResult.
		try {
			response = response.execute(Constants
					.getCentralInterfaceServer(context)
					+ Constants.INTERFACE_GET_CLIENTPARAM, cv, 15 * 1000);
		} catch (Exception e) {
			LogManager.logEx(e);
		}
		return response;
	}

	private void initShareKeyAndCallBackUrl(String sinaWeiBoDeveloperAccount,
			String tWeiBoDeveloperAccount, String qQDeveloperAccount,
			String weiXinDeveloperAccount, String baiduDeveloperAccount) {
		// 获取注册新浪微博的key 和 secret
		if (!TextUtils.isEmpty(sinaWeiBoDeveloperAccount)) {
			String[] shareData = sinaWeiBoDeveloperAccount.split("\\|");
			if (shareData.length >= 3) {
				ClientConfig.SINA_WEIBO_CALLBACK_URL = shareData[2];
				ClientConfig.SINA_WEIBO_KEY = shareData[0];
				ClientConfig.SINA_WEIBO_SECRET = shareData[1];
			}
		}

		if (!TextUtils.isEmpty(tWeiBoDeveloperAccount)) {
			String[] shareData = tWeiBoDeveloperAccount.split("\\|");
			if (shareData.length >= 2) {
				ClientConfig.TENCENT_WEIBO_AUTH_CALLBACK = "null";
				ClientConfig.TENCENT_WEIBO_CONSUME_KEY = shareData[0];
				ClientConfig.TENCENT_WEIBO_CONSUME_SECRET = shareData[1];
			}
		}

		if (!TextUtils.isEmpty(qQDeveloperAccount)) {
			String[] shareData = qQDeveloperAccount.split("\\|");
			if (shareData.length >= 2) {
				ClientConfig.QQZONE_CONSUME_KEY = shareData[0];
				ClientConfig.QQZONE_CONSUME_SECRET = shareData[1];
			}
		}

		if (!TextUtils.isEmpty(weiXinDeveloperAccount)) {
			String[] shareData = weiXinDeveloperAccount.split("\\|");
			if (shareData.length >= 1) {
				ClientConfig.WEIXIN_APP_ID = shareData[0];
				LogManager.d("ClientConfig.WEIXIN_APP_ID  ="
						+ ClientConfig.WEIXIN_APP_ID);
			}
		}

		if (!TextUtils.isEmpty(baiduDeveloperAccount)) {
			String[] shareData = baiduDeveloperAccount.split("\\|");
			if (shareData.length >= 1) {
				ClientConfig.BAIDU_PUSH_API_KEY = shareData[0];
			}
			LogManager.d("ClientConfig.BAIDU_PUSH_API_KEY = "
					+ ClientConfig.BAIDU_PUSH_API_KEY);
		}

	}
}
