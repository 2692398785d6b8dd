/*
 * Robolectric checks of Constants: InitValue loading stored settings over built-in values, the
 * server address getters with their fallback, scheme prefix and caching, and CSA URL building and
 * update marks.
 */
package com.evdazo.f3.android.corea.manager;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest
{
	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

	@Before
	public void reset()
	{
		// Constants holds static state shared by all tests, so each test starts from the same
		// values.
		Constants.MAIN_INTERFACE_SERVER = "";
		Constants.MODULE_INTERFACE_SERVER = "";
		Constants.TT_UDP_PORT = 8080;
		Constants.REGIST_SEND_MESSAGE_PHONENUM_CMCC = "106500000000000000";
	}

	@Test
	public void initValueLoadsSettings()
	{
		Constants.userId = "old";
		Constants.password = "old";
		// Stores port 0 and a registration number, but no user id or UDP server yet.
		preferences.edit().putString("RegToicpCMCC", "10661").putInt("UDPMainServerPort", 0).commit();
		Constants.InitValue(context);
		assertEquals("", Constants.userId);
		assertEquals("", Constants.password);
		// A stored port of 0 leaves the built-in 8080 in place.
		assertEquals(8080, Constants.TT_UDP_PORT);
		// no UDP server stored: the registration number keeps its built-in value
		assertEquals("106500000000000000", Constants.REGIST_SEND_MESSAGE_PHONENUM_CMCC);
		// With nothing stored, the module server falls back to the ClientConfig default.
		assertEquals(ClientConfig.ModuleServer, Constants.MODULE_INTERFACE_SERVER);

		preferences.edit().putString("UserId", "u1").putString("UDPMainServer", "udp.host")
				.putInt("UDPMainServerPort", 9000).commit();
		Constants.InitValue(context);
		assertEquals("u1", Constants.userId);
		assertEquals("udp.host", Constants.TT_UDP_SERVER);
		assertEquals(9000, Constants.TT_UDP_PORT);
		assertEquals("10661", Constants.REGIST_SEND_MESSAGE_PHONENUM_CMCC);
	}

	@Test
	public void serverAddressesGetSchemeFallBackAndStayCached()
	{
		assertEquals(ClientConfig.Global_ServerDomain, Constants.getCentralInterfaceServer(context));
		preferences.edit().putString("CentralServer", "central.host").putString("HttpMainServer", "https://module.host").commit();
		// Still the fallback even though the preference changed: the first answer stays cached
		// until MAIN_INTERFACE_SERVER is cleared.
		assertEquals(ClientConfig.Global_ServerDomain, Constants.getCentralInterfaceServer(context));
		Constants.MAIN_INTERFACE_SERVER = "";
		assertEquals("http://central.host", Constants.getCentralInterfaceServer(context));
		assertEquals("https://module.host", Constants.getModuleInterfaceServer(context));
	}

	@Test
	public void csaUrlAndUpdateMarks()
	{
		assertEquals(Constants.domainUrl + "Csa/sendmessage?ModuleType=12", Constants.GetCsaUrl(Constants.CSA_SEND_MESSAGE, 12));
		Activity activity = new Activity();
		assertFalse(Constants.hasUpdate(activity, 5));
		Constants.setUpdateStats(activity, 5);
		// A mark set with int 5 is found with the string "5", and only for that id.
		assertTrue(Constants.hasUpdate(activity, "5"));
		assertFalse(Constants.hasUpdate(activity, 6));
	}
}
