/*
 * Process-wide static settings: two default server base URLs, and a set of share and push account
 * strings that start empty and are overwritten at runtime. GetClientParamsTest expects a sync to
 * fill them from pipe-separated server values.
 */
package com.evdazo.f3.android.corea.manager;

/**
 * 客户端配置：服务器地址，以及 GetClientParams 从中央服务器取得的分享账号。
 */
public class ClientConfig {
	/** 模块服务器，没有同步到 ModuleServer 时使用 */
	public static String ModuleServer = "http://module.platform.example";
	/** 中央服务器，没有同步到 CentralServer 时使用 */
	public static String Global_ServerDomain = "http://central.platform.example";

	public static String SINA_WEIBO_KEY = "";
	public static String SINA_WEIBO_SECRET = "";
	public static String SINA_WEIBO_CALLBACK_URL = "";
	public static String TENCENT_WEIBO_CONSUME_KEY = "";
	public static String TENCENT_WEIBO_CONSUME_SECRET = "";
	public static String TENCENT_WEIBO_AUTH_CALLBACK = "";
	public static String QQZONE_CONSUME_KEY = "";
	public static String QQZONE_CONSUME_SECRET = "";
	public static String WEIXIN_APP_ID = "";
	public static String BAIDU_PUSH_API_KEY = "";
}
