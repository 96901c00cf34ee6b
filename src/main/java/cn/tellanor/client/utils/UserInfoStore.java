/*
 * Holds the signed-in user's data in the private "user_info" preferences file, with one shared
 * instance per application context. It offers getters for the login token and account ID and one
 * setter per stored field. Each setter writes a single key with apply(), so a run of setters makes
 * separate edits. The device ID is read from the system ANDROID_ID setting and is not stored.
 */
package cn.tellanor.client.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/**
 * 当前用户信息，保存在 SharedPreferences（user_info）中
 */
public class UserInfoStore {

	public static final String PREFS_NAME = "user_info";

	private static UserInfoStore instance;

	private final Context context;
	private final SharedPreferences prefs;

	private UserInfoStore(Context context) {
		this.context = context;
		this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static synchronized UserInfoStore getInstance(Context context) {
		Context app = context.getApplicationContext();
		// Rebuilds the instance when none exists or when a different application context is
		// passed, so the cached preferences belong to the current context.
		if (instance == null || instance.context != app) {
			instance = new UserInfoStore(app);
		}
		return instance;
	}

	/**
	 * Read on each call from the system secure settings, not from the user_info file.
	 */
	public String getDeviceId() {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Returns null when nothing has been saved under login_token.
	 */
	public String getLoginToken() {
		return prefs.getString("login_token", null);
	}

	public String getAccountId() {
		return prefs.getString("account_id", null);
	}

	/**
	 * apply() updates the in-memory map at once and writes to disk in the background, so a
	 * following getLoginToken() already sees the new value.
	 */
	public void setLoginToken(String loginToken) {
		prefs.edit().putString("login_token", loginToken).apply();
	}

	public void setAccountId(String accountId) {
		prefs.edit().putString("account_id", accountId).apply();
	}

	public void setDeviceToken(String deviceToken) {
		prefs.edit().putString("device_token", deviceToken).apply();
	}

	public void setWechatId(String wechatId) {
		prefs.edit().putString("wechat_id", wechatId).apply();
	}

	public void setWechatNickname(String wechatNickname) {
		prefs.edit().putString("wechat_nickname", wechatNickname).apply();
	}

	public void setBindPhone(String bindPhone) {
		prefs.edit().putString("bind_phone", bindPhone).apply();
	}

	public void setBindEmail(String bindEmail) {
		prefs.edit().putString("bind_email", bindEmail).apply();
	}

	public void setNickname(String nickname) {
		prefs.edit().putString("nickname", nickname).apply();
	}

	public void setAvatar(String avatar) {
		prefs.edit().putString("avatar", avatar).apply();
	}

	public void setBean(int bean) {
		prefs.edit().putInt("bean", bean).apply();
	}

	public void setGold(int gold) {
		prefs.edit().putInt("gold", gold).apply();
	}

	public void setCoin(int coin) {
		prefs.edit().putInt("coin", coin).apply();
	}

	public void setLevel(int level) {
		prefs.edit().putInt("level", level).apply();
	}

	public void setVipLevel(int vipLevel) {
		prefs.edit().putInt("vip_level", vipLevel).apply();
	}

	public void setExp(int exp) {
		prefs.edit().putInt("exp", exp).apply();
	}

	public void setCurrentLevelExp(int currentLevelExp) {
		// Stored under the short key curr_lvl_exp, and the next setter uses next_lvl_exp, so
		// readers must use these exact keys.
		prefs.edit().putInt("curr_lvl_exp", currentLevelExp).apply();
	}

	public void setNextLevelExp(int nextLevelExp) {
		prefs.edit().putInt("next_lvl_exp", nextLevelExp).apply();
	}

	public void setVipValidTime(long vipValidTime) {
		prefs.edit().putLong("vip_valid_time", vipValidTime).apply();
	}

	public void setVipExpired(boolean vipExpired) {
		// Stored under is_vip_expire, where true means expired, the same sense as the parameter.
		prefs.edit().putBoolean("is_vip_expire", vipExpired).apply();
	}

	public void setPasswordSet(boolean passwordSet) {
		prefs.edit().putBoolean("is_set_password", passwordSet).apply();
	}
}
