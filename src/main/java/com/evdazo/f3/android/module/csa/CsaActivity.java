/*
 * Runs the customer-service chat screen on top of a per-user local message table. onCreate first
 * shows what is already stored. It then syncs client settings on a worker thread and switches back
 * to the UI thread to look up the agent and pull messages newer than the highest stored msgId.
 * Message data from the server is saved to the database first and the list is then rebuilt from
 * it, so the database, not the list, holds the chat state. Sending saves a pending row under a
 * negative guid, which the server reply later swaps for the real id.
 */
package com.evdazo.f3.android.module.csa;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.evdazo.f3.android.corea.manager.Constants;
import com.evdazo.f3.android.corea.manager.GetClientParams;
import com.evdazo.f3.android.corea.manager.MenuManager;
import com.evdazo.f3.android.util.DataBaseHelper;
import com.evdazo.f3.android.util.LogManager;
import com.evdazo.f3.android.util.async_http.AsyncHttpResponseHandler;
import com.evdazo.f3.ec602158.android.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cz.msebera.android.httpclient.Header;

/**
 * 在线客服界面：同步客户端参数，向服务器取客服及其离线消息，显示、发送和删除消息。
 */
public class CsaActivity extends Activity
{
	/** 客服模块的类型，用于消息表名和请求的 ModuleType */
	static final int MODULE_TYPE = 12;

	/**
	 * Upper bound on rows read back for display; when more are stored, only the newest PAGE_SIZE
	 * at or below the max msgId are shown.
	 */
	private static final int PAGE_SIZE = 50;

	/** 最近一次生成的本地 guid 所用的时间 */
	private static long lastGuidTime;

	/**
	 * Display order of the rows; index i matches adapter row i, which the delete menu relies on.
	 */
	private final List<ChatMsgItem> messages = new ArrayList<ChatMsgItem>();
	private ArrayAdapter<String> adapter;
	private ListView listView;
	private EditText input;
	/**
	 * Agent id taken from the first entry the server returns; it stays 0 until then, so the first
	 * showMessages reads rows stored under csId 0.
	 */
	private int csId;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.csa_activity);
		listView = findViewById(R.id.csa_list);
		input = findViewById(R.id.csa_input);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setAdapter(adapter);
		findViewById(R.id.csa_send).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				send();
			}
		});

		Constants.InitValue(this);
		CsaDatabase.createNewsTable(MODULE_TYPE, Constants.userId, new DataBaseHelper(this).getWritableDatabase(), false);
		showMessages();

		new Thread()
		{
			@Override
			public void run()
			{
				// run blocks on the network, hence the worker thread; the agent lookup starts only
				// after the sync has returned.
				new GetClientParams(CsaActivity.this).run();
				// Creating the response handler on the UI thread makes its callbacks run there
				// too, where the adapter may be touched.
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						loadCustomerService();
					}
				});
			}
		}.start();
	}

	private void showMessages()
	{
		List<ChatMsgItem> stored = MessageManager.getMessageListFromDB(this, MODULE_TYPE, csId,
				MessageManager.getMaxMsgId(this, MODULE_TYPE, csId, Constants.userId), PAGE_SIZE, false, Constants.userId);
		// 未收到回执的消息（本地 guid 为负数）显示在最后
		messages.clear();
		// Worked example: stored msgIds [-5 (status -1), 1, 2] are shown as 1, 2, -5.
		for (ChatMsgItem item : stored)
		{
			if (item.getStatus() != -1)
			{
				messages.add(item);
			}
		}
		for (ChatMsgItem item : stored)
		{
			if (item.getStatus() == -1)
			{
				messages.add(item);
			}
		}
		adapter.clear();
		for (ChatMsgItem item : messages)
		{
			adapter.add((item.isComMeg() ? item.getName() : getString(R.string.csa_me)) + ": " + item.getMsgStr());
		}
	}

	private void loadCustomerService()
	{
		NetController.getCustomerServiceFromServer(Constants.userId, String.valueOf(MODULE_TYPE), new AsyncHttpResponseHandler()
		{
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
			{
				try
				{
					JSONArray services = new JSONArray(new String(responseBody, "UTF-8"));
					// An empty list leaves csId unchanged and fetches nothing; only the first
					// service is used.
					if (services.length() > 0)
					{
						csId = services.getJSONObject(0).getInt("CSID");
						loadOffLineMessages(MessageManager.getMaxMsgId(CsaActivity.this, MODULE_TYPE, csId, Constants.userId));
					}
				} catch (Exception e)
				{
					LogManager.logEx(e);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
			{
				LogManager.e("csa: getcustomerservice failed " + error);
			}
		});
	}

	/**
	 * 取 msgId 大于 sinceId 的消息，存入本地后重新显示。
	 */
	private void loadOffLineMessages(int sinceId)
	{
		NetController.getOffLineMessageFromServer(String.valueOf(csId), Constants.userId, String.valueOf(sinceId),
				String.valueOf(MODULE_TYPE), new AsyncHttpResponseHandler()
				{
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
					{
						try
						{
							JSONArray array = new JSONArray(new String(responseBody, "UTF-8"));
							List<ChatMsgItem> beans = new ArrayList<ChatMsgItem>();
							// A missing field throws before anything is saved, so one bad entry
							// drops the whole batch and only a log line remains.
							for (int i = 0; i < array.length(); i++)
							{
								JSONObject json = array.getJSONObject(i);
								ChatMsgItem item = new ChatMsgItem();
								item.setMsgId(json.getInt("MsgID"));
								item.setCsId(json.getInt("CSID"));
								item.setConId(json.getInt("ConID"));
								item.setMsgStr(json.getString("Message"));
								item.setMsgType(json.getInt("MsgType"));
								item.setName(json.getString("SendName"));
								item.setAddTime(json.getString("AddTime"));
								// IsCome 0 marks an agent message; those get status 0, and the
								// user's own messages get status 1.
								item.setComMeg(json.getInt("IsCome") == 0);
								item.setStatus(item.isComMeg() ? 0 : 1);
								beans.add(item);
							}
							// The save skips msgIds that are already stored, so refetching
							// overlapping ranges does not duplicate rows.
							MessageManager.saveMessageToDB(CsaActivity.this, beans, MODULE_TYPE, Constants.userId);
							showMessages();
						} catch (Exception e)
						{
							LogManager.logEx(e);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
					{
						LogManager.e("csa: getmessage failed " + error);
					}
				});
	}

	private void send()
	{
		String message = input.getText().toString();
		if (message.length() == 0)
		{
			return;
		}
		input.setText("");
		// 本地 guid 是负数，排在服务器的 msgId 之前，并且每次发送都不同
		lastGuidTime = Math.max(System.currentTimeMillis(), lastGuidTime + 1);
		// The modulo keeps the value below Integer.MAX_VALUE so its negation fits an int: a time
		// of 2147483650 gives 3 and a guid of -3.
		int guid = -(int) (lastGuidTime % Integer.MAX_VALUE);
		ChatMsgItem item = new ChatMsgItem();
		item.setMsgId(guid);
		item.setCsId(csId);
		item.setMsgStr(message);
		item.setName(Constants.userId);
		item.setStatus(-1);
		// The row is saved and shown at once with status -1, so the message appears before the
		// server answers; if the send fails, it stays pending.
		MessageManager.saveMessageToDB(this, Collections.singletonList(item), MODULE_TYPE, Constants.userId);
		showMessages();

		NetController.sendMsgToServer(Constants.userId, String.valueOf(csId), message, String.valueOf(guid),
				String.valueOf(MODULE_TYPE), new AsyncHttpResponseHandler()
				{
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
					{
						try
						{
							JSONObject reply = new JSONObject(new String(responseBody, "UTF-8"));
							// 先记下已有的最大 msgId，客服在此之后的回复都要取回
							int sinceId = MessageManager.getMaxMsgId(CsaActivity.this, MODULE_TYPE, csId, Constants.userId);
							// Swaps the negative guid echoed back in the reply for the server
							// MsgID and marks the row with status 1.
							MessageManager.updateMsgIdAndConIdByGuid(CsaActivity.this, MODULE_TYPE, reply.getInt("MsgID"),
									reply.getString("guid"), 1, Constants.userId);
							loadOffLineMessages(sinceId);
						} catch (Exception e)
						{
							LogManager.logEx(e);
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
					{
						LogManager.e("csa: sendmessage failed " + error);
					}
				});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuManager.addMenuItem(menu, MenuManager.MENU_DELETE);
		MenuManager.addMenuItem(menu, MenuManager.MENU_EXIT);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		case MenuManager.MENU_DELETE:
			// Returns -1 when nothing is checked, which the bounds test below rejects.
			int position = listView.getCheckedItemPosition();
			if (position >= 0 && position < messages.size())
			{
				// Deletes by local _id, not msgId, so a pending row that has only a guid can be
				// removed as well.
				MessageManager.deletemsgFromDBByMsgId(this, messages.get(position).getId(), MODULE_TYPE, Constants.userId);
				// Clearing the choice keeps the old position from pointing at a different row once
				// the list shrinks.
				listView.clearChoices();
				showMessages();
			}
			return true;
		case MenuManager.MENU_EXIT:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
