/*
 * Drives CsaActivity end to end against a StandInServer holding one agent, CSID 7, and one queued
 * agent message. It covers loading, an empty send, two sends, an agent reply fetched after a send,
 * deleting a selected row and exiting.
 */
package com.evdazo.f3.android.module.csa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.corea.manager.MenuManager;
import com.evdazo.f3.android.stubs.StandInServer;
import com.evdazo.f3.ec602158.android.R;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: CsaActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CsaActivityTest
{
	private final Application context = RuntimeEnvironment.getApplication();
	private StandInServer server;

	@Before
	public void start() throws Exception
	{
		server = new StandInServer(new HashMap<String, String>(), "YOUR_DES_KEY");
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("UserId", "u1")
				.putString("CentralServer", server.address()).commit();
		Constants.MAIN_INTERFACE_SERVER = "";
		// Points the CSA URLs at the server as well.
		Constants.domainUrl = "http://" + server.address() + "/";
	}

	@After
	public void stop()
	{
		server.stop();
	}

	/** Each stored row as msgId/status, oldest first. */
	private String rows()
	{
		StringBuilder rows = new StringBuilder();
		// Integer.MAX_VALUE as the max id reads up to 50 rows for CSID 7.
		for (ChatMsgItem item : MessageManager.getMessageListFromDB(context, CsaActivity.MODULE_TYPE, 7, Integer.MAX_VALUE, 50, false, "u1"))
		{
			rows.append(item.getMsgId()).append('/').append(item.getStatus()).append(' ');
		}
		return rows.toString().trim();
	}

	private int sent()
	{
		int sent = 0;
		for (String request : server.requests)
		{
			// Counts the requests whose line starts with the send path and query.
			sent += request.startsWith("/Csa/sendmessage?ModuleType=12 ") ? 1 : 0;
		}
		return sent;
	}

	@Test
	public void chatsWithTheCustomerService() throws Exception
	{
		server.addCustomerService(7, "Lily");
		server.addAgentMessage("u1", 7, "您好");
		CsaActivity activity = Robolectric.buildActivity(CsaActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.csa_list);
		EditText input = activity.findViewById(R.id.csa_input);
		Button send = activity.findViewById(R.id.csa_send);
		// Loading runs on a worker thread and through HTTP callbacks, so the test polls for the
		// result.
		Wait.until(() -> list.getCount() == 1);
		assertEquals("Lily: 您好", list.getItemAtPosition(0));

		send.performClick();
		// Clicking with empty input changes nothing and sends no request.
		assertEquals(1, list.getCount());
		assertEquals(0, sent());

		input.setText("订单");
		send.performClick();
		assertEquals("我: 订单", list.getItemAtPosition(1));
		input.setText("查询");
		send.performClick();
		// The agent message is msgId 1 with status 0; both sends end up with server ids 2 and 3
		// and status 1, so no negative guid is left.
		Wait.until(() -> rows().equals("1/0 2/1 3/1"));
		assertEquals(2, sent());

		server.addAgentMessage("u1", 7, "请稍等");
		input.setText("好的");
		send.performClick();
		// The agent message queued before this send comes back in the fetch after the reply as
		// msgId 4, ahead of the user's msgId 5.
		Wait.until(() -> list.getCount() == 5 && rows().equals("1/0 2/1 3/1 4/0 5/1"));
		assertEquals("Lily: 请稍等", list.getItemAtPosition(3));

		// Position 1 is the first own message, msgId 2; after the delete, the next own message
		// moves into that position.
		list.setItemChecked(1, true);
		shadowOf(activity).clickMenuItem(MenuManager.MENU_DELETE);
		assertEquals("1/0 3/1 4/0 5/1", rows());
		assertEquals("我: 查询", list.getItemAtPosition(1));

		shadowOf(activity).clickMenuItem(MenuManager.MENU_EXIT);
		assertTrue(activity.isFinishing());
	}
}
