/*
 * Defines the column names of the chat message table and creates one such table per module type
 * and user, adding the image-url column to older tables that lack it. createNewsTable runs CREATE
 * TABLE IF NOT EXISTS, then asks checkColumnExists whether the stored schema already mentions
 * CSA_IMG_URL, and if it does not, runs ALTER TABLE to add it. The database handle passed in is
 * closed at the end, so callers must open a new one afterwards.
 */
package com.evdazo.f3.android.module.csa;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.evdazo.f3.android.util.LogManager;

public class CsaDatabase {
	/**
	 * Column-name constants; _ID from BaseColumns becomes the INTEGER PRIMARY KEY, so SQLite
	 * assigns it as the row id on insert.
	 */
	public static final class CSA_MESSAGE_TABLE implements BaseColumns 
	{
		// 表名
		public static final String TABLE_NAME = "csa1_message_table";
		 // 默认的按照id 降序 排列
		public static final String DEFAULT_SORT_ORDER = "_id DESC";
		/**
		 * Declared INTEGER UNIQUE in the CREATE statement, so SQLite rejects a second row with the
		 * same value.
		 */
		public static final String CSA_MESSAGE_ID = "csa_msg_id";// 服务器返回的message id 如果是自己发出去的
																// 就是guid
		public static final String CSA_IMG_URL = "csa_img_url";// 消息的图片url，存储的是图片的完整url路径，而不是缓存在本地的image_name
		public static final String CSA_ADD_TIME = "csa_add_time";// 服务器返回的服务器时间
		public static final String CSA_CS_ID = "csa_cs_id";// 客服id
		public static final String CSA_CON_ID = "csa_con_id";// 对话框id
		public static final String CSA_MESSAGE_CONTENT = "csa_msg_content";// 消息的址值
																			// 位置信息就是 lat*lng
		public static final String CSA_MESSAGE_TYPE = "csa_msg_type";// 消息的类型 0
																		// 号文本1 位置2 图片
		public static final String CSA_ISCOME_MSG = "csa_iscome_message";// 来自对方的消息0
																			// 来自自己的消息 1
		public static final String CSA_SEND_NAME = "csa_send_name";// 如果是来自对方的消息 就是人工客服的名字 如果是自己发送的消息
																	// 那么就是  用户的名字
		public static final String CSA_SEND_STATUS = "csa_send_status";//  如果是来自对方的消息  就是0 ，来自自己的消息    就是 -1 (发送未成功) ,1(消息回执)

	}
	public static void createNewsTable(int moduleType, String msisdn,
			SQLiteDatabase db,boolean isUpdateTable) {
		// Each module type and msisdn pair gets its own table, e.g. moduleType 3 and msisdn "u1"
		// give csa1_message_table_602158_3_u1; MessageManager must build the same name.
		String tableName = CSA_MESSAGE_TABLE.TABLE_NAME + "_" + "602158" + "_"
				+ moduleType + "_" + msisdn;
		StringBuilder buf = new StringBuilder();
		// The name is built again here piece by piece instead of reusing tableName; both must stay
		// identical or the column check below looks at a different table.
		buf.append("CREATE TABLE  IF NOT EXISTS ").append(
				CSA_MESSAGE_TABLE.TABLE_NAME).append("_").append("602158").append("_").append(moduleType).append("_")
				.append(msisdn)
				.append(
						" (_id INTEGER PRIMARY KEY ," + CSA_MESSAGE_TABLE.CSA_MESSAGE_ID
								+ " INTEGER UNIQUE, "
								+ CSA_MESSAGE_TABLE.CSA_CON_ID
								+ " INTEGER, "
								+ CSA_MESSAGE_TABLE.CSA_ISCOME_MSG
								+ " INTEGER, "
								+ CSA_MESSAGE_TABLE.CSA_CS_ID
								+ " INTEGER, "
								+ CSA_MESSAGE_TABLE.CSA_SEND_NAME
								+ " TEXT, "
								+ CSA_MESSAGE_TABLE.CSA_ADD_TIME
								+ " TEXT, "
								+ CSA_MESSAGE_TABLE.CSA_MESSAGE_TYPE
								+ " INTEGER, "
								+ CSA_MESSAGE_TABLE.CSA_SEND_STATUS
								+ " INTEGER, "
								+ CSA_MESSAGE_TABLE.CSA_MESSAGE_CONTENT
								+ " TEXT "
								+ ");");
		// A failure here is not caught, so the method exits without closing db.
		db.execSQL(buf.toString());   
		try {
			// Errors from the check or the ALTER are only printed, so db.close still runs.
			if (!checkColumnExists(db, tableName, CSA_MESSAGE_TABLE.CSA_IMG_URL)) { 
				String sql = "ALTER TABLE " + tableName + " ADD COLUMN "+CSA_MESSAGE_TABLE.CSA_IMG_URL+" TEXT; ";
				db.execSQL(sql); 
				LogManager.d("csa: add column "+CSA_MESSAGE_TABLE.CSA_IMG_URL);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}   
		db.close();
	}
	 /**
	  * 检验表中是否存在这列、
	  * @param tableName 表名
	  * @param columnName 列名
	  */
	 private static boolean checkColumnExists(SQLiteDatabase db, String tableName   
	   , String columnName)   
	 {   
	  boolean result = false ;   
	  Cursor cursor = null ;   
	  try{         
	   // Matches the column name anywhere in the CREATE text that SQLite keeps in sqlite_master.
	   // ALTER TABLE ADD COLUMN rewrites that text, so a second call finds the added column. LIKE
	   // treats each "_" in the name as a one-character wildcard and ignores ASCII case.
	   cursor = db.rawQuery( "select * from sqlite_master where name = ? and sql like ?"    
	                   , new String[]{tableName , "%" + columnName + "%" });          
	   // Any exception leaves result false, which makes the caller try the ALTER.
	   result = null != cursor && cursor.moveToFirst() ;   
	  }catch (Exception e){     
	        
	  }finally{   
	   if(null != cursor && !cursor.isClosed()){   
	    cursor.close() ;   
	   }           
	  }   
	    
	  return result ;   
	 }   
}
