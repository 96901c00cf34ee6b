/*
 * Stand-in for the app server's WeChat sign-in endpoint (a sign-in service):
 * an HTTP server on 127.0.0.1 at a free port that answers the posted form
 * (m=WechatInfo, a=wechat_app_login | wechat_bind_app, code, deviceid, ...).
 * An empty code gets ret -1 with a msg; wechat_app_login gets ret 0 and a
 * user_info made from the posted values; wechat_bind_app gets ret 0.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SignInServerStandIn {

	private final HttpServer server;
	/** The form of the last request, or null before the first. */
	public volatile Map<String, String> lastForm;

	public SignInServerStandIn() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> form = new HashMap<>();
		for (String pair : body.split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2) {
				form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
			}
		}
		lastForm = form;
		byte[] out;
		try {
			out = answer(form).toString().getBytes(StandardCharsets.UTF_8);
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}

	private JSONObject answer(Map<String, String> form) throws JSONException {
		String code = form.get("code");
		if (code == null || code.isEmpty()) {
			return new JSONObject().put("ret", -1).put("msg", "code is empty");
		}
		JSONObject reply = new JSONObject().put("ret", 0);
		if (!"wechat_app_login".equals(form.get("a"))) {
			return reply;
		}
		JSONObject user = new JSONObject().put("id", "wx_" + code).put("bind_phone", "").put("bind_email", "")
				.put("nickname", "wechat " + code).put("avatar", "").put("wechat_unionid", "union_" + code)
				.put("wechat_nickname", "wechat " + code).put("vip_valid_time", 0L).put("level", 1)
				.put("device_info", new JSONObject().put("login_token", form.get("deviceid") + "_" + code));
		for (String key : new String[] {"bean", "gold", "coin", "vip_level", "curr_lvl_exp", "next_lvl_exp",
				"is_vip_expire", "is_set_password", "exp"}) {
			user.put(key, 0);
		}
		return reply.put("user_info", user);
	}
}
