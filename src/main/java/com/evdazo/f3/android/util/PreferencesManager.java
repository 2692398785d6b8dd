/*
 * Typed getters and setters over the default shared preferences, one key per setting. Each setter
 * writes through commit, so it blocks until the value is stored and discards the success flag.
 * String getters fall back to "" unless the caller passes a default.
 */
package com.evdazo.f3.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 应用设置，存放在默认的 SharedPreferences 中，键名是成员名去掉 get/set。
 */
public class PreferencesManager {
	/**
	 * Every instance reads the same default file, so values set through one instance are seen by
	 * the others.
	 */
	private final SharedPreferences preferences;

	public PreferencesManager(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	private String getString(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	private void putString(String key, String value) {
		// A fresh editor on each call: each setter commits on its own, with no batching across
		// settings.
		preferences.edit().putString(key, value).commit();
	}

	private void putInt(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	public String getUserId(String defValue) {
		return getString("UserId", defValue);
	}

	public String getUserPassword(String defValue) {
		return getString("UserPassword", defValue);
	}

	public String getCentralServer() {
		return getString("CentralServer", "");
	}

	public void setCentralServer(String value) {
		putString("CentralServer", value);
	}

	public String getHttpMainServer() {
		return getString("HttpMainServer", "");
	}

	public void setHttpMainServer(String value) {
		putString("HttpMainServer", value);
	}

	public String getUDPMainServer() {
		return getString("UDPMainServer", "");
	}

	public void setUDPMainServer(String value) {
		putString("UDPMainServer", value);
	}

	public int getUDPMainServerPort() {
		// Returns -1 when no port has been stored.
		return preferences.getInt("UDPMainServerPort", -1);
	}

	public void setUDPMainServerPort(int value) {
		putInt("UDPMainServerPort", value);
	}

	public String getRegToicpCMCC() {
		return getString("RegToicpCMCC", "");
	}

	public void setRegToicpCMCC(String value) {
		putString("RegToicpCMCC", value);
	}

	public String getRegToicpUNICOM() {
		return getString("RegToicpUNICOM", "");
	}

	public void setRegToicpUNICOM(String value) {
		putString("RegToicpUNICOM", value);
	}

	public String getRegToicpTELECOM() {
		return getString("RegToicpTELECOM", "");
	}

	public void setRegToicpTELECOM(String value) {
		putString("RegToicpTELECOM", value);
	}

	/**
	 * The last three keys are only written here; this class has no getter for them.
	 */
	public void setHttpPullTimeRule(String value) {
		putString("HttpPullTimeRule", value);
	}

	public void setUserRegistType(int value) {
		putInt("UserRegistType", value);
	}

	public void setCheckUpdateWhether(int value) {
		putInt("CheckUpdateWhether", value);
	}
}
