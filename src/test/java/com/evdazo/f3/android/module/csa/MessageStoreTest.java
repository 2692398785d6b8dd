/*
 * Robolectric checks of MessageManager on a message table created per module type and user. The
 * tests cover saving and reading by agent id, adding the image column to an older table, skipping
 * duplicate msgIds, list order and limits, id lookups, delete by local id and guid replacement.
 */
package com.evdazo.f3.android.module.csa;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evdazo.f3.android.util.DataBaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageStoreTest
{
	/**
	 * The table name the test expects for module type 3 and user u1.
	 */
	private static final String TABLE = "csa1_message_table_602158_3_u1";
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void createTable()
	{
		CsaDatabase.createNewsTable(3, "u1", new DataBaseHelper(context).getWritableDatabase(), false);
	}

	private static ChatMsgItem item(int msgId, int csId, String text)
	{
		ChatMsgItem item = new ChatMsgItem();
		item.setMsgId(msgId);
		item.setCsId(csId);
		item.setMsgStr(text);
		item.setName("agent");
		item.setComMeg(true);
		return item;
	}

	private List<Integer> msgIds(List<ChatMsgItem> items)
	{
		List<Integer> ids = new ArrayList<Integer>();
		for (ChatMsgItem item : items)
		{
			ids.add(item.getMsgId());
		}
		return ids;
	}

	/**
	 * Reads rows for module type 3, agent 7 and user u1.
	 */
	private List<ChatMsgItem> list(int maxId, int size, boolean loadMore)
	{
		return MessageManager.getMessageListFromDB(context, 3, 7, maxId, size, loadMore, "u1");
	}

	@Test
	public void storesAndReadsAChat()
	{
		// Rows are inserted out of order and include one for agent 8, which the agent-7 read
		// leaves out.
		assertTrue(MessageManager.saveMessageToDB(context, Arrays.asList(item(12, 7, "b"), item(10, 7, "a"), item(20, 8, "x")), 3, "u1"));
		List<ChatMsgItem> stored = list(12, 10, false);
		// Rows come back in ascending msgId order.
		assertEquals(Arrays.asList(10, 12), msgIds(stored));
		ChatMsgItem first = stored.get(0);
		assertEquals("a", first.getMsgStr());
		assertEquals("agent", first.getName());
		assertTrue(first.isComMeg());
		assertEquals(7, first.getCsId());
	}

	@Test
	public void tableIsPerModuleTypeAndUserWithImageColumn()
	{
		SQLiteDatabase db = new DataBaseHelper(context).getWritableDatabase();
		// An older table with no image column; createNewsTable is expected to add it.
		db.execSQL("CREATE TABLE csa1_message_table_602158_3_old (_id INTEGER PRIMARY KEY, csa_msg_id INTEGER UNIQUE)");
		CsaDatabase.createNewsTable(3, "old", db, false);
		db = new DataBaseHelper(context).getWritableDatabase();
		for (String table : new String[] { TABLE, "csa1_message_table_602158_3_old" })
		{
			Cursor cursor = db.rawQuery("select * from " + table, null);
			assertTrue(table, cursor.getColumnIndex("csa_img_url") >= 0);
			cursor.close();
		}
		db.close();
	}

	@Test
	public void saveSkipsAStoredMsgIdAndCommitsTheRest()
	{
		// A null or empty list saves nothing and still returns true.
		assertTrue(MessageManager.saveMessageToDB(context, null, 3, "u1"));
		assertTrue(MessageManager.saveMessageToDB(context, new ArrayList<ChatMsgItem>(), 3, "u1"));
		MessageManager.saveMessageToDB(context, Collections.singletonList(item(5, 7, "old")), 3, "u1");
		// msgId 5 is already stored, so that row is skipped while 6 is committed, and the call
		// still succeeds.
		assertTrue(MessageManager.saveMessageToDB(context, Arrays.asList(item(5, 7, "again"), item(6, 7, "new")), 3, "u1"));
		List<ChatMsgItem> stored = list(6, 10, false);
		assertEquals(Arrays.asList(5, 6), msgIds(stored));
		// The first stored text is kept, not the newer one.
		assertEquals("old", stored.get(0).getMsgStr());
	}

	@Test
	public void listIsAscendingLimitedAndLoadMoreExcludesMaxId()
	{
		MessageManager.saveMessageToDB(context, Arrays.asList(item(1, 7, "1"), item(3, 7, "3"), item(2, 7, "2"), item(4, 7, "4")), 3, "u1");
		// With max id 4 and size 3, the newest three rows at or below 4 are returned in ascending
		// order.
		assertEquals(Arrays.asList(2, 3, 4), msgIds(list(4, 3, false)));
		// loadMore excludes the max id itself, so size 2 gives 2 and 3.
		assertEquals(Arrays.asList(2, 3), msgIds(list(4, 2, true)));
	}

	@Test
	public void maxAndMinIds()
	{
		// An empty table gives "0" for the max local id, 0 for the max msgId and "" for the min
		// msgId.
		assertEquals("0", MessageManager.getMaxId(context, 3, 7, "u1"));
		assertEquals(0, MessageManager.getMaxMsgId(context, 3, 7, "u1"));
		assertEquals("", MessageManager.getMinId(context, 3, 7, "u1"));
		MessageManager.saveMessageToDB(context, Arrays.asList(item(30, 7, "a"), item(10, 7, "b"), item(99, 8, "c")), 3, "u1");
		// The 99 stored under agent 8 is ignored.
		assertEquals(30, MessageManager.getMaxMsgId(context, 3, 7, "u1"));
		assertEquals("10", MessageManager.getMinId(context, 3, 7, "u1"));
		// _id of the newest row for csId 7: the second one inserted
		assertEquals("2", MessageManager.getMaxId(context, 3, 7, "u1"));
	}

	@Test
	public void deleteRemovesTheRowWithThatLocalId()
	{
		MessageManager.saveMessageToDB(context, Arrays.asList(item(1, 7, "a"), item(2, 7, "b")), 3, "u1");
		// Index 1 is msgId 2; its local _id is what delete takes.
		String localId = list(2, 10, false).get(1).getId();
		assertTrue(MessageManager.deletemsgFromDBByMsgId(context, localId, 3, "u1"));
		assertEquals(Arrays.asList(1), msgIds(list(2, 10, false)));
	}

	@Test
	public void updateReplacesGuidWithServerIdAndStatus()
	{
		ChatMsgItem sent = item(-123, 7, "hi");
		sent.setComMeg(false);
		sent.setStatus(-1);
		MessageManager.saveMessageToDB(context, Collections.singletonList(sent), 3, "u1");
		// The guid is passed as a string; the row gets msgId 40 and status 1, while comMeg stays
		// false.
		assertTrue(MessageManager.updateMsgIdAndConIdByGuid(context, 3, 40, "-123", 1, "u1"));
		ChatMsgItem stored = list(40, 10, false).get(0);
		assertEquals(40, stored.getMsgId());
		assertEquals(1, stored.getStatus());
		assertFalse(stored.isComMeg());
	}
}
