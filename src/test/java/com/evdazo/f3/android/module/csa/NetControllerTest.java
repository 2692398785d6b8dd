/*
 * Runs three NetController customer-service calls against a local StandInServer under Robolectric,
 * then checks each reply and the raw requests the server logged. start points the static
 * Constants.domainUrl and imei at a fresh server before each test, and stop shuts it down
 * afterwards. call blocks until a Reply has a body, running the main looper meanwhile. Each call
 * is awaited before the next one starts, so server.requests holds them in call order.
 */
package com.evdazo.f3.android.module.csa;

import static org.junit.Assert.*;

import android.os.Looper;

import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.stubs.StandInServer;
import com.evdazo.f3.android.util.async_http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetControllerTest
{
	private StandInServer server;

	/** Keeps the reply body, and whether it came on the main thread. */
	private static class Reply extends AsyncHttpResponseHandler
	{
		String body;
		boolean onMainThread;

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
		{
			// This is set before body because call waits only for body to be non-null and then
			// reads this flag.
			onMainThread = Looper.myLooper() == Looper.getMainLooper();
			body = new String(responseBody, StandardCharsets.UTF_8);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
		{
			// Setting body ends the wait in call, where onMainThread is still false, so any
			// failure fails the test.
			body = "failure " + statusCode + " " + error;
		}
	}

	@Before
	public void start() throws Exception
	{
		// The settings map is empty and the key is never used, because this test requests no
		// GetAppConfig.
		server = new StandInServer(new HashMap<String, String>(), "YOUR_DES_KEY");
		Constants.domainUrl = "http://" + server.address() + "/";
		Constants.imei = "imei1";
	}

	@After
	public void stop()
	{
		server.stop();
	}

	private static String call(Reply reply) throws InterruptedException
	{
		// Wait.until makes up to 300 passes of 50 ms each, idling the main looper so that
		// callbacks posted there run.
		Wait.until(() -> reply.body != null);
		assertTrue(reply.onMainThread);
		return reply.body;
	}

	@Test
	public void csaCallsReachTheServerAndAnswerOnTheMainThread() throws Exception
	{
		server.addCustomerService(7, "Lily");
		Reply services = new Reply();
		NetController.getCustomerServiceFromServer("u1", "12", services);
		assertEquals("[{\"CSID\":7,\"Name\":\"Lily\"}]", call(services));

		Reply sent = new Reply();
		NetController.sendMsgToServer("u1", "7", "你好", "-5", "12", sent);
		// MsgID is 1 because the server's counter starts at zero and this is the first message it
		// stores; guid is sent back unchanged.
		assertEquals("{\"MsgID\":1,\"guid\":\"-5\"}", call(sent));

		server.addAgentMessage("u1", 7, "您好");
		Reply offline = new Reply();
		// SinceID "1" leaves out the user's own message (MsgID 1), so only the agent's message
		// (MsgID 2) comes back.
		NetController.getOffLineMessageFromServer("7", "u1", "1", "12", offline);
		JSONArray messages = new JSONArray(call(offline));
		assertEquals(1, messages.length());
		assertEquals(2, messages.getJSONObject(0).getInt("MsgID"));
		assertEquals("您好", messages.getJSONObject(0).getString("Message"));
		// IsCome is 0 for an agent's message and 1 for one the user sent.
		assertEquals(0, messages.getJSONObject(0).getInt("IsCome"));

		// Each logged request is the URI, a space, then the body, so the prefix ends in that space
		// and the rest of the string is the JSON body.
		String[] urls = { "/Csa/getcustomerservice?ModuleType=12 ", "/Csa/sendmessage?ModuleType=12 ", "/Csa/getmessage?ModuleType=12 " };
		for (int i = 0; i < urls.length; i++)
		{
			String request = server.requests.get(i);
			assertTrue(request, request.startsWith(urls[i]));
			JSONObject body = new JSONObject(request.substring(urls[i].length()));
			assertEquals("android", body.getString("client"));
			assertEquals("602158", body.getString("ecid"));
			assertEquals("602158", body.getString("ECID"));
			assertEquals("imei1", body.getString("IMEI"));
			assertEquals("u1", body.getString("Msisdn"));
		}
		// The CSID key is upper case in sendmessage (index 1) but lower case in getmessage (index
		// 2), as the server reads them.
		JSONObject send = new JSONObject(server.requests.get(1).substring(urls[1].length()));
		assertEquals("7", send.getString("CSID"));
		assertEquals("你好", send.getString("Message"));
		assertEquals("-5", send.getString("guid"));
		JSONObject get = new JSONObject(server.requests.get(2).substring(urls[2].length()));
		assertEquals("7", get.getString("csid"));
		assertEquals("1", get.getString("SinceID"));
	}
}
