/*
 * Robolectric checks of the client settings sync against a StandInServer that serves a settings
 * map. A full sync must request the app config, store every value in preferences, Constants and
 * ClientConfig, and send the settings-changed broadcast. With nothing listening, the sync fails
 * without storing anything. The lighter GetClientParamsNew stores only its own subset.
 */
package com.evdazo.f3.android.corea.manager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evdazo.f3.android.stubs.StandInServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetClientParamsTest
{
	private final Application context = RuntimeEnvironment.getApplication();
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
	private StandInServer server;

	@Before
	public void start() throws Exception
	{
		Map<String, String> settings = new HashMap<String, String>();
		// One "host:port" value, expected to be split into UDPMainServer and UDPMainServerPort.
		settings.put("UdpServer", "udp.host:9100");
		settings.put("RegToicpCMCC", "1065001");
		settings.put("RegToicpUNICOM", "1069002");
		settings.put("RegToicpTELECOM", "1069003");
		// Served under HTTPPollTimeRule, but expected unchanged in the HttpPullTimeRule
		// preference.
		settings.put("HTTPPollTimeRule", "60|120");
		settings.put("MCRegistType", "2");
		settings.put("StartUpCheckUpdate", "1");
		// Pipe-separated values, expected to land in separate ClientConfig fields in order: key,
		// secret, callback.
		settings.put("SinaWeiBoDeveloperAccount", "sinaKey|sinaSecret|http://sina.callback");
		settings.put("TWeiBoDeveloperAccount", "tKey|tSecret");
		settings.put("QQDeveloperAccount", "qqKey|qqSecret");
		settings.put("WeiXinDeveloperAccount", "wxId");
		settings.put("BaiduDeveloperAccount", "bdKey");
		server = new StandInServer(settings, "YOUR_DES_KEY");
		// The sync reaches the server through the stored central address.
		preferences.edit().putString("CentralServer", server.address()).commit();
		// Cleared so that a central address cached by an earlier test is not reused.
		Constants.MAIN_INTERFACE_SERVER = "";
	}

	@After
	public void stop()
	{
		server.stop();
	}

	@Test
	public void syncStoresTheServerSettings()
	{
		assertTrue(new GetClientParams(context).run());
		assertTrue(server.requests.get(0).startsWith("/FrameworkA/GetAppConfig "));
		assertTrue(server.requests.get(0).contains("ECID=YOUR_ECID"));

		assertEquals(server.address(), preferences.getString("CentralServer", null));
		// Both the central server and the HTTP main server end up at the server address.
		assertEquals(server.address(), preferences.getString("HttpMainServer", null));
		assertEquals("udp.host", preferences.getString("UDPMainServer", null));
		assertEquals(9100, preferences.getInt("UDPMainServerPort", 0));
		assertEquals("1065001", preferences.getString("RegToicpCMCC", null));
		assertEquals("1069002", preferences.getString("RegToicpUNICOM", null));
		assertEquals("1069003", preferences.getString("RegToicpTELECOM", null));
		assertEquals("60|120", preferences.getString("HttpPullTimeRule", null));
		assertEquals(2, preferences.getInt("UserRegistType", 0));
		assertEquals(1, preferences.getInt("CheckUpdateWhether", 0));
		assertEquals("udp.host", Constants.TT_UDP_SERVER);
		assertEquals(9100, Constants.TT_UDP_PORT);
		// The non-CMCC number takes the TELECOM value, not the UNICOM one.
		assertEquals("1069003", Constants.REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC);

		assertEquals("sinaKey", ClientConfig.SINA_WEIBO_KEY);
		assertEquals("sinaSecret", ClientConfig.SINA_WEIBO_SECRET);
		assertEquals("http://sina.callback", ClientConfig.SINA_WEIBO_CALLBACK_URL);
		assertEquals("tKey", ClientConfig.TENCENT_WEIBO_CONSUME_KEY);
		assertEquals("tSecret", ClientConfig.TENCENT_WEIBO_CONSUME_SECRET);
		assertEquals("qqKey", ClientConfig.QQZONE_CONSUME_KEY);
		assertEquals("qqSecret", ClientConfig.QQZONE_CONSUME_SECRET);
		assertEquals("wxId", ClientConfig.WEIXIN_APP_ID);
		assertEquals("bdKey", ClientConfig.BAIDU_PUSH_API_KEY);

		boolean broadcast = false;
		// Scans every broadcast the application has sent for the settings-changed action.
		for (Intent intent : shadowOf(context).getBroadcastIntents())
		{
			broadcast |= Constants.BROADCAST_SETTING_CHANGED.equals(intent.getAction());
		}
		assertTrue(broadcast);
	}

	@Test
	public void syncFailsWithNothingListening()
	{
		// Stopped before the sync, so the connection fails.
		server.stop();
		assertFalse(new GetClientParams(context).run());
		// A failed sync leaves the UDP server unset.
		assertFalse(preferences.contains("UDPMainServer"));
	}

	@Test
	public void lighterSyncStoresItsOwnSubset()
	{
		assertTrue(new GetClientParamsNew(context).run());
		assertEquals("60|120", preferences.getString("HttpPullTimeRule", null));
		assertEquals(2, preferences.getInt("UserRegistType", 0));
		assertEquals(1, preferences.getInt("CheckUpdateWhether", 0));
		// This variant skips the UDP server and sends ClientType=a.
		assertFalse(preferences.contains("UDPMainServer"));
		assertTrue(server.requests.get(0).contains("ClientType=a"));
	}
}
