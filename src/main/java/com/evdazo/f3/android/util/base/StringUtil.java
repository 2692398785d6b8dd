package com.evdazo.f3.android.util.base;

public class StringUtil {

	/**
	 * Parses value as a decimal int; null or a non-number gives defaultValue.
	 */
	public static int convertToInt(String value, int defaultValue) {
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static boolean isNullOrEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
