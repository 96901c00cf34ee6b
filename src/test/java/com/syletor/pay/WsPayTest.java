/*
 * Tests WsPay, which binds to a pay service in another app and forwards orders and user lookups
 * over its binder. setUp installs a fresh payImpl and calls init, and each test starts unbound.
 * installService registers a binder for the pay action, and connect binds and drains the main
 * looper. The last test wraps the binder in Remote so that calls go through Parcels.
 */
package com.syletor.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.syletor.pay.aidl.IWsCallbackUid;
import com.syletor.pay.aidl.WsUserInfoAM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.PayServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class WsPayTest {

	/**
	 * The pay service is declared and bound for this action, and the bind intent also carries the
	 * service's package.
	 */
	private static final String ACTION = "com.syletor.pay.service.BASE_TYPE_SERVICE";
	private final ComponentName serviceName = new ComponentName("standin.pay", "standin.PayServiceStandIn");
	private final PayServiceStandIn service = new PayServiceStandIn();
	private final List<String> answers = new ArrayList<>();
	private final WsPayOrderCallBack orderCallBack = (code, msg) -> answers.add(code + " " + msg);
	private final WsPayBindServiceCallBack bindCallBack = new WsPayBindServiceCallBack() {
		@Override
		public void onBindServiceSucceed() {
			answers.add("succeed");
		}

		@Override
		public void onBindServiceFailure() {
			answers.add("failure");
		}
	};
	private Application app;
	private WsPay pay;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// A new payImpl is set before getInstance so that no binding from an earlier test carries
		// over.
		WsPay.payImpl = new WsPay();
		pay = WsPay.getInstance();
		pay.init(app, "key", "secret");
	}

	/** The host's part: the pay service declared for the action, its binder handed to bindService. */
	private void installService(IBinder binder) throws Exception {
		shadowOf(app.getPackageManager()).addServiceIfNotPresent(serviceName);
		shadowOf(app.getPackageManager()).addIntentFilterForService(serviceName, new IntentFilter(ACTION));
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
				new Intent(ACTION).setPackage(serviceName.getPackageName()), serviceName, binder);
	}

	private void connect(IBinder binder) throws Exception {
		installService(binder);
		// startService() returns true only when the action resolves to a declared service; without
		// installService it returns false, as refusesWhenNotInitialisedOrUnbound shows.
		assertTrue(pay.startService());
		// The connection is delivered through the main looper, so the looper must be idled before
		// the binder is used.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static WsPayOrder order(String code, String name, float price, int count) {
		WsPayOrder order = new WsPayOrder();
		order.setSellerOrderCode(code);
		order.setProName(name);
		order.setPrice(price);
		order.setProNum(count);
		return order;
	}

	private static WsUserInfoAM user() {
		WsUserInfoAM user = new WsUserInfoAM();
		user.setUid("u-1");
		user.setTokrnId("t-1");
		user.setExt("{}");
		user.setDataMap(new HashMap<>(Map.of("vip", "1")));
		return user;
	}

	@Test
	public void bindReportsTheConnection() throws Exception {
		installService(service);
		pay.startService(bindCallBack);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(pay.isConnection());
		assertEquals(List.of("succeed"), answers);

		// Calling onServiceDisconnected on the recorded connection acts as if the pay app had
		// died: isConnection turns false and the bind callback reports failure.
		shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(serviceName);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(pay.isConnection());
		assertEquals(List.of("succeed", "failure"), answers);

		pay.endService();
		assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
	}

	@Test
	public void payAnswersUnpaidUntilTheServicePays() throws Exception {
		connect(service);
		// The return value only says the order was handed over. The outcome comes through the
		// callback as code and msg: -1 while the service is not paid, 0 once it is.
		assertEquals(WsPay.PAY_SUCESS, pay.payAndBack(order("A-1", "coins", 6f, 1), orderCallBack));
		service.setPaid(true);
		pay.payAndBack(order("A-2", "coins", 6f, 1), orderCallBack);
		assertEquals(List.of("-1 unpaid A-1", "0 paid A-2"), answers);
	}

	@Test
	public void getUidHandsOnTheServiceUser() throws Exception {
		connect(service);
		service.setUser(user());
		WsUserInfo[] got = new WsUserInfo[1];
		pay.getUid((code, ui) -> got[0] = ui);
		assertEquals("u-1", got[0].getUid());
		assertEquals("t-1", got[0].getTokenId());
	}

	@Test
	public void verifyOrderKeepsTheLimits() throws Exception {
		connect(service);
		// This code is 32 characters of letters, digits, _, | and -, which is the longest code
		// accepted; one character more is refused.
		String code32 = "aZ9_|-aZ9_|-aZ9_|-aZ9_|-aZ9_|-aZ";
		String name30 = "n".repeat(30);
		// Each of these must throw WsPayParamsException: a null order, a null, 33-character or
		// spaced code, an empty or 31-character name, a price of 0.001 or 99999.5, and a count of
		// 0 or 10000.
		WsPayOrder[] bad = {null, order(null, "n", 1f, 1), order(code32 + "a", "n", 1f, 1), order("a b", "n", 1f, 1),
				order("a", "", 1f, 1), order("a", name30 + "n", 1f, 1), order("a", "n", 0.001f, 1),
				order("a", "n", 99999.5f, 1), order("a", "n", 1f, 0), order("a", "n", 1f, 10000)};
		for (WsPayOrder order : bad) {
			try {
				pay.payAndBack(order, orderCallBack);
				fail("accepted " + order);
			} catch (WsPayParamsException expected) {
			}
		}
		// These are the limits that pass: a 32-character code, a 30-character name, a price of
		// 0.01 or 99999, and a count of 9999. Each is answered once.
		pay.payAndBack(order(code32, name30, 0.01f, 9999), orderCallBack);
		pay.payAndBack(order("a", "n", 99999f, 1), orderCallBack);
		assertEquals(2, answers.size());
	}

	@Test
	public void refusesWhenNotInitialisedOrUnbound() throws Exception {
		try {
			// A WsPay that was never initialised throws WsPayParamsException, while an initialised
			// but unbound one throws WsPayBinderException.
			new WsPay().payAndBack(order("a", "n", 1f, 1), orderCallBack);
			fail();
		} catch (WsPayParamsException expected) {
		}
		try {
			pay.payAndBack(order("a", "n", 1f, 1), orderCallBack);
			fail();
		} catch (WsPayBinderException expected) {
		}
		try {
			pay.getUid((code, ui) -> fail());
			fail();
		} catch (WsPayBinderException expected) {
		}
		// With no service installed, the callback form of startService reports failure once the
		// looper runs.
		assertFalse(pay.startService());
		pay.startService(bindCallBack);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("failure"), answers);
	}

	@Test
	public void paymentAndUserCrossARemoteBinder() throws Exception {
		PayServiceStandIn remoteService = new PayServiceStandIn() {
			@Override
			public void getUid(IWsCallbackUid callback) throws RemoteException {
				// The callback is wrapped as well, so the WsUserInfoAM reply also crosses a Parcel
				// before its fields are checked.
				super.getUid(IWsCallbackUid.Stub.asInterface(new Remote(callback.asBinder())));
			}
		};
		remoteService.setUser(user());
		connect(new Remote(remoteService));

		pay.payAndBack(order("A-1", "coins", 6f, 1), orderCallBack);
		assertEquals(List.of("-1 unpaid A-1"), answers);
		WsUserInfo[] got = new WsUserInfo[1];
		pay.getUid((code, ui) -> got[0] = ui);
		assertEquals("ok", got[0].getMsg());
		assertEquals("u-1", got[0].getUid());
		assertEquals("t-1", got[0].getTokenId());
		assertEquals("{}", got[0].getJsonExt());
		assertEquals("1", got[0].getExDataMap().get("vip"));
	}

	/** A binder with no local interface, as one from another process: calls go through Parcels. */
	private static class Remote extends Binder {
		private final IBinder target;

		Remote(IBinder target) {
			this.target = target;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			return target.transact(code, data, reply, flags);
		}
	}
}
