/*
 * Static and instance helpers that read device and package identifiers; getMe builds a new wrapper
 * around the given context on each call, and the instance methods read through that context.
 */
package com.evdazo.f3.android.corea.manager;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.evdazo.f3.android.util.LogManager;

/**
 * 设备与客户端信息。当前的 Android 不让应用读取 IMEI，设备号取 Settings.Secure.ANDROID_ID；
 * 平台拒绝读取 IMSI 时 getImsi 返回 ""。
 */
public class Engine {
	private final Context context;

	private Engine(Context context) {
		this.context = context;
	}

	public static Engine getMe(Context context) {
		return new Engine(context);
	}

	public String getImsi() {
		try {
			String imsi = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
			// A null subscriber id is also turned into "", so this method returns "" rather than
			// null.
			return imsi == null ? "" : imsi;
		} catch (Exception e) {
			return "";
		}
	}

	public String getImei() {
		return getIMEI(context);
	}

	public static String getIMEI(Context context) {
		return Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	/**
	 * Returns 0 after logging when the package lookup throws.
	 */
	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			LogManager.logEx(e);
			return 0;
		}
	}

	public static String getUa() {
		return Build.MODEL;
	}
}
