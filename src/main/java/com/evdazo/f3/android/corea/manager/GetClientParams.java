/*
 * Fetches client configuration from the central interface server and saves it locally. run calls
 * async up to tryCount times. async posts device and version parameters with a 15-second timeout,
 * and the parseXML of its anonymous Response fills this object's fields from the reply. Only after
 * a successful result does run copy those fields into preferences, reinitialise Constants and send
 * the settings-changed broadcast. While parsing, the developer-account values are decrypted and
 * split into ClientConfig static fields, and the start-up update flag goes straight to
 * preferences.
 */
package com.evdazo.f3.android.corea.manager;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.evdazo.f3.android.util.LogManager;
import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.android.util.Response;
import com.evdazo.f3.android.util.SecurityUtil;
import com.evdazo.f3.android.util.base.StringUtil;

import org.w3c.dom.Document;

/**
 * 获取应用参数
 */
public class GetClientParams {
	public Object lock = "lock";
	private Context context;
	private Response response;
	private PreferencesManager appPreferenceManager;
	/**
	 * Number of request attempts run makes before returning false. A failed reply is followed by a
	 * 5-second sleep, even after the last attempt, so two failed replies cost at least 10 seconds
	 * plus request time.
	 */
	private static final int tryCount = 2;// 尝试次数

	public GetClientParams(Context context) {
		this.context = context;
		this.appPreferenceManager = new PreferencesManager(context);
	}

	private String Imsi;
	/**
	 * Registration type from the MCRegistType tag, with 1 passed to StringUtil.convertToInt as its
	 * fallback.
	 */
	private int mcRegistType;

	/**
	 * 配置项
	 */
	private String centralServer;// 中央服务器地址
	private String udpMainServer;// 模块主服务器地址
	private String httpMainServer;// HTTP模块主服务器地址
	/**
	 * Held as text from the UdpServer tag; run converts it with -1 as the fallback before storing
	 * it.
	 */
	private String udpMainServerPort;// 模块主服务器端口
	private String regToicpCMCC;
	private String regToicpUNICOM;
	private String RegToicpTELECOM;
	private String httpPollTimeRule; // http轮询时间规则

	public boolean run() {
		Imsi = Engine.getMe(context).getImsi();
		if (Imsi == null || Imsi.equalsIgnoreCase("")) {
			Imsi = Engine.getMe(context).getImei();
		}

		PreferencesManager prefManager = new PreferencesManager(context);
		int i = 0;
		// Each pass either stores the settings and returns true, or logs and sleeps. An exception
		// from the request or from storing also uses up one attempt, but it skips the sleep.
		while (i < tryCount) {
			try {
				response = async();
				if (response != null && response.isResult()) {
					// These fields were set by parseXML during async. They are written only when
					// isResult is true, so a failed reply leaves the stored preferences as they
					// were.
					prefManager.setCentralServer(centralServer);
					prefManager.setHttpMainServer(httpMainServer);
					prefManager.setUDPMainServer(udpMainServer);
					// A port string that convertToInt can't convert is stored as -1.
					prefManager.setUDPMainServerPort(StringUtil.convertToInt(
							udpMainServerPort, -1));
					prefManager.setRegToicpCMCC(regToicpCMCC);
					prefManager.setRegToicpUNICOM(regToicpUNICOM);
					prefManager.setRegToicpTELECOM(RegToicpTELECOM);
					prefManager.setHttpPullTimeRule(httpPollTimeRule);
					prefManager.setUserRegistType(mcRegistType);
					// InitValue runs only after every preference above is written, and the
					// broadcast goes out after that. The order is preferences, then Constants,
					// then listeners.
					Constants.InitValue(context);
					context.sendBroadcast(new Intent(
							Constants.BROADCAST_SETTING_CHANGED));
					return true;
				} else {
					LogManager.d("同步服务信息失败:" + response.getNotice());
					Thread.sleep(5000); // 轮询请求失败，间隔5秒再重新请求
				}
			} catch (Exception e) {
				LogManager.logEx(e);
				e.printStackTrace();
			}
			i = i + 1;
		}
		return false;
	}

	/**
	 * Builds the request parameters and posts them to the central interface URL with a 15 000 ms
	 * timeout. If execute throws, the exception is logged and the unexecuted anonymous Response
	 * itself is returned, and run then judges it by its isResult.
	 */
	private Response async() {

		/**
		 * 解析获取客户端客户端参数
		 */
		Response response = new Response() {
			@Override
			public Response parseXML(Document document) {
				// The returned result is this fresh Response, not the anonymous instance.
				// getDefaultNode is handed it, and its isResult decides whether any fields are
				// read.
				Response response = new Response();
				try {
					// 定位到Body节点
					getDefaultNode(document, response);
					if (response.isResult()) {
						// 解密开发者账号的密钥
						String ecid = "YOUR_DES_KEY";
						Log.d("getclientParams", "ecid loaded");
						mcRegistType = StringUtil.convertToInt(
								getNodeByTagName(document, "MCRegistType"), 1);
						System.out
								.println("mcRegistType---" + mcRegistType);
						centralServer = getNodeByTagName(document,
								"CentralServer");
						httpMainServer = getNodeByTagName(document,
								"ModuleServer");

						String udpserver = getNodeByTagName(document,
								"UdpServer");
						// UdpServer is split at its first colon into host and port. For example,
						// "h:9000" gives host "h" and port "9000". Without a colon, both fields
						// keep whatever value they already held.
						if (!"".equalsIgnoreCase(udpserver)
								&& udpserver.contains(":")) {
							udpMainServer = udpserver.substring(0,
									udpserver.indexOf(":"));
							udpMainServerPort = udpserver.substring(udpserver
									.indexOf(":") + 1);
						}

						regToicpCMCC = getNodeByTagName(document,
								"RegToicpCMCC");
						regToicpUNICOM = getNodeByTagName(document,
								"RegToicpUNICOM");
						RegToicpTELECOM = getNodeByTagName(document,
								"RegToicpTELECOM");
						httpPollTimeRule = getNodeByTagName(document,
								"HTTPPollTimeRule");
						String sinaWeiBoDeveloperAccount = getNodeByTagName(
								document, "SinaWeiBoDeveloperAccount");
						// Each account value is decrypted only when it is non-empty. A missing or
						// empty value is passed on unchanged, and initShareKeyAndCallBackUrl then
						// skips it.
						if (!TextUtils.isEmpty(sinaWeiBoDeveloperAccount)) {
							sinaWeiBoDeveloperAccount = SecurityUtil
									.desDecrypt(sinaWeiBoDeveloperAccount, ecid);
							Log.d("ii", "sinaWeiBoDeveloperAccount decrypted");
						}

						String tWeiBoDeveloperAccount = getNodeByTagName(
								document, "TWeiBoDeveloperAccount");
						if (!TextUtils.isEmpty(tWeiBoDeveloperAccount)) {
							tWeiBoDeveloperAccount = SecurityUtil.desDecrypt(
									tWeiBoDeveloperAccount, ecid);
							Log.d("ii", "tWeiBoDeveloperAccount decrypted");
						}

						String qQDeveloperAccount = getNodeByTagName(document,
								"QQDeveloperAccount");
						if (!TextUtils.isEmpty(qQDeveloperAccount)) {
							qQDeveloperAccount = SecurityUtil.desDecrypt(
									qQDeveloperAccount, ecid);
							Log.d("ii", "qQDeveloperAccount decrypted");
						}

						String weiXinDeveloperAccount = getNodeByTagName(
								document, "WeiXinDeveloperAccount");
						if (!TextUtils.isEmpty(weiXinDeveloperAccount)) {
							weiXinDeveloperAccount = SecurityUtil.desDecrypt(
									weiXinDeveloperAccount, ecid);
							Log.d("ii", "weiXinDeveloperAccount decrypted");
						}
						String baiduDeveloperAccount = getNodeByTagName(
								document, "BaiduDeveloperAccount");

						if (!TextUtils.isEmpty(baiduDeveloperAccount)) {
							baiduDeveloperAccount = SecurityUtil.desDecrypt(
									baiduDeveloperAccount, ecid);
							Log.d("baiduDeveloperAccount",
									"baiduDeveloperAccount decrypted");
						}
						// ClientConfig's static fields are updated here, during parsing, before
						// run has checked the result or written anything.
						initShareKeyAndCallBackUrl(sinaWeiBoDeveloperAccount,
								tWeiBoDeveloperAccount, qQDeveloperAccount,
								weiXinDeveloperAccount, baiduDeveloperAccount);

						// 是否启动后检查更新
						String startUpCheckUpdate = getNodeByTagName(document,
								"StartUpCheckUpdate");
						// Unlike the other values, this flag is written to preferences at once. A
						// non-numeric value makes Integer.valueOf throw, and the catch replaces
						// the result with a fresh Response.
						if (null != startUpCheckUpdate) {
							LogManager.e("UI--->check StartUpCheckUpdate: "
									+ startUpCheckUpdate);
							if (!"".equals(startUpCheckUpdate)) {
								appPreferenceManager.setCheckUpdateWhether(
										Integer.valueOf(startUpCheckUpdate)
												.intValue());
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
		cv.put("Platform", "a");
		cv.put("Msisdn", Constants.userId);
		cv.put("Version", Engine.getVersionCode(context));
		cv.put("UA", Engine.getUa());
		try {
			response = response.execute(Constants
					.getCentralInterfaceServer(context)
					+ Constants.INTERFACE_GET_CLIENTPARAM, cv, 15 * 1000);
		} catch (Exception e) {
			LogManager.logEx(e);
		}
		return response;
	}

	/**
	 * Each account string is split on "|". The first account needs at least three parts (key, then
	 * the second part, then the callback URL); for example, "k|s|u" sets key k and callback u. The
	 * next two need at least two parts, and the last two need at least one. Accounts with too few
	 * parts leave ClientConfig unchanged.
	 */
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
				// This account's callback is always set to the literal text "null", whatever the
				// reply contains.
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
			// The check can fail even for non-empty input: "|" splits to an empty array because
			// trailing empty strings are dropped, so no key is set. The log line below runs either
			// way.
			if (shareData.length >= 1) {
				ClientConfig.BAIDU_PUSH_API_KEY = shareData[0];
			}
			LogManager.d("ClientConfig.BAIDU_PUSH_API_KEY = "
					+ ClientConfig.BAIDU_PUSH_API_KEY);
		}

	}
}
