/*
 * Posts form parameters to a URL and turns the XML reply into a result flag and a notice. execute
 * calls parseXML on the object it runs on, so a subclass that overrides parseXML decides what
 * comes back, while getDefaultNode fills the shared fields.
 */
package com.evdazo.f3.android.util;

import android.content.ContentValues;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 接口应答：以表单方式 POST 请求参数，把返回的 XML 解析为 Response。
 * 应答格式：&lt;Response&gt;&lt;Result&gt;1&lt;/Result&gt;&lt;Notice&gt;..&lt;/Notice&gt;&lt;Body&gt;..&lt;/Body&gt;&lt;/Response&gt;
 */
public class Response {
	private boolean result;
	private String notice;

	public boolean isResult() {
		return result;
	}

	public String getNotice() {
		return notice;
	}

	public Response execute(String url, ContentValues values, int timeout)
			throws Exception {
		StringBuilder body = new StringBuilder();
		// Pairs are joined with & in the key order of the ContentValues; for example, {a: "x y",
		// b: null} encodes as a=x+y&b=.
		for (String key : values.keySet()) {
			if (body.length() > 0) {
				body.append('&');
			}
			Object value = values.get(key);
			body.append(URLEncoder.encode(key, "UTF-8")).append('=')
					.append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			// The same millisecond timeout covers both connecting and reading; 0 waits without
			// limit.
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// For an HTTP error status this throws instead of returning a stream, so such replies
			// reach the caller as exceptions.
			InputStream in = conn.getInputStream();
			try {
				Document document = DocumentBuilderFactory.newInstance()
						.newDocumentBuilder().parse(in);
				return parseXML(document);
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * 默认只读取 Result 与 Notice，子类覆盖以读取 Body 中的内容。
	 */
	public Response parseXML(Document document) {
		Response response = new Response();
		getDefaultNode(document, response);
		return response;
	}

	public void getDefaultNode(Document document, Response response) {
		// True only for the exact text "1"; a missing Result tag gives "" and so false.
		response.result = "1".equals(getNodeByTagName(document, "Result"));
		response.notice = getNodeByTagName(document, "Notice");
	}

	/**
	 * 第一个名为 tagName 的节点的文本，没有该节点时为 ""。
	 */
	public String getNodeByTagName(Document document, String tagName) {
		NodeList nodes = document.getElementsByTagName(tagName);
		// Returns the text of the whole subtree, child elements included.
		return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : "";
	}
}
