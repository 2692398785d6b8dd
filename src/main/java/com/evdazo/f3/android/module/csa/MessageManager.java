/*
 * Stores, reads and updates chat messages in the per-user tables that CsaDatabase creates,
 * building each table name as TABLE_NAME_602158_moduleType_userId. Each public method takes
 * dbLock, opens a new DataBaseHelper, does one query or write, and closes the cursor and helper in
 * finally. Exceptions are printed and turned into the method's default return value. getCV turns a
 * ChatMsgItem into a row, and getChatMsgItemByCursor turns a row back into a ChatMsgItem, with the
 * in/out flag inverted to match.
 */
package com.evdazo.f3.android.module.csa;

import static com.evdazo.f3.android.module.csa.CsaDatabase.CSA_MESSAGE_TABLE.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evdazo.f3.android.module.csa.CsaDatabase.CSA_MESSAGE_TABLE;
import com.evdazo.f3.android.util.DataBaseHelper;
import com.evdazo.f3.android.util.LogManager;
import com.evdazo.f3.android.util.base.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageManager
{

	/**
	 * Shared by every method here so that only one of them touches the database at a time in this
	 * process. Because the lock is an interned string literal, other code that synchronizes on the
	 * same literal also shares this lock.
	 */
	private static Object dbLock = "dblock";

	/**
	 * Returns true at once for a null or empty list, without opening the database. All rows go in
	 * through one transaction.
	 */
	public static boolean saveMessageToDB(Context context, List<ChatMsgItem> beans, int moduleType, String userId)
	{
		if (beans == null || beans.size() == 0)
		{
			return true;
		}
		boolean isSuccess = false;
		DataBaseHelper dbHelper = null;
		SQLiteDatabase db = null;
		synchronized (dbLock)
		{
			try
			{
				dbHelper = new DataBaseHelper(context);
				db = dbHelper.getWritableDatabase();
				db.beginTransaction();
				for (ChatMsgItem item : beans)
				{
					ContentValues cv = getCV(item);
					// SQLiteDatabase.insert reports a failed row, such as a duplicate
					// CSA_MESSAGE_ID under the UNIQUE constraint, by returning -1 rather than
					// throwing. The row is skipped, the rest still commit, and isSuccess stays
					// true.
					db.insert(CSA_MESSAGE_TABLE.TABLE_NAME + "_" + "602158" + "_" + moduleType + "_" + userId, null, cv);
				}
				// This is reached only if every getCV call finished without throwing. Otherwise
				// endTransaction in finally rolls back the whole batch.
				db.setTransactionSuccessful();
				isSuccess = true;
			} catch (Exception e)
			{
				e.printStackTrace();
			} finally
			{
				// db is null if opening the helper or getWritableDatabase threw, and then there is
				// no transaction to end.
				if (db != null)
				{
					db.endTransaction();
					db.close();
				}
				if (dbHelper != null)
				{
					dbHelper.close();
				}
			}
		}

		return isSuccess;

	}

	/**
	 * Returns the _id, as a string, of the row with the largest _id for this customer-service id.
	 * It returns "0" when there are no rows or on error.
	 */
	public static String getMaxId(Context context, int moduleType, int csId, String userId)
	{
		String maxId = "0";
		DataBaseHelper dbHelper = null;
		Cursor cursor = null;
		synchronized (dbLock)
		{
			try
			{
				dbHelper = new DataBaseHelper(context);
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				String sql = "select * from " + CSA_MESSAGE_TABLE.TABLE_NAME + "_" + "602158" + "_" + moduleType + "_" + userId
						+ " where " + CSA_MESSAGE_TABLE.CSA_CS_ID + "=? order by _id desc";
				cursor = db.rawQuery(sql, new String[]
				{ String.valueOf(csId) });
				if (cursor.moveToFirst())
				{
					maxId = cursor.getString(cursor.getColumnIndex(CSA_MESSAGE_TABLE._ID));
				}

			} catch (Exception e)
			{
				e.printStackTrace();
			} finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
				if (dbHelper != null)
				{
					dbHelper.close();
				}
			}
		}
		return maxId;
	}

	/**
	 * Sorts by the server message id instead of _id and returns 0 when there is no row.
	 */
	public static int getMaxMsgId(Context context, int moduleType, int csId, String userId)
	{
		int maxMsgId = 0; // 最大的 msgId
		DataBaseHelper dbHelper = null;
		Cursor cursor = null;
		synchronized (dbLock)
		{
			try
			{
				dbHelper = new DataBaseHelper(context);
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				String sql = "select * from " + CSA_MESSAGE_TABLE.TABLE_NAME + "_" + "602158" + "_" + moduleType + "_" + userId
						+ " where " + CSA_MESSAGE_TABLE.CSA_CS_ID + "=? order by " + CSA_MESSAGE_TABLE.CSA_MESSAGE_ID + " desc";
				cursor = db.rawQuery(sql, new String[]
				{ String.valueOf(csId) });
				if (cursor.moveToFirst())
				{
					maxMsgId = cursor.getInt(cursor.getColumnIndex(CSA_MESSAGE_TABLE.CSA_MESSAGE_ID));
				}

			} catch (Exception e)
			{
				e.printStackTrace();
			} finally
			{
				if (cursor != null)
				{
					cursor.close();
				} 
				if (dbHelper != null)
				{
					dbHelper.close();
				}
			}
		}
		return maxMsgId;
	}

	/**
	 * Returns "" when nothing matches, unlike getMaxId, which returns "0".
	 */
	public static String getMinId(Context context, int moduleType, int csId, String userId)
	{
		String minId = "";
		DataBaseHelper dbHelper = null;
		Cursor cursor = null;
		synchronized (dbLock)
		{
			try
			{
				dbHelper = new DataBaseHelper(context);
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				String sql = "select * from " + CSA_MESSAGE_TABLE.TABLE_NAME + "_" + "602158" + "_" + moduleType + "_" + userId
						+ " where " + CSA_MESSAGE_TABLE.CSA_CS_ID + "=? order by " + CSA_MESSAGE_TABLE.CSA_MESSAGE_ID + " asc";
				cursor = db.rawQuery(sql, new String[]
				{ String.valueOf(csId) });
				if (cursor.moveToFirst())
				{
					minId = cursor.getString(cursor.getColumnIndex(CSA_MESSAGE_TABLE.CSA_MESSAGE_ID));
				}

			} catch (Exception e)
			{
				e.printStackTrace();
			} finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
				if (dbHelper != null)
				{
					dbHelper.close();
				}
			}
		}
		return minId;
	}

	/**
	 * 
	 * @param loadMore
	 *            true 只取 msgId 小于 maxId 的消息，false 包含 maxId
	 */
	public static List<ChatMsgItem> getMessageListFromDB(Context context, int moduleType, int curCsId, int maxId, int size, boolean loadMore, String userId)
	{
		List<ChatMsgItem> beans = new ArrayList<ChatMsgItem>();

		DataBaseHelper dbHelper = null;
		Cursor cursor = null;
		synchronized (dbLock)
		{
			try
			{
				dbHelper = new DataBaseHelper(context);
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				String sql = "select * from " + CSA_MESSAGE_TABLE.TABLE_NAME + "_" + "602158" + "_" + moduleType + "_" + userId
						+ " where " + CSA_MESSAGE_TABLE.CSA_CS_ID + " = " + curCsId;
				// 设置条件
				if (loadMore)
					sql += " and " + CSA_MESSAGE_TABLE.CSA_MESSAGE_ID + " < " + maxId;
				else
					sql += " and " + CSA_MESSAGE_TABLE.CSA_MESSAGE_ID + " <= " + maxId;
				sql += " Order by " + CSA_MESSAGE_TABLE.CSA_MESSAGE_ID + " desc " + " Limit " + size + " Offset 0";
				cursor = db.rawQuery(sql, null);
				LogManager.d("GG", "本地存储条数：" + cursor.getCount());
				// The query sorts newest first. Walking from the last row back to the first
				// reverses that, so the list comes out in ascending message-id order, 30 up to 49
				// in the example.
				if (cursor.moveToLast())
				{
					do
					{
						if (cursor.isBeforeFirst())
						{
							break;
						}
						// If reading a column throws, the item is still added, filled only with
						// the fields read before the error.
						ChatMsgItem bean = getChatMsgItemByCursor(cursor);
						beans.add(bean);
					} while (cursor.moveToPrevious());
				}

			} catch (Exception e)
			{
				e.printStackTrace();
			} finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
				if (dbHelper != null)
				{
					dbHelper.close();
				}
			}
		}
		return beans;
	}

	/**
	 * messageId goes through StringUtil.convertToInt with 0 as the second argument. The result is
	 * true unless the helper or its delete call throws.
	 */
	public static boolean deletemsgFromDBByMsgId(Context context, String messageId, int moduleType, String userId)
	{
		boolean isSuccess = false;
		DataBaseHelper dbHelper = null;
		synchronized (dbLock)
		{
			try
			{
				dbHelper = new DataBaseHelper(context);
				dbHelper.delete(CSA_MESSAGE_TABLE.TABLE_NAME + "_" + "602158" + "_" + moduleType + "_" + userId,
						StringUtil.convertToInt(messageId, 0));
				isSuccess = true;
			} catch (Exception e)
			{
				e.printStackTrace();
			} finally
			{
				if (dbHelper != null)
				{
					dbHelper.close();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * 已经发送的消息，msgId 是一个自己生成的guid， 需要更新为服务器端生成的id
	 * 
	 * @param msgId
	 *            服务器返回的 msgId
	 * @param guid
	 *            本地生成的 guid
	 * @param status
	 *            状态
	 */
	public static boolean updateMsgIdAndConIdByGuid(Context context, int moduleType, int msgId, String guid, int status, String userId)
	{
		boolean isSuccess = false;
		DataBaseHelper dbHelper = null;
		synchronized (dbLock)
		{
			try
			{
				dbHelper = new DataBaseHelper(context);
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				String sql = "update " + CSA_MESSAGE_TABLE.TABLE_NAME + "_" + "602158" + "_" + moduleType + "_" + userId + " set "
						+ CSA_MESSAGE_TABLE.CSA_MESSAGE_ID + " = '" + msgId
						+ "'," + CSA_MESSAGE_TABLE.CSA_SEND_STATUS + " = " + status + " where " + CSA_MESSAGE_TABLE.CSA_MESSAGE_ID + " = ?";
				db.execSQL(sql, new Object[]
				{ guid });
				isSuccess = true;

			} catch (Exception e)
			{
				e.printStackTrace();
			} finally
			{
				if (dbHelper != null)
				{
					dbHelper.close();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * A stored 0 in CSA_ISCOME_MSG becomes comMeg true, the reverse of getCV. The try returns a
	 * partly filled bean if a column read throws, and the method returns null only when the cursor
	 * is null.
	 */
	private static ChatMsgItem getChatMsgItemByCursor(Cursor cursor)
	{
		ChatMsgItem bean = null;
		if (cursor != null)
		{
			try
			{
				bean = new ChatMsgItem();
				if (cursor.getInt(cursor.getColumnIndex(CSA_MESSAGE_TABLE.CSA_ISCOME_MSG)) == 0)
					bean.setComMeg(true);
				else
					bean.setComMeg(false);
				bean.setConId(cursor.getInt(cursor.getColumnIndex(CSA_MESSAGE_TABLE.CSA_CON_ID)));
				bean.setCsId(cursor.getInt(cursor.getColumnIndex(CSA_MESSAGE_TABLE.CSA_CS_ID)));
				bean.setMsgId(cursor.getInt(cursor.getColumnIndex(CSA_MESSAGE_TABLE.CSA_MESSAGE_ID)));

				bean.setMsgStr(cursor.getString(cursor.getColumnIndex(CSA_MESSAGE_TABLE.CSA_MESSAGE_CONTENT)));
				bean.setMsgType(cursor.getInt(cursor.getColumnIndex(CSA_MESSAGE_TABLE.CSA_MESSAGE_TYPE)));
				bean.setName(cursor.getString(cursor.getColumnIndex(CSA_MESSAGE_TABLE.CSA_SEND_NAME)));

				bean.setAddTime(cursor.getString(cursor.getColumnIndex(CSA_MESSAGE_TABLE.CSA_ADD_TIME)));
				bean.setStatus(cursor.getInt(cursor.getColumnIndex(CSA_MESSAGE_TABLE.CSA_SEND_STATUS)));
				bean.setId(cursor.getString(cursor.getColumnIndex(CSA_MESSAGE_TABLE._ID)));
				bean.setImgurl(cursor.getString(cursor.getColumnIndex(CSA_MESSAGE_TABLE.CSA_IMG_URL)));
				
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return bean;
	}

	/**
	 * A getter value equal to the empty string leaves that column out, so it stays NULL in the new
	 * row. comMeg true is stored as 0 and false as 1. The status is always written. If an
	 * Integer.valueOf call throws, the exception reaches saveMessageToDB's catch and the whole
	 * batch is rolled back.
	 */
	private static ContentValues getCV(ChatMsgItem bean)
	{
		ContentValues cv = new ContentValues();
		if (!"".equals(bean.getMsgId()))
			cv.put(CSA_MESSAGE_ID, Integer.valueOf(bean.getMsgId()));
		if (!"".equals(bean.getAddTime()))
			cv.put(CSA_ADD_TIME, bean.getAddTime());
		if (!"".equals(bean.getCsId()))
			cv.put(CSA_CS_ID, Integer.valueOf(bean.getCsId()));
		if (!"".equals(bean.getConId()))
			cv.put(CSA_CON_ID, Integer.valueOf(bean.getConId()));
		if (!"".equals(bean.getMsgStr()))
			cv.put(CSA_MESSAGE_CONTENT, bean.getMsgStr());
		if (!"".equals(bean.getMsgType()))
			cv.put(CSA_MESSAGE_TYPE, Integer.valueOf(bean.getMsgType()));
		if (bean.isComMeg())
		{
			cv.put(CSA_ISCOME_MSG, 0);
		} else
		{
			cv.put(CSA_ISCOME_MSG, 1);
		}
		if (!"".equals(bean.getName()))
			cv.put(CSA_SEND_NAME, bean.getName());
		if (!"".equals(bean.getImgurl()))
			cv.put(CSA_IMG_URL, bean.getImgurl());
		cv.put(CSA_SEND_STATUS, bean.getStatus());
		return cv;
	}

}
