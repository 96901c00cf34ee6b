/*
 * Runs one HTTP request off the main thread and hands the response text to the ResponseCallback on
 * the main thread. The parameters become a url-encoded form, sent as the POST body or as the query
 * string of a GET. An IOException becomes a JSON string with ret -1 and the exception message as
 * msg, so the callback gets a string whether the request succeeds or fails.
 */
package cn.tellanor.client.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 后台发送接口请求（isPost 为 true 时 POST 表单，否则 GET），在主线程把返回内容交给 callback；
 * 请求失败时交给 callback 的是 ret 为 -1、msg 为出错原因的结果
 */
public class RequestTask extends AsyncTask<Void, Void, String> {

	private final String url;
	private final AjaxParams params;
	private final boolean isPost;
	private final ResponseCallback callback;

	public RequestTask(Context context, String url, AjaxParams params, boolean isPost, ResponseCallback callback) {
		this.url = url;
		this.params = params;
		this.isPost = isPost;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(Void... voids) {
		String form = params.getParamString();
		HttpURLConnection conn = null;
		try {
			// For example, a GET with form m=a&code=x goes to url?m=a&code=x, while an empty form
			// leaves the url as it is, so no bare '?' is added.
			conn = (HttpURLConnection) new URL(isPost || form.isEmpty() ? url : url + "?" + form).openConnection();
			if (isPost) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(form.getBytes(StandardCharsets.UTF_8));
				}
			}
			// HttpURLConnection throws from getInputStream for a status of 400 or more, so such
			// replies also take the ret -1 path.
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) != -1;) {
					body.write(buf, 0, n);
				}
				return body.toString("UTF-8");
			}
		} catch (IOException e) {
			Log.e("RequestTask", "request failed: " + url, e);
			return "{\"ret\":-1,\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(String result) {
		if (result != null && callback != null) {
			callback.onResponse(result);
		}
	}
}
