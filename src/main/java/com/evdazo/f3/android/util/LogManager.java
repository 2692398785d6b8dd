/*
 * Static wrappers that send debug and error lines under a fixed tag, or under a caller tag or a
 * class's simple name.
 */
package com.evdazo.f3.android.util;

import android.util.Log;

/**
 * 日志输出，写到 android.util.Log
 */
public class LogManager {
	private static final String TAG = "F3";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void d(Class<?> cls, String msg) {
		Log.d(cls.getSimpleName(), msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	/**
	 * Logs the exception's toString together with its stack trace.
	 */
	public static void logEx(Exception e) {
		Log.e(TAG, String.valueOf(e), e);
	}
}
