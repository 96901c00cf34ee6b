/*
 * Reads the server address from the private "config" preferences file and falls back to the
 * packaged server_url string resource when no value has been stored.
 */
package cn.tellanor.client.utils;

import android.content.Context;

import cn.tellanor.dangbei21.R;

/**
 * 服务器地址，保存在 SharedPreferences 的 server_url 中，默认值见 strings.xml
 */
public class ConStantUrl {

	public static final String PREFS_NAME = "config";
	public static final String KEY_SERVER_URL = "server_url";

	private final Context context;

	private ConStantUrl(Context context) {
		this.context = context;
	}

	public static ConStantUrl getInstance(Context context) {
		// Each call builds a new wrapper around the application context, so no activity context is
		// held.
		return new ConStantUrl(context.getApplicationContext());
	}

	public String getServerUrl() {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.getString(KEY_SERVER_URL, context.getString(R.string.server_url));
	}
}
