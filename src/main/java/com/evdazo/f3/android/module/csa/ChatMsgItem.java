/*
 * Plain mutable holder for one chat message with no logic of its own; CsaActivity fills it from
 * the server's JSON or from user input, and MessageManager moves it to and from the database.
 */
package com.evdazo.f3.android.module.csa;

/**
 * 一条客服消息，对应 CsaDatabase.CSA_MESSAGE_TABLE 的一行。
 */
public class ChatMsgItem
{
	private String id;// 本地 _id
	private int conId;
	private int csId;
	/**
	 * Server message id; for a message the user has sent, CsaActivity stores a negative local guid
	 * here until the server's reply replaces it.
	 */
	private int msgId;
	private int msgType;
	/**
	 * In CsaActivity: -1 while a sent message waits for the server reply, 0 for a message from the
	 * agent, 1 for the user's own acknowledged message.
	 */
	private int status;
	private String msgStr;
	private String name;
	private String addTime;
	private String imgurl;
	private boolean comMeg;// 来自客服的消息

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public int getConId()
	{
		return conId;
	}

	public void setConId(int conId)
	{
		this.conId = conId;
	}

	public int getCsId()
	{
		return csId;
	}

	public void setCsId(int csId)
	{
		this.csId = csId;
	}

	public int getMsgId()
	{
		return msgId;
	}

	public void setMsgId(int msgId)
	{
		this.msgId = msgId;
	}

	public int getMsgType()
	{
		return msgType;
	}

	public void setMsgType(int msgType)
	{
		this.msgType = msgType;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getMsgStr()
	{
		return msgStr;
	}

	public void setMsgStr(String msgStr)
	{
		this.msgStr = msgStr;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getAddTime()
	{
		return addTime;
	}

	public void setAddTime(String addTime)
	{
		this.addTime = addTime;
	}

	public String getImgurl()
	{
		return imgurl;
	}

	public void setImgurl(String imgurl)
	{
		this.imgurl = imgurl;
	}

	public boolean isComMeg()
	{
		return comMeg;
	}

	public void setComMeg(boolean comMeg)
	{
		this.comMeg = comMeg;
	}
}
