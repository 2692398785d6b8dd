/*
 * Stand-in server: replaces the central configuration server (FrameworkA/GetAppConfig) and the
 * customer-service server (Csa/sendmessage, Csa/getmessage, Csa/getcustomerservice), which
 * can't be had here. It listens on 127.0.0.1 on a free port and keeps everything in memory.
 */
package com.evdazo.f3.android.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class StandInServer {
	private final HttpServer server;
	private final Map<String, String> settings;
	private final String desKey;
	private final Map<Integer, String> customerServices = new LinkedHashMap<>();
	private final Map<String, Integer> conversations = new LinkedHashMap<>();
	private final List<JSONObject> messages = new ArrayList<>();
	/** Each request as "path?query body", in the order they came. */
	public final List<String> requests = new CopyOnWriteArrayList<>();
	private int lastMsgId;

	/**
	 * settings are the GetAppConfig values (UdpServer as host:port, RegToicpCMCC, ...); those
	 * whose name ends in DeveloperAccount are sent DES-encrypted with desKey.
	 */
	public StandInServer(Map<String, String> settings, String desKey) throws IOException {
		this.settings = settings;
		this.desKey = desKey;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** host:port, without a scheme. */
	public String address() {
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public synchronized void addCustomerService(int csId, String name) {
		customerServices.put(csId, name);
	}

	/** An agent's message to the user msisdn; returns its MsgID. */
	public synchronized int addAgentMessage(String msisdn, int csId, String text) {
		return addMessage(msisdn, csId, text, customerServices.get(csId), 0);
	}

	private int addMessage(String msisdn, int csId, String text, String sendName, int isCome) {
		String conversation = msisdn + "_" + csId;
		if (!conversations.containsKey(conversation)) {
			conversations.put(conversation, conversations.size() + 1);
		}
		JSONObject message = new JSONObject();
		try {
			message.put("MsgID", ++lastMsgId).put("CSID", csId)
					.put("ConID", conversations.get(conversation)).put("Message", text)
					.put("MsgType", 0).put("SendName", sendName).put("IsCome", isCome)
					.put("AddTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
					.put("Msisdn", msisdn);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		messages.add(message);
		return lastMsgId;
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String path = exchange.getRequestURI().getPath();
		requests.add(exchange.getRequestURI() + " " + body);
		String reply;
		int status = 200;
		try {
			switch (path) {
			case "/FrameworkA/GetAppConfig":
				reply = appConfig();
				break;
			case "/Csa/sendmessage": {
				JSONObject request = new JSONObject(body);
				int msgId = addMessage(request.getString("Msisdn"), request.getInt("CSID"),
						request.getString("Message"), request.getString("Msisdn"), 1);
				reply = new JSONObject().put("MsgID", msgId).put("guid", request.getString("guid")).toString();
				break;
			}
			case "/Csa/getmessage": {
				JSONObject request = new JSONObject(body);
				JSONArray found = new JSONArray();
				for (JSONObject message : messages) {
					if (message.getString("Msisdn").equals(request.getString("Msisdn"))
							&& message.getInt("CSID") == request.getInt("csid")
							&& message.getInt("MsgID") > request.getInt("SinceID")) {
						found.put(message);
					}
				}
				reply = found.toString();
				break;
			}
			case "/Csa/getcustomerservice": {
				JSONArray found = new JSONArray();
				for (Map.Entry<Integer, String> service : customerServices.entrySet()) {
					found.put(new JSONObject().put("CSID", service.getKey()).put("Name", service.getValue()));
				}
				reply = found.toString();
				break;
			}
			default:
				status = 404;
				reply = "not found";
			}
		} catch (Exception e) {
			status = 400;
			reply = String.valueOf(e);
		}
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private String appConfig() throws Exception {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Response>"
				+ "<Result>1</Result><Notice>ok</Notice><Body>");
		Map<String, String> values = new LinkedHashMap<>(settings);
		values.put("CentralServer", address());
		values.put("ModuleServer", address());
		for (Map.Entry<String, String> setting : values.entrySet()) {
			String value = setting.getValue();
			if (setting.getKey().endsWith("DeveloperAccount")) {
				Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
				cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
						.generateSecret(new DESKeySpec(desKey.getBytes(StandardCharsets.UTF_8))));
				value = Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
			}
			xml.append('<').append(setting.getKey()).append('>')
					.append(value.replace("&", "&amp;").replace("<", "&lt;"))
					.append("</").append(setting.getKey()).append('>');
		}
		return xml.append("</Body></Response>").toString();
	}
}
