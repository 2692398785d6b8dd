/*
 * Holds the app's shared configuration as static state: broadcast action strings, server URLs and
 * host-less paths, numeric status and type codes, and local storage directories. Most URL fields
 * are built once, during class initialization, by joining a base such as domainUrl or
 * ClientConfig.ModuleServer with a path, so changing a base later does not reach fields already
 * built. InitValue copies credentials, the device IMEI, and UDP and registration settings from
 * PreferencesManager into mutable statics, then primes the cached module server. The two server
 * getters cache their first non-empty result in a static field. hasUpdate and setUpdateStats share
 * one process-wide list of per-activity, per-module flags.
 */
package com.evdazo.f3.android.corea.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.android.util.base.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 功能描述：标识的管理类型
 * 
 */
public class Constants
{

	/**
	 * Call this before reading userId, password, imei, TT_UDP_SERVER or TT_UDP_PORT; until then
	 * they keep their initial values. Most settings are applied only when they pass a guard, so
	 * the built-in defaults survive when nothing usable is stored.
	 */
	public static void InitValue(Context context)
	{
		// The manager lives only for this call; only the values read through it are kept, in
		// static fields.
		PreferencesManager pre = new PreferencesManager(context);

		// userId and password are overwritten on every call, with "" handed to the getters as
		// their argument.
		userId = pre.getUserId("");
		password = pre.getUserPassword("");

		// The IMEI is fetched again on every call through Engine.getIMEI with the context passed
		// in.
		imei = Engine.getIMEI(context);

		// The UDP host is replaced only when the stored value is non-empty; otherwise
		// TT_UDP_SERVER keeps what it held, "" on first load.
		if (!pre.getUDPMainServer().equalsIgnoreCase(""))
		{
			TT_UDP_SERVER = pre.getUDPMainServer();
		}

		// A stored port of zero or less leaves the current port in place: a stored 9000 replaces
		// the default 8080, a stored 0 does not.
		if (pre.getUDPMainServerPort() > 0)
		{
			TT_UDP_PORT = pre.getUDPMainServerPort();
		}

		// Each of the three registration-number assignments below runs only when the stored UDP
		// main server is non-empty; when it is empty, the initial numbers are kept whatever
		// numbers are stored.
		if (!pre.getUDPMainServer().equalsIgnoreCase(""))
		{
			REGIST_SEND_MESSAGE_PHONENUM_CMCC = pre.getRegToicpCMCC();
		}

		if (!pre.getUDPMainServer().equalsIgnoreCase(""))
		{
			REGIST_SEND_MESSAGE_PHONENUM_UNICOM = pre.getRegToicpUNICOM();
		}
		if (!pre.getUDPMainServer().equalsIgnoreCase(""))
		{
			REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC = pre.getRegToicpTELECOM();
		}

		// Called for its side effect of filling the MODULE_INTERFACE_SERVER cache; the returned
		// value is discarded. If the cache is already non-empty from an earlier call, preferences
		// are not read again for it.
		Constants.getModuleInterfaceServer(context);
	}

	/**
	 * Android delivers a broadcast only to receivers whose IntentFilter names exactly the same
	 * action string, so editing any of these values disconnects receivers that still use the old
	 * literal.
	 */
	public static final String	BROADCAST_OPEN_CLIENT					= "com.evdazo.tt.ec602158.android.braodcast_action_open_client";

	public static final String	BROADCAST_RECEIVED_NEW_MESSAGE			=
																				"com.evdazo.tt.ec602158.android.braodcast_action_received_new_message";

	// 发消息广播

	public static final String	TT_BROADCAST_ACTION_RECEIVENMS			=
																				"com.evdazo.tt.ec602158.android.braodcast_action_receive_msg";

	public static final String	TT_BROADCAST_ACTION_SEND_MSG_DONE		=
																				"com.evdazo.tt.ec602158.android.braodcast_action_send_msg_done";

	public static final String	TT_BROADCAST_ACTION_SEND_MSG_FAIL		=
																				"com.evdazo.tt.ec602158.android.braodcast_action_send_msg_fail";

	public static final String	UDP_BROADCAST_ACTION_BIND				=
																				"com.evdazo.tt.ec602158.udp_braodcast_action_bind";

	public static final String	UDP_BROADCAST_ACTION_BIND_RESP			=
																				"com.evdazo.tt.ec602158.udp_braodcast_action_bind_resp";

	public static final String	UDP_BROADCAST_ACTION_ACTIVE_ESP			=
																				"com.evdazo.tt.ec602158.udp_braodcast_action_active_resp";

	public static final String	UDP_BROADCAST_ACTION_RECEIVENMS			=
																				"com.evdazo.tt.ec602158.udp_braodcast_action_receivenms";

	// pushB 信鸽
	public static final String	BROADCAST_OPEN_PUSHB					=
																				"com.evdazo.tt.ec602158.android.braodcast_action_open_pushb";

	/**
	 * Each PushB action differs from its counterpart by a "pushb" segment, so a receiver
	 * registered for one does not get the other.
	 */
	public static final String	BROADCAST_PUSHB_ACTION_RECEIVENMS		=
																				"com.evdazo.tt.ec602158.android.braodcast_pushb_action_receive_msg";
	public static final String	BROADCAST_PUSHB_RECEIVED_NEW_MESSAGE	=
																				"com.evdazo.tt.ec602158.android.braodcast_pushb_action_received_new_message";

	public static final String	BROADCAST_REFRESH_INBOX_LIST			=
																				"com.evdazo.tt.ec602158.REFRESH_INBOX_LIST";

	public static final String	BROADCAST_REFRESH_OUTBOX_LIST			=
																				"com.evdazo.tt.ec602158.REFRESH_OUTBOX_LIST";

	public static final String	BROADCAST_REFRESH_INBOX_LIST_BYUSER		=
																				"com.evdazo.tt.ec602158.refresh_inbox_list_byuser";

	public static final String	BROADCAST_PUSHB_REFRESH_INBOX_LIST		=
																				"com.evdazo.tt.ec602158.pushb.refresh_inbox_list";

	public static final String	BROADCAST_PUSHB_REFRESH_INBOX_LIST_BYUSER	=
																				"com.evdazo.tt.ec602158.pushb.refresh_inbox_list_byuser";

	public static final String	BROADCAST_PUSHB_REFRESH_INBOX_PROGRESS	=
																				"com.evdazo.tt.ec602158.pushb.refresh_inbox_progress";

	public static final String	BROADCAST_REFRESH_SETTING_LIST			=
																				"com.evdazo.tt.ec602158.REFRESH_SETTING_LIST";

	public static final String	BROADCAST_REFRESH_INBOX_PROGRESS		=
																				"com.evdazo.tt.ec602158.REFRESH_INBOX_PROGRESS";

	public static final String	BROADCAST_ASYNC_USER_SUCCESS			=
																				"com.evdazo.tt.ec602158.ASYNC_USER_SUCCESS";
	public static final String	BROADCAST_ASYNC_SERVERINFO_SUCCESS		=
																				"com.evdazo.tt.ec602158.broadcast_async_serverinfo_success";
	/**
	 * Unlike its neighbours, this action has no package-style prefix, so senders and receivers
	 * must agree on the bare name.
	 */
	public static final String	BROADCAST_CHAT_ADD_SUCCESS				=
																				"BROADCAST_CHAT_ADD_SUCCESS";

	public static final String	BROADCAST_REFRESH_NOFIGY				=
																				"com.evdazo.tt.ec602158.broadcast_refresh_nofigy";

	public static final String	BROADCAST_PUSHB_REFRESH_NOFIGY			=
																				"com.evdazo.tt.ec602158.pushb.broadcast_refresh_nofigy";

	public static final String	BROADCAST_REFRESH_COMPANYAPP_LIST		=
																				"com.evdazo.tt.ec602158.REFRESH_COMPANYAPP_LIST";
	public static final String	BROADCAST_CREATED_ACTIVITY				=
																				"com.evdazo.tt.ec602158.BROADCAST_CREATED_ACTIVITY";
	public static final String	BROADCAST_SETTING_CHANGED				=
																				"com.evdazo.tt.ec602158.BROADCAST_SETTING_CHANGED";

	public static final String	BROADCAST_PUSHB_REFRESH_ICON			=
																				"com.evdazo.tt.ec602158.pushb.broadcast_refresh_icon";
	public static final String	BROADCAST_PUSHB_GET_MSGTYPE_SUCCESS		=
																				"com.evdazo.tt.ec602158.pushb.broadcast_get_msgtype_success";

	public static final String	BROADCAST_GET_MSGTYPE_SUCCESS			=
																				"com.evdazo.tt.ec602158broadcast_get_msgtype_success";
	public static final String	COMMAND_UPLOAD_ERROR_LOG				=
																				"CMD_UPLOAD_SYSTEM_LOG";

	/**
	 * Built at class initialization from ClientConfig.ModuleServer, so it does not follow the
	 * preference-driven MODULE_INTERFACE_SERVER.
	 */
	public static final String	UPDATEECCLIENTVISITINFO					=
																				ClientConfig.ModuleServer
																				+ "/FrameworkA/UpdateECClientVisitInfo";

	/**
	 * Holds keys of the form canonical activity class name + "_" + module type. setUpdateStats
	 * writes them and hasUpdate reads them. It is a plain ArrayList shared process-wide,
	 * unsynchronized here, and nothing in this class removes entries.
	 */
	public static List<String>	hasUpdateModleList						=
																				new ArrayList<String>();

	/**
	 * Has no initializer, so it starts at 0. None of ForceLoginType (1), AdviceLoginType (2) or
	 * WithoutLoginType (3) equals 0, so an unset value matches none of them.
	 */
	public static int			loginType;

	/**
	 * domainUrl ends in a slash, and many later initializers append their paths to it, most of
	 * them without a leading slash. It is not final, so those fields capture its value at class
	 * initialization; reassigning domainUrl later affects only code that reads it directly, such
	 * as GetCsaUrl and the nested classes.
	 */
	public static String		domainUrl								=
																				ClientConfig.ModuleServer
																				+ "/";

	/**
	 * userId, password and imei start as the empty string and are overwritten by each InitValue
	 * call.
	 */
	public static String		userId									= "";

	public static String		password								= "";

	public static String		imei									= "";

	/**
	 * Filled lazily by getModuleInterfaceServer; while StringUtil.isNullOrEmpty accepts it, the
	 * next getter call reads preferences again.
	 */
	static public String		MODULE_INTERFACE_SERVER					= "";

	/**
	 * Filled lazily by getCentralInterfaceServer, by the same rule.
	 */
	static public String		MAIN_INTERFACE_SERVER					= "";

	/**
	 * Not final, so the endpoint fields below copy its value "/FrameworkA" during class
	 * initialization; reassigning it later does not change them.
	 */
	static public String		MAIN_INTERFACE_FOLDER					=
																				"/FrameworkA";

	static public String		PUSH_BAIDU_BINGING						=
																				MAIN_INTERFACE_FOLDER
																				+ "/UpdateBaiduPushParams";

	static public String		GET_THIRD_PART_CONFIG					=
																				MAIN_INTERFACE_FOLDER
																				+ "/GetThirdPartConfig";

	public static String		INTERFACE_GET_CLIENTPARAM				=
																				MAIN_INTERFACE_FOLDER
																				+ "/GetAppConfig";

	static public String		USER_CENTRE_NEW_INTERFACE_FOR_ECPARAMS	=
																				MAIN_INTERFACE_FOLDER
																				+ "/GetECClientParams";

	/**
	 * Unlike its neighbours, this path already includes ClientConfig.ModuleServer and is therefore
	 * absolute. The others here are host-less, such as "/FrameworkA/GetAppConfig".
	 */
	public static String		USER_LOGIN_AUTHORIZE					=
																				ClientConfig.ModuleServer
																				+ MAIN_INTERFACE_FOLDER
																				+ "/LoginAuthorize";

	public static String		INTERFACE_ASYNC_USER					=
																				MAIN_INTERFACE_FOLDER
																				+ "/RegistMobileClient";

	public static String		INTERFACE_GET_REG_VERIFICATIONCODE		=
																				MAIN_INTERFACE_FOLDER
																				+ "/GetRegVerificationCode";

	public static String		INTERFACE_SSUBMITADVICETOECECC			=
																				MAIN_INTERFACE_FOLDER
																				+ "/SubmitAdviceToECECC";

	public static String		INTERFACE_CHECKVERSION					=
																				MAIN_INTERFACE_FOLDER
																				+ "/CheckClientVersion";

	public static String		INTERFACE_SUBMITSYSTEMLOG				=
																				MAIN_INTERFACE_FOLDER
																				+ "/SubmitSystemLog";

	public static String		INTERFACE_SUBMITERRORLOG				=
																				MAIN_INTERFACE_FOLDER
																				+ "/AppLog";

	/**
	 * TT_UDP_SERVER and TT_UDP_PORT are mutable and set by InitValue from preferences.
	 */
	public static String		TT_UDP_SERVER							= "";

	public static int			TT_UDP_PORT								= 8080;

	public static String		INTERFACE_RECEIVENMS					=
																				"/PushA/ReceiveNMSContent";

	public static String		INTERFACE_ReceiveNMS_XMLINFO			=
																				"/PushA/ReceiveNMS";

	/**
	 * The PushA and PushB paths start with a slash and carry no host. The GETFILE paths end with
	 * "fileid=", so the file id is appended directly after them.
	 */
	public static String		INTERFACE_GETFILE						=
																				"/PushA/File?fileid=";

	public static String		INTERFACE_UPLOADUSERLOG					=
																				"/PushA/SubmitUserLog";

	public static String		INTERFACE_GETMSGNOTIFY					=
																				"/PushA/SearchNMSPushs";

	public static String		INTERFACE_ASYNC_MSGTYPE					=
																				"/PushA/SyncMsgType";

	public static String		INTERFACE_ASYNC_COMAPP					=
																				"/PushA/SyncCompanyApp";

	public static String		INTERFACE_GET_MSGTYPE					=
																				"/PushA/GetMsgTypeInfo";

	public static String		INTERFACE_SET_MSGTYPE					=
																				"/PushA/MsgTypeSet";

	public static String		INTERFACE_GET_UPLOADFILE_INFO			=
																				"/SendA/GetUploadFileInfo";

	public static String		INTERFACE_UPLOADFILE_BREAKPOINT			=
																				"/SendA/UploadFileBreakPoint";

	public static String		INTERFACE_SENDF3						=
																				"/SendA/SendF3";

	/**
	 * These numbers are replaced by InitValue only under the UDP-server condition described there.
	 */
	public static String		REGIST_SEND_MESSAGE_PHONENUM_CMCC		=
																				"106500000000000000";

	public static String		REGIST_SEND_MESSAGE_PHONENUM_UNICOM		=
																				"106900000000";
	public static String		REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC	=
																				"106900000000";

	static final String			COVERA_INTERFACE_FOLDER					=
																				"/Covera/";
	public static String		COVERA_INTERFACE_GETCOVERMESSAGE		=
																				COVERA_INTERFACE_FOLDER
																				+ "GetCoverMessage";

	public static String		PUSHB_INTERFACE_RECEIVENMS				=
																				"/PushB/ReceiveNMSContent";

	public static String		PUSHB_INTERFACE_ReceiveNMS_XMLINFO		=
																				"/PushB/ReceiveNMS";

	public static String		PUSHB_INTERFACE_GETFILE					=
																				"/PushB/File?fileid=";

	public static String		PUSHB_INTERFACE_UPLOADUSERLOG			=
																				"/PushB/SubmitUserLog";

	public static String		PUSHB_INTERFACE_GETMSGNOTIFY			=
																				"/PushB/SearchNMSPushs";

	public static String		PUSHB_INTERFACE_ASYNC_MSGTYPE			=
																				"/PushB/SyncMsgType";

	public static String		PUSHB_INTERFACE_ASYNC_COMAPP			=
																				"/PushB/SyncCompanyApp";

	public static String		PUSHB_INTERFACE_GET_MSGTYPE				=
																				"/PushB/GetMsgTypeInfo";

	public static String		PUSHB_INTERFACE_SET_MSGTYPE				=
																				"/PushB/MsgTypeSet";

	public static String		PUSHB_INTERFACE_SyncPushNotification	=
																				"/PushB/SyncPushNotification";

	public static String		PUSHB_INTERFACE_GetECParams				=
																				"/PushB/GetECParams";

	static final String			SENDA_INTERFACE_FOLDER					=
																				"/SendA/";

	/**
	 * There is no leading slash because GetCsaUrl appends this folder to domainUrl, which already
	 * ends in "/".
	 */
	static final String			CSA_INTERFACE_FOLDER					=
																				"Csa/";

	/**
	 * The CSA names are the url argument of GetCsaUrl: GetCsaUrl(CSA_PUSH_MESSAGE, 4) gives
	 * domainUrl + "Csa/pushmessage?ModuleType=4".
	 */
	public static final String	CSA_PUSH_MESSAGE						=
																				"pushmessage";

	public static final String	CSA_NOTIFY_TRANS						=
																				"NotifyTrans";
	public static final String	CSA_SEND_MESSAGE						=
																				"sendmessage";

	public static final String	CSA_GET_LEAVE_MESSAGE					=
																				"getmessage";

	public static final String	CSA_GET_CUSTOM_SERVICE					=
																				"getcustomerservice";

	public static final String	CSA_UPLOAD_File							=
																				"uploadfile";

	static final String			PUSHA_INTERFACE_FOLDER					=
																				"/PushA/";

	static final String			PUSHB_INTERFACE_FOLDER					=
																				"/PushB/";

	static final String			SHELLD_INTERFACE_FOLDER					=
																				"shelld/";

	/**
	 * Declared final, but it is not a compile-time constant because domainUrl is not final. It is
	 * therefore computed once, at class initialization, from the value domainUrl has then.
	 */
	public final static String	SHELLD_GET_GETSHELLD					=
																				domainUrl
																				+ SHELLD_INTERFACE_FOLDER
																				+ "getshellad";

	static final String			SHELLB_INTERFACE_FOLDER					=
																				"shellb/";

	/**
	 * Mirrors SHELLD_GET_GETSHELLD with "shellb/" in place of "shelld/" and the same "getshellad"
	 * method.
	 */
	public final static String	SHELLB_GET_GETSHELLD					=
																				domainUrl
																				+ SHELLB_INTERFACE_FOLDER
																				+ "getshellad";

	/**
	 * Ends with "?", so callers append query parameters directly to it.
	 */
	public final static String	GET_AUTHORITY							=
																				ClientConfig.ModuleServer
																				+ "/frameworka/getecinfo?";

	/******联系多种方式******/
	public static final int		MobilePhone								= 1;																	// 中国移动
	public static final int		UnicomPhone								= 2;																	// 中国联通
	public static final int		telecomPhone							= 3;																	// 中国电信

	public static final int		platform								= 5;																	// 软件运营平台

	/****** 手机短讯发送距离 *****/
	public static final int		TEST_CODE_SEND_DISTANCE					= 180;																// 秒

	/******查询推送信息 ******/

	public static final int		TT_GET_MESSAGE_NOTIFY_INTERVAL			= 60;																// 秒

	public static final int		TT_CHECK_RECEIVE_MESSAGE_INTERVAL		= 150;																// 秒

	public static final int		TT_GET_MESSAGE_NOTIFY_DAYSPAN			= 3;																// 天

	public static final int		REGISTER_STATUS_INVALID					= 0;																	// 用户注册状态为无效

	public static final int		REGISTER_STATUS_VIRTUAL					= 1;																	// 用户注册状态为虚拟用户

	/**
	 * The REGISTER_TYPE values 1, 2 and 3 equal those of ForceLoginType, AdviceLoginType and
	 * WithoutLoginType declared further down, so values from the two sets compare equal when
	 * mixed.
	 */
	public static final int		REGISTER_TYPE_FORCE						= 1;																	// 注册类型为强制注册

	public static final int		REGISTER_TYPE_ADVICE					= 2;																	// 注册类型为建议注册

	public static final int		REGISTER_TYPE_VIRTUAL					= 3;																	// 注册类型为虚拟注册

	/**
	 * Mutable, starting at 0, the value of AllPhone; InnerPhone (10) is the other value its
	 * comment names.
	 */
	public static int			msisdnType								= 0;																	// 0:默认全使用自己的账号 、10:默认动感app
																																					// 用户这级账号
	public static final int		AllPhone								= 0;																	// 默认全使用自己的号

	public static final int		InnerPhone								= 10;																// 默认动感app用户级账号

	/****** 发送心跳包的时间 10S *****/
	public static final int		TT_UDP_DELAYTIME						= 10;																// 发送心跳包的时间

	public static final int		TT_UDP_LOGIN_INTERVAL					= 20;																// 登录UDP的时间

	/**
	 * The detect interval of 30 spans three heartbeat periods of TT_UDP_DELAYTIME (10).
	 */
	public static final int		TT_UDP_DETECT_INNERVAL					= 30;																// 心跳检测的时间间隔

	/****** UDP通信包类型 *****/

	public static final int		TT_UDPCOMMAND_BIND						= 1;																	// 登陆UDP
	public static final int		TT_UDPCOMMAND_UNBIND					= 2;																	// 注销UDP

	public static final int		TT_UDPCOMMAND_RECEIVE_MSG				= 3;																// 发送接收通知

	public static final int		TT_UDPCOMMAND_ACTIVE					= 5;																// 发送心跳

	/**
	 * Each response code is its request code with the top bit set: 0x80000000 | TT_UDPCOMMAND_BIND
	 * (1) = 0x80000001. In a Java int that bit is the sign bit, so these values are negative
	 * (0x80000001 is -2147483647) and should be matched with ==, not by ordering them against
	 * request codes.
	 */
	public static final int		TT_UDPCOMMAND_BIND_RESP					= 0x80000001;														// 登陆UDP状态
	public static final int		TT_UDPCOMMAND_UNBIND_RESP				= 0x80000002;														// 注销UDP状态

	public static final int		TT_UDPCOMMAND_RECEIVE_MSG_RESP			= 0x80000003;														// 发送接收通知回执

	public static final int		TT_UDPCOMMAND_ACTIVE_RESP				= 0x80000005;														// 心跳状态

	public static final int		TT_UDPMSG_FORMAT_MESGRES				= 2;																	// MesgRes.xsd 消息回执

	public static final int		TT_UDPMSG_FORMAT_IPPUSH					= 3;																	// IPPush.xsd IP推送项

	/******** 本地文件夹 *********/

	public static String		SDCARD									=
																				Environment
																					.getExternalStorageDirectory()
																					.toString();

	/**
	 * Evaluated once, at class load, from external storage. SDCARD is not final, so reassigning it
	 * later leaves TT_ROOT and every path built on it unchanged. Each directory constant ends with
	 * File.separator, so a file name can be appended directly, as in TT_STORE + "a.dat".
	 */
	public final static String	TT_ROOT									=
																				SDCARD
																						+ File.separator
																						+ "F3"
																						+ File.separator
																						+ "ec602158v25"
																						+ File.separator;

	// 保存文件的文件夹
	public final static String	TT_STORE								=
																				TT_ROOT
																						+ "store"
																						+ File.separator;
	public static final String	TT_CRASH								=
																				TT_ROOT
																						+ "crash"
																						+ File.separator;
	public static final String	TT_TEMP									=
																				TT_ROOT
																						+ "temp"
																						+ File.separator;
	public static final String	TT_APK									=
																				TT_ROOT
																						+ "apk"
																						+ File.separator;

	/**
	 * Builds the same string as YY_ROOT further down, so both name one directory.
	 */
	public static final String	TT_DOWNLOAD_ROOT						=
																				SDCARD
																						+ File.separator
																						+ "F3Download"
																						+ File.separator;
	public static final String	TT_COMPANY_APP_FOLDER					=
																				TT_ROOT
																						+ "com_app"
																						+ File.separator;

	public static final String	TT_HELP_FOLDER							=
																				TT_ROOT
																						+ "help"
																						+ File.separator;

	/**
	 * Unlike most folders here, it sits under the download root rather than under TT_ROOT.
	 */
	public static final String	VIDEOC_MP3_FILE							=
																				TT_DOWNLOAD_ROOT
																						+ "mp3File"
																						+ File.separator;

	// 图片缓存路径
	public final static String	TT_IMG_CACHE_FOLDE						=
																				TT_ROOT
																						+ "Cache"
																						+ File.separator;

	/**
	 * Nests under TT_STORE, giving root + "store/LocalCache/". TT_CACHE_FOLDE_RNAME holds the same
	 * last segment as a bare name.
	 */
	public final static String	TT_LOCAL_CACHE							=
																				TT_STORE
																						+ "LocalCache"
																						+ File.separator;
	// 临时的头像地址
	public static final String	TEMPPIC									= "temp.jpg";

	public static final String	NEW_VIDEO								=
																				TT_ROOT
																						+ "new_video"
																						+ File.separator;

	public static final String	NEW_VOICE								=
																				TT_ROOT
																						+ "new_voice"
																						+ File.separator;

	public static final String	NEW_PIC									=
																				TT_ROOT
																						+ "new_pic"
																						+ File.separator;

	public final static String	TT_MUSIC								=
																				TT_ROOT
																						+ "music"
																						+ File.separator;

	public static final String	TT_DOWNLOADTHREADNAME					=
																				"download_ttmessage_thread";

	public static final String	TT_CACHE_FOLDE_RNAME					=
																				"LocalCache";

	/*************** 新闻块的地址******************/

	public final static String	MODULE_NEWS_INTERFACE_SERVER			=
																				domainUrl
																				+ "newsa/";

	public final static String	GET_NEWS_CATAGORY_PATH					=
																				MODULE_NEWS_INTERFACE_SERVER
																				+ "GetCatagory";

	public final static String	GET_NEWS_LIST_PATH						=
																				MODULE_NEWS_INTERFACE_SERVER
																				+ "GetNewsList";

	public final static String	GET_NEWS_GetNewsContent_PATH			=
																				MODULE_NEWS_INTERFACE_SERVER
																				+ "GetNewsContent";

	public final static String	GET_NEWS_GetFile_PATH					=
																				MODULE_NEWS_INTERFACE_SERVER
																				+ "GetFile";

	/*************** 下载文件夹 *****************/

	public final static String	YY_ROOT									=
																				SDCARD
																						+ File.separator
																						+ "F3Download"
																						+ File.separator;
	/**
	 * YY_FILE and YY_PICTURE are subfolders of that shared download directory, next to the
	 * "mp3File" folder of VIDEOC_MP3_FILE.
	 */
	public final static String	YY_FILE									=
																				YY_ROOT
																						+ "file"
																						+ File.separator;

	public static final String	YY_PICTURE								=
																				YY_ROOT
																						+ "picture"
																						+ File.separator;

	/**
	 * Computes the central server base once and caches it in MAIN_INTERFACE_SERVER. A non-empty
	 * stored central server wins; otherwise ClientConfig.Global_ServerDomain is used. Later
	 * preference changes take effect only after the field is emptied, and the check-then-set is
	 * not synchronized.
	 */
	public static String getCentralInterfaceServer(Context context)
	{
		if (StringUtil.isNullOrEmpty(MAIN_INTERFACE_SERVER))
		{
			PreferencesManager pre = new PreferencesManager(context);
			if (!pre.getCentralServer().equalsIgnoreCase(""))
			{
				MAIN_INTERFACE_SERVER = pre.getCentralServer();
				if (!MAIN_INTERFACE_SERVER.contains("http"))
				{

					MAIN_INTERFACE_SERVER = "http://"
							+ MAIN_INTERFACE_SERVER;
				}
			}
			else
			{
				// The fallback is cached without the prefix check. If it is itself null or empty,
				// the next call reads preferences again.
				MAIN_INTERFACE_SERVER =
						ClientConfig.Global_ServerDomain;
			}
		}

		return MAIN_INTERFACE_SERVER;
	}

	/**
	 * Joins domainUrl, "Csa/", url, "?ModuleType=" and the string form of the first extra
	 * argument: GetCsaUrl(CSA_SEND_MESSAGE, 12) yields domainUrl +
	 * "Csa/sendmessage?ModuleType=12". Only params[0] is read and further arguments are ignored. A
	 * null first argument becomes "null", and a call with no extra argument throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String GetCsaUrl(String url, Object... params)
	{

		return domainUrl + CSA_INTERFACE_FOLDER + url +
				"?ModuleType=" + params[0];
	}

	/**
	 * Uses the same lazy, cached pattern as getCentralInterfaceServer, over the stored HTTP main
	 * server, falling back to ClientConfig.ModuleServer. domainUrl and the URLs built from it are
	 * not derived from this value.
	 */
	public static String getModuleInterfaceServer(Context context)
	{
		if (StringUtil.isNullOrEmpty(MODULE_INTERFACE_SERVER))
		{
			PreferencesManager pre = new PreferencesManager(context);
			if (!pre.getHttpMainServer().equalsIgnoreCase(""))
			{
				MODULE_INTERFACE_SERVER = pre.getHttpMainServer();
				if (!MODULE_INTERFACE_SERVER.contains("http"))
				{

					MODULE_INTERFACE_SERVER = "http://"
							+ MODULE_INTERFACE_SERVER;
				}
			}
			else
			{
				MODULE_INTERFACE_SERVER =
						ClientConfig.ModuleServer;
			}
		}

		return MODULE_INTERFACE_SERVER;
	}

	/**
	 * The module type becomes its decimal string, so hasUpdate(a, 3) and hasUpdate(a, "3") check
	 * the same key.
	 */
	public static boolean hasUpdate(Activity context, int moduleType)
	{
		return hasUpdate(context, moduleType + "");
	}

	/**
	 * Looks up the key "<canonical class name>_<moduleType>", for example "pkg.NewsActivity_3",
	 * with a linear search. The key uses the activity's runtime class, so a subclass gets its own
	 * flags. getCanonicalName returns null for anonymous and local classes, so such classes share
	 * keys like "null_3".
	 */
	public static boolean hasUpdate(Activity context, String moduleType)
	{
		boolean result = false;
		if (hasUpdateModleList.contains(context.getClass()
				.getCanonicalName()
				+ "_" + moduleType))
		{
			result = true;
		}

		return result;
	}

	public static void setUpdateStats(Activity context, int moduleType)
	{
		setUpdateStats(context, moduleType + "");
	}

	/**
	 * Adds the key only when it is absent, keeping one entry per activity class and module type.
	 * After that, hasUpdate returns true for the pair until something outside this class removes
	 * the entry.
	 */
	public static void setUpdateStats(Activity context, String moduleType)
	{
		if (!hasUpdateModleList.contains(context.getClass()
				.getCanonicalName()
				+ "_" + moduleType))
		{
			hasUpdateModleList.add(context.getClass()
					.getCanonicalName()
					+ "_" + moduleType);
		}
	}

	/********** 联系人类型（全部、个人或企业） ***********/
	public static final int		COMPANYTYPE_ALL							= 0;
	public static final int		COMPANYTYPE_COMPANY						= 1;
	public static final int		COMPANYTYPE_PERSONAL					= 2;

	/********** 数据包类型（含图片与不含图片） ***********/
	public static final int		PACKAGETYPE_WITH_PICTURE				= 2;
	public static final int		PACKAGETYPE_WITHOUT_PICTURE				= 5;

	/********** 视图类型 ***********/
	public static final int		LIST_VIEW_TYPE_LIST						= 0;
	public static final int		LIST_VIEW_TYPE_ICON						= 1;

	/********** 编辑界面传递的标识 ***********/
	public static final int		COMMON_MEG_EDIT							= 0;				// 正常信息编辑
	public static final int		MADE_NEW_EDIT							= 1;				// 制作信息编辑

	/********** 企业应用获取状态 ***********/
	public static final int		COMPANY_APP_STATUS_NO_GET				= 0;
	public static final int		COMPANY_APP_STATUS_GOT					= 10;

	/********** 消息编辑的方式 0 新建 1 草稿 2 回复 3 浏览 4 转发 ***********/
	public final static int		MSG_EDIT_TYPE_NEW						= 0;
	public final static int		MSG_EDIT_TYPE_DRAFT						= 1;
	public final static int		MSG_EDIT_TYPE_REPLY						= 2;
	public final static int		MSG_EDIT_TYPE_VIEW						= 3;
	public final static int		MSG_EDIT_TYPE_FORWARD					= 4;
	// 删除消息的方式
	public static final int		DELETE_MSG_HOW_DATE						= 15;				// 按照时间删除
	public static final int		DELETE_MSG_HOW_RECORDS					= 100;				// 按照条数删除

	// IP推送开关标志
	public static final int		IPPUSH_FLAG_CLOSE						= 0;				// 控制标志关
	public static final int		IPPUSH_FLAG_OPEN						= 1;				// 控制标志开

	/********** 编辑消息种类 1 图片 2 声音 3 视频 4 附件 ***********/
	public static final int		NEW_EDIT_FILE_TYPE_PIC					= 1;
	public static final int		NEW_EDIT_FILE_TYPE_VOICE				= 2;
	public static final int		NEW_EDIT_FILE_TYPE_VIDEO				= 3;
	public static final int		NEW_EDIT_FILE_TYPE_ATTA					= 4;

	/********** 短信消息类型 ***********/
	public static final int		MSGTYPE_STATUS_OPEN						= 0;
	public static final int		MSGTYPE_STATUS_BLOCK					= 1;
	public static final int		MSGTYPE_STATUS_DELETE					= 2;

	/********** 短信消息状态 ***********/
	// 写信
	public static final int		MSG_STATUS_WRITING						= 10;
	// 正在发送
	public static final int		MSG_STATUS_SENDING						= 20;
	// 发送完成
	public static final int		MSG_STATUS_SEND_DONE					= 30;
	// 发送成功，对方收到
	public static final int		MSG_STATUS_SEND_ARRIVED					= 35;
	// 发送成功，对方已读
	public static final int		MSG_STATUS_SEND_READED					= 45;
	// 发送失败
	public static final int		MSG_STATUS_SEND_FAIL					= 40;
	// 开始下载
	public static final int		MSG_STATUS_DOWNLOADING					= 50;
	// 下载失败
	public static final int		MSG_STATUS_DOWNLOAD_FAIL				= 60;
	// 下载完成
	public static final int		MSG_STATUS_DOWNLOAD_DONE				= 80;
	// 显示
	public static final int		MSG_STATUS_READED						= 90;
	// 系统异常导致下载完成，未下完整
	public static final int		MSG_STATUS_DOWNLOAD_DONE_ERROR			= 70;

	// Bundle 传递消息类型
	public static final String	NativeTypeWeibo							= "1";

	/********** 视频接口地址 ***********/
	public static String		VIDEOB_FIRST_PATH						=
																				domainUrl
																				+ "VideoB/";
	/**
	 * VIDEOB_FIRST_PATH is not final, so these two URLs keep the value it had at class
	 * initialization.
	 */
	public static String		INTERFACE_VIDEOB_GET_LIVE_LIST			=
																				VIDEOB_FIRST_PATH
																				+ "GetVideoList";

	public static String		INTERFACE_VIDEOB_ADD_PLAYNUM			=
																				VIDEOB_FIRST_PATH
																				+ "SetVideoAction";

	/********** 电商模块地址 ***********/
	public final static String	ECA_INTERFACE_PATH						=
																				domainUrl
																				+ "ecomA/";

	public final static String	GET_ECA_CATAGORY_PATH					=
																				ECA_INTERFACE_PATH
																				+ "GetCategory";

	public final static String	GET_ECA_Carousel_PATH					=
																				ECA_INTERFACE_PATH
																				+ "GetCarousel";

	public final static String	GET_ECA_LIST_PATH						=
																				ECA_INTERFACE_PATH
																				+ "GetProductList";

	public final static String	GET_ECA_DETAIL_PATH						=
																				ECA_INTERFACE_PATH
																				+ "GetProductDetail";

	public final static String	GET_ECA_FILE_PATH						=
																				ECA_INTERFACE_PATH
																				+ "GetFile";

	// 收藏
	public final static String	GET_ECA_COLLECT_PATH					=
																				ECA_INTERFACE_PATH
																				+ "ManageFavorites?ModuleType=";
	// 得到收藏列表
	public final static String	GET_ECA_COLLECT_PRODUCT_PATH			=
																				ECA_INTERFACE_PATH
																				+ "GetFavorites";

	// 得到订单列表
	public final static String	GET_ECA_ORDER_LIST_PATH					=
																				ECA_INTERFACE_PATH
																				+ "GetOrderList";

	// 举报虚假商品
	public final static String	REPORT_FALSE_PRODUCT_PATH				=
																				ECA_INTERFACE_PATH
																				+ "AddComplaints?ModuleType=";

	// 获取订单号

	public final static String	GET_ECA_ORDER_NO_PATH					=
																				ECA_INTERFACE_PATH
																				+ "AddOrder?ModuleType=";

	/**
	 * Ends with "orderid=", so the order id is appended directly. The path sits in a nested
	 * segment under the e-commerce module path.
	 */
	public final static String	SUBMIT_ORDER_PATH						=
																				ECA_INTERFACE_PATH
																				+ "alipay/Trade?orderid=";

	// 获取订单详情
	public final static String	GET_ORDER_DETAIL_PATH					=
																				ECA_INTERFACE_PATH
																				+ "GetOrderDetail";

	/********** 文章模块列表地址 ***********/
	public final static String	ARTICLEC_GET_MESSAGE_LIST				=
																				domainUrl
																				+ "ArticleC/GetMessageList";

	/********** 微博列表 ***********/
	public static String		WEIBOA_INTERFACE_GET_WEIBOLIST			=
																				domainUrl
																				+ "WeiboA/Home/GetWeiboList";

	/********** 文章内容路径 ***********/
	public final static String	ARTICLED_GET_CONTENT					=
																				domainUrl
																				+ "ArticleD/GetSingleMessage";

	/********** ShellC 广告地址 ***********/
	public final static String	SHELLC_GET_CONTENT						=
																				domainUrl
																				+ "ShellC/GetShellAD";

	/********** lbs模块列表地址 ***********/
	public final static String	LBSA_INTERFACE_GETMAP					=
																				domainUrl
																				+ "lbsawap/list.htm?ecid=";

	/********** 摇周边模块列表地址 **********/
	public final static String	SHAKEA_GET_CONTENT						=
																				domainUrl
																				+ "ShakeA/GetMessageContent";

	/********** 摇周边信息列表地址 **********/
	public final static String	SHAKEA_GET_MESSAGE						=
																				domainUrl
																				+ "ShakeA/GetShakeMessage";

	/********** 扫码模块列表地址 ***********/
	public final static String	TDCODEA_GET_MESSAGE						=
																				domainUrl
																				+ "TDCodeA/GetSingleMessage?msgid=";

	/********** 设置界面条目 ***********/

	public static final int		SETTING_ITEM_RECOMMEND					= 10;
	public static final int		SETTING_ITEM_SUGGEST					= 20;
	public static final int		SETTING_ITEM_UPDATE						= 30;
	public static final int		SETTING_ITEM_HELP						= 40;
	public static final int		SETTING_ITEM_ABOUT						= 50;

	// 前进后退广播
	public static final String	BROADCAST_APPWIDGET_UPWARD				=
																				"com.evdazo.tt.ec602158.android.service.UpwardService";
	public static final String	BROADCAST_APPWIDGET_DOWNWARD			=
																				"com.evdazo.tt.ec602158.android.service.DownwardService";

	/**
	 * Uses a prefix different from every other action in this class; receivers must register this
	 * exact string.
	 */
	public static final String	BROADCAST_TAB_CHANGE					=
																				"com.ddo.pet.BROADCAST_TAB_CHANGE";
	public static final String	PROTOCOL_ADDRESS						=
																				"http://bo.platform.example/Mod/BackOffice/web/SNSA/Agreement.html";

	/********** 注册成功状态 ***********/
	public static final int		REGISTER_STATUS_SUCCESS					= 9;

	public static final int		ForceLoginType							= 1;
	public static final int		AdviceLoginType							= 2;
	public static final int		WithoutLoginType						= 3;

	public static final String	SNSB_SERVER_DOMAIN						=
																				domainUrl
																				+ "SNSa/api/";

	public static final String	SNSB_INTERFACE_UPLOAD					=
																				SNSB_SERVER_DOMAIN
																				+ "/UploadFile?ECID=602158";

	public static final String	SNSB_INTERFACE_UPLOADFILE				=
																				SNSB_SERVER_DOMAIN
																				+ "/UploadVideo?ECID=602158";

	public static final String	SNSC_SERVER_DOMAIN						=
																				domainUrl
																				+ "SNSC/api/";

	public static final String	SNSC_INTERFACE_UPLOAD					=
																				SNSC_SERVER_DOMAIN
																				+ "/UploadFile?ECID=602158";

	public static final String	SNSC_INTERFACE_UPLOADFILE				=
																				SNSC_SERVER_DOMAIN
																				+ "/UploadVideo?ECID=602158";

	/**
	 * The ports are held as strings, not ints, so numeric use needs parsing.
	 */
	public static final String	SNSB_SERVER_PORT						= "80";
	public static final String	SNSC_SERVER_PORT						= "80";

	/********** 圈子接口方法名 ***********/
	public static final String	JOIN_CIRCLE								= "JoinCircles";
	public static final String	QUIT_CIRCLE								= "QuitCircle";
	public static final String	METHOD_GETCIRCLES						= "GetCirclesList";
	public static final String	METHOD_GETCMTSBYMID						= "GetCmtsByMID";
	public static final String	METHOD_GETCONTACTS						= "GetUsersByCID";
	public static final String	METHOD_GETMESSAGES						= "GetMessages";
	public static final String	METHOD_GETUSERBYID						= "GetUserByUID";
	public static final String	METHOD_SENDMESSAGE						= "SendMessage";
	public static final String	METHOD_SENDVERIFYCODE					= "SendVerifyCode";
	public static final String	METHOD_UPDATEUSERBYUID					= "UpdateUserByUID";
	public static final String	METHOD_USERREGCLIENT					= "UserRegClient";

	/**
	 * Interface fields are implicitly public static final. These are built only from literals,
	 * making them compile-time constants that the compiler copies into each class using them, so
	 * changing one requires recompiling those classes.
	 */
	public interface Videoc
	{
		final static String	MODULE_VIDEOC_ROOT			=
																"http://wxwap.platform.example/";

		final static String	MODULE_VIDEOC_CATEGORY		=
																MODULE_VIDEOC_ROOT
																		+ "video/category!list.action?";
		final static String	MODULE_VIDEOC_DETAIL		=
																MODULE_VIDEOC_ROOT
																		+ "video!getVideoDetail.action";

		/** 首页连接 **/
		final static String	HOME						=
																"http://wxwap.platform.example/video/video!listLayOut.action";
	}

	/**
	 * getPicA is initialized separately, when it is first used. Its URLs read domainUrl at that
	 * moment, so a domainUrl reassigned earlier does show up here, unlike in the final URLs of
	 * Constants itself.
	 */
	public static class getPicA
	{
		public final static String	module_pica_INTERFACE_SERVER	=
																	domainUrl
																			+ "pica/";

		public final static String	GET_PICA_CATAGORY_PATH			=
																	module_pica_INTERFACE_SERVER
																			+ "GetCategory";

		public final static String	GET_PICA_LIST_PATH				=
																	module_pica_INTERFACE_SERVER
																			+ "GetList";

		public final static String	GET_PICA_DETAIL_PATH			=
																	module_pica_INTERFACE_SERVER
																			+ "GetDetailList";

		public final static String	GET_PICA_ADDCOUNT_PATH			=
																	module_pica_INTERFACE_SERVER
																			+ "AddCount";

	}

	/**
	 * getNewsB follows the same timing as getPicA: its URLs take domainUrl's value when getNewsB
	 * is first initialized.
	 */
	public static class getNewsB
	{
		public final static String	module_newsb_INTERFACE_SERVER	=
																	domainUrl
																			+ "newsb/";

		public final static String	GET_NEWSB_CATAGORY_PATH			=
																	module_newsb_INTERFACE_SERVER
																			+ "GetCatagory";

		public final static String	GET_NEWSB_CAROUSEL_PATH			=
																	module_newsb_INTERFACE_SERVER
																			+ "GetCarousel";

		public final static String	GET_NEWSB_LIST_PATH				=
																	module_newsb_INTERFACE_SERVER
																			+ "GetNewsListByPage";

		public final static String	GET_NEWSB_CONTENT_PATH			=
																	module_newsb_INTERFACE_SERVER
																			+ "GetNewsContent";

	}

	/**
	 * getEcb builds its URLs from ClientConfig.ModuleServer, not domainUrl. Several fields name
	 * the same handler: both banner lists use GetBannerList.ashx, SHOW_SHOPDETAIL and
	 * CATEGORY_SHOPLIST use GetProductByID.ashx, and JIFENPAYALL and GETGOODSANDMONEY use
	 * OrderSubmit.ashx. Changing one of these endpoints affects callers of its twin.
	 */
	public static class getEcb
	{
		public static String		SHAREROOT							=
																		ClientConfig.ModuleServer
																				+ "/EComB/detail.html?";

		public final static String	MODULE_ECB_BASE_URL					=
																		ClientConfig.ModuleServer
																				+ "/EComB/ashx/";

		public final static String	MODULE_ECB_GET_COUNSLINGLIST		=
																		MODULE_ECB_BASE_URL
																				+ "Consultation.ashx";
		/**
		 * SHAREROOT and this field point to html pages ending with "?", not to ashx handlers, so
		 * callers append query text directly.
		 */
		public final static String	MODULE_ECB_TRACK					=
																		ClientConfig.ModuleServer
																				+ "/EComB/WuLiu.html?";

		public final static String	MODULE_ECB_UPDATE_ADDRESS			=
																		MODULE_ECB_BASE_URL
																				+ "AddAddress.ashx";
		public final static String	MODULE_ECB_GET_HOME_SHOPLIST		=
																		MODULE_ECB_BASE_URL
																				+ "GetProductList.ashx";

		public final static String	MODULE_ECB_GET_HOME_BANNERLIST		=
																		MODULE_ECB_BASE_URL
																				+ "GetBannerList.ashx";

		public final static String	MODULE_ECB_SHOW_BANNERLIST			=
																		MODULE_ECB_BASE_URL
																				+ "GetBannerList.ashx";

		public final static String	MODULE_ECB_SHOW_SHOPDETAIL			=
																		MODULE_ECB_BASE_URL
																				+ "GetProductByID.ashx";

		public final static String	MODULE_ECB_CARD_DELETE				=
																		MODULE_ECB_BASE_URL
																				+ "ShoppingCarDelete.ashx";

		public final static String	MODULE_ECB_CATEGORY_SHOPLIST		=
																		MODULE_ECB_BASE_URL
																				+ "GetProductByID.ashx";

		public final static String	MODULE_ECB_SEARCH_SHOPDLIST			=
																		MODULE_ECB_BASE_URL
																				+ "Search.ashx";

		public final static String	MODULE_ECB_SHOW_WAPDETAIL			=
																		MODULE_ECB_BASE_URL
																				+ "GetProductinfoByID.ashx";

		public final static String	MODULE_ECB_CATEGORY_LIST			=
																		MODULE_ECB_BASE_URL
																				+ "GetSortList.ashx";

		public final static String	MODULE_ECB_CARD_ADD					=
																		MODULE_ECB_BASE_URL
																				+ "AddProToCar.ashx";

		public final static String	MODULE_ECB_CARD_GETCARDLIST			=
																		MODULE_ECB_BASE_URL
																				+ "GetShoppingCar.ashx";

		public final static String	MODULE_ECB_SELECT_SHOP				=
																		MODULE_ECB_BASE_URL
																				+ "GetAttribute.ashx";

		public final static String	MODULE_ECB_ORDER_GETORDERLIST		=
																		MODULE_ECB_BASE_URL
																				+ "GetMyOrder.ashx";

		public final static String	MODULE_ECB_ORDER_GETDETAILLIST		=
																		MODULE_ECB_BASE_URL
																				+ "GetOrderProductList.ashx";

		public final static String	MODULE_ECB_LOGISTICS_PRICE			=
																		MODULE_ECB_BASE_URL
																				+ "GetFreightTemplate.ashx";

		public final static String	MODULE_ECB_ORDER_GETDETAILJIFEN		=
																		MODULE_ECB_BASE_URL
																				+ "JiFenPay.ashx";

		public final static String	MODULE_ECB_ORDER_JIFENPAYALL		=
																		MODULE_ECB_BASE_URL
																				+ "OrderSubmit.ashx";

		public final static String	MODULE_ECB_ORDER_VIP_PAY			=
																		MODULE_ECB_BASE_URL
																				+ "OrderSubmitAndVIP.ashx";

		public final static String	MODULE_ECB_CARD_SUBMIT				=
																		MODULE_ECB_BASE_URL
																				+ "ShoppingCarSubmit.ashx";

		public final static String	MODULE_ECB_ORDER_GETAMOUNT			=
																		MODULE_ECB_BASE_URL
																				+ "GetOrder.ashx";

		public final static String	MODULE_ECB_GETGOODSANDMONEY			=
																		MODULE_ECB_BASE_URL
																				+ "OrderSubmit.ashx";

		/**
		 * Mutable and shared by every user of getEcb; it starts at 0.
		 */
		public static int			ecb_moduleType						= 0;

		public final static String	MODULE_ECB_PAY_ON_DELIVERY			=
																		MODULE_ECB_BASE_URL
																				+ "OrderPayOnDelivery.ashx";

		public final static String	MODULE_ECB_ALIPY					=
																		MODULE_ECB_BASE_URL
																				+ "AlipayTrade.ashx";

		public final static String	MODUEL_ECB_YLZF						=
																		ClientConfig.ModuleServer
																				+ "/EcomB/Order.html";

		public final static String	MODUEL_ECB_QUIT_ORDER				=
																		ClientConfig.ModuleServer
																				+ "/EComB/ashx/CancelMyOrders.ashx";
	}

	/**
	 * These are compile-time constants, as in Videoc. base and WEWAP_HOST_URL hold the same value,
	 * and getCaptcha is built from base.
	 */
	public interface Usercentre
	{

		final static String	base		= "http://wxwap.platform.example/";
		final static String	WEWAP_HOST_URL	= "http://wxwap.platform.example/";
		final static String	WECHAT_HOST_URL	= "http://wechat.platform.example/";
		final static String	getCaptcha	= base + "getCaptcha.action";

	}

	// 获取短链的地址
	public static final String GET_SHORT_LINK = "http://t.platform.example/shorturl/create?";

}
