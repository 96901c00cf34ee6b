/*
 * Drives WXEntryActivity with Robolectric the way WeChat delivers a SendAuth.Resp, with the
 * sign-in request going to a local HTTP server. The tests check the posted form, the UserInfoStore
 * preferences, the next activity, toasts and the login broadcast. isBindMode is static, so
 * tearDown must reset it or later tests would run in bind mode.
 */
package cn.tellanor.client.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import cn.tellanor.client.activities.MainActivityN;
import cn.tellanor.client.utils.ConStantUrl;
import cn.tellanor.client.utils.UserInfoStore;
import cn.tellanor.dangbei21.R;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.SignInServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	private SignInServerStandIn server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		server = new SignInServerStandIn();
		app = RuntimeEnvironment.getApplication();
		// The server's port is picked at start, so its url must be committed under KEY_SERVER_URL
		// before any activity reads it.
		app.getSharedPreferences(ConStantUrl.PREFS_NAME, 0).edit().putString(ConStantUrl.KEY_SERVER_URL, server.url()).commit();
	}

	@After
	public void tearDown() {
		server.stop();
		WXEntryActivity.isBindMode = false;
	}

	/** Opens WXEntryActivity as WeChat does and waits for it to close. */
	private WXEntryActivity start(int errCode, String code) throws InterruptedException {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = errCode;
		resp.code = code;
		Bundle extras = new Bundle();
		resp.toBundle(extras);
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
				new Intent(app, WXEntryActivity.class).putExtras(extras)).create().get();
		// The request runs on a real background thread, so each round sleeps 25 ms and then drains
		// the main looper, for up to 400 rounds, about 10 seconds.
		for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(activity.isFinishing());
		return activity;
	}

	private SharedPreferences user() {
		return app.getSharedPreferences(UserInfoStore.PREFS_NAME, 0);
	}

	private Intent lastBroadcast() {
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		Intent last = sent.get(sent.size() - 1);
		assertEquals("cn.tellanor.client.wxapp.login", last.getAction());
		return last;
	}

	@Test
	public void signInStoresTheUserAndOpensMain() throws Exception {
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
		WXEntryActivity activity = start(0, "abc");

		Map<String, String> form = server.lastForm;
		assertEquals("WechatInfo", form.get("m"));
		assertEquals("wechat_app_login", form.get("a"));
		assertEquals("abc", form.get("code"));
		assertEquals("dev-1", form.get("deviceid"));
		// The store must hold exactly 20 entries, and the values follow from the post: code abc
		// with device dev-1 gives wx_abc and dev-1_abc.
		assertEquals(20, user().getAll().size());
		assertEquals("wx_abc", user().getString("account_id", null));
		assertEquals("dev-1_abc", user().getString("login_token", null));
		assertEquals("union_abc", user().getString("wechat_id", null));
		assertEquals(1, user().getInt("level", 0));
		assertEquals(MainActivityN.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bindModeSetsTheWechatId() throws Exception {
		WXEntryActivity.isBindMode = true;
		WXEntryActivity activity = start(0, "xyz");

		assertEquals("wechat_bind_app", server.lastForm.get("a"));
		// The bind reply carries no user_info, so wechat_id reading wxid does not come from the
		// server, and no main screen is started.
		assertEquals("wxid", user().getString("wechat_id", null));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void declinedAuthorisationToastsAndPostsNothing() throws Exception {
		start(-4, null);

		assertEquals(app.getString(R.string.decline_wx_login_tips), ShadowToast.getTextOfLatestToast());
		// Error code -4 ends in a toast and no request, so lastForm stays null.
		assertNull(server.lastForm);
	}

	@Test
	public void serverRefusalsBroadcastTheLogin() throws Exception {
		// An empty code gets ret -1 and msg code is empty, and the toast joins that msg, the
		// error_code string and the ret.
		WXEntryActivity activity = start(0, "");
		assertEquals("code is empty " + app.getString(R.string.error_code) + "-1", ShadowToast.getTextOfLatestToast());
		Intent refused = lastBroadcast();
		assertNull(refused.getStringExtra("unionid"));
		assertEquals(-1, refused.getIntExtra("ret", 0));

		// Feeding a reply straight to the handler checks that ret -120 passes its unionid on in
		// the broadcast.
		new WXLoginResponseHandler(activity, UserInfoStore.getInstance(app)).onResponse("{\"ret\":-120,\"unionid\":\"u-1\"}");
		Intent unbound = lastBroadcast();
		assertEquals("u-1", unbound.getStringExtra("unionid"));
		assertEquals(-120, unbound.getIntExtra("ret", 0));

		// With the server stopped the connection fails, so RequestTask's ret -1 reply must reach
		// the broadcast too.
		server.stop();
		start(0, "abc");
		assertEquals(-1, lastBroadcast().getIntExtra("ret", 0));
	}
}
