/*
 * Client for an external payment service reached over AIDL. init stores the key and context, then
 * startService resolves the service by its action and binds it. PayServiceConnection fills mIpay
 * and posts to mHandler, which reports the bind result on the main thread. payAndBack validates an
 * order and hands it to the service, and the outcome comes back later through PayCallbackStub;
 * getUid works the same way for user info.
 */
package com.syletor.pay;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import com.syletor.pay.aidl.IWsPay;

/**
 * 支付接口的实现，通过绑定支付服务调起支付<br/>
 * 使用方法：
 * 		<ul>
 * 			<li>{@link #init(Context, String, String) init} -> 程序初始化完调用</li>
 * 			<li>{@link #startService(WsPayBindServiceCallBack) startService} 或 {@link #startService() startService} -> 绑定支付服务</li>
 * 			<li>{@link #payAndBack(WsPayOrder, WsPayOrderCallBack) payAndBack} -> 调起支付</li>
 * 			<li>{@link #endService() endService} -> 程序退出时调用</li>
 *		</ul>
 */
public class WsPay implements WsIPay {
	static WsPay payImpl = new WsPay();
	/**
	 * volatile so that a proxy set by the connection callbacks on the main thread is seen by
	 * payAndBack and getUid on whichever thread calls them.
	 */
	volatile IWsPay mIpay;
	private final String TAG = "WsPay";
	WsPayOrderCallBack mCallBack;
	private Context mContext;

	WsPayBindServiceCallBack bindServiceCallBack;
	volatile boolean isConnection = false;
	Handler mHandler;
	private String key;
	private String secret;
	private WsPayOrder order;

	public WsPay() {
		mHandler = new BindServiceHandler(this, Looper.getMainLooper());
	}

	
	public static WsPay getInstance() {
		return payImpl;
	}

	public final static int PAY_SUCESS = 0;


	/**
	 * If the binder is missing, this waits one second once, blocking the caller. On the main
	 * thread the connection callback cannot run during that sleep, so the retry only helps callers
	 * on other threads.
	 */
	private int payAndBack() throws RemoteException, WsPayBinderException {

		if (this.mIpay == null) {
			Log.w(TAG, "--1th---mIpay == null----" + new Time());
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (this.mIpay == null) {
				Log.w(TAG, "--2th---mIpay == null----" + new Time());
				throw new WsPayBinderException("Pay binder == null");
			} else {
				Log.w(TAG, "--2th---mIpay != null----" + new Time());
			}
		}
		
		String sellerName = mContext.getPackageName();
		// The service gets the key, a fixed "xx", the order fields and this app's package name as
		// seller. PAY_SUCESS only means the request was handed over; the real result comes through
		// PayCallbackStub.
		this.mIpay.payAndSetCallBack(key, "xx", order.getSellerOrderCode(),
				order.getPrice(), order.getProName(), order.getProNum(),
				order.getNote(), sellerName, new PayCallbackStub(this));

		
		return PAY_SUCESS;
	}

	private void verifyOrder(WsPayOrder order) throws WsPayParamsException {

		if (order == null) {
			throw new WsPayParamsException("Order is null");
		} else {

			if (order.getSellerOrderCode() == null) {
				throw new WsPayParamsException("OrderNum is null");
			} else {
				// Allows at most 32 characters from letters, digits, '_', '|' and '-'. For
				// example, "A_1-2" passes and "A 1" fails on the space.
				if (order.getSellerOrderCode().length() > 32|| !WsRegularUtil.matchString(order.getSellerOrderCode())) {
					throw new WsPayParamsException("OrderNum is illegal, regulation:^[a-z0-9A-Z_|-]+$ and less 32 characters");
				}
			}

			if (TextUtils.isEmpty(order.getProName())|| order.getProName().length() > 30) {
				throw new WsPayParamsException("shopName is illegal, it is null or more than 30 characters");
			}

			// A float 0.01 is stored slightly below 0.01, so a check against 0.01 itself would
			// reject it. The bound 99999 is allowed.
			if (order.getPrice() < 0.009|| order.getPrice() > 99999) {
				throw new WsPayParamsException("Order money is illegal,regulation:  0.01 <= money <= 99999");
			}

			if (order.getProNum() < 1 || order.getProNum() > 9999) {
				throw new WsPayParamsException("order shopCount is not valid,regulation: 1 <= shopCount <= 9999");
			}
		}

	}

	private ServiceConnection connBase = new PayServiceConnection(this);

	@Override
	public void endService() {
		if (connBase != null) {
			mContext.unbindService(connBase);
		}
	}

	@Override
	public int getUid(WsGetUidCallBack callBack) throws RemoteException,
			WsPayBinderException {
		// Waits 500 ms once before throwing. The user info arrives later through UidCallbackStub,
		// and the returned 0 only means the request was sent.
		if (this.mIpay == null) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();

			}
			if (this.mIpay == null) {
				throw new WsPayBinderException("Pay binder == null");
			}
		}
		this.mIpay.getUid(new UidCallbackStub(this, callBack));
		return 0;
	}


	@Override
	public void init(Context context, String key, String secret) {
		this.key=key;
		this.secret=secret;
		mContext = context;
	}

	@Override
	public boolean isConnection() {
		return this.isConnection;
	}

	@Override
	public int payAndBack(WsPayOrder order, WsPayOrderCallBack callBack)
			throws RemoteException, WsPayBinderException, WsPayParamsException {
		// Without a non-empty key and a context from init, the order is not even validated.
		if (TextUtils.isEmpty(this.key) || this.mContext ==null) {
			throw new WsPayParamsException("Has not yet been initialized");
		}
		verifyOrder(order);
		this.mCallBack = callBack;
		this.order=order;
		return payAndBack();
	}

	@Override
	public void startService(WsPayBindServiceCallBack callBack) {
		// The callback is stored before the context check. A missing service is reported as
		// message 0, so onBindServiceFailure arrives asynchronously on the main thread.
		this.bindServiceCallBack = callBack;
		if (this.mContext == null) {
			throw new UnsupportedOperationException(
					"Has not yet been initialized");
		}
		Intent i = new Intent();
		i.setAction("com.syletor.pay.service.BASE_TYPE_SERVICE");
		ResolveInfo service = this.mContext.getPackageManager().resolveService(i, 0);
		if (service == null) {
			this.mHandler.sendEmptyMessage(0);
			return;
		}
		i.setPackage(service.serviceInfo.packageName);
		this.mContext.bindService(i, this.connBase, Context.BIND_AUTO_CREATE);

	}


	@Override
	public boolean startService() {
		if (this.mContext == null) {
			throw new UnsupportedOperationException("Has not yet been initialized");
		}
		Intent i = new Intent();
		i.setAction("com.syletor.pay.service.BASE_TYPE_SERVICE");
		ResolveInfo service = this.mContext.getPackageManager().resolveService(i, 0);
		if (service == null) {
			return false;
		}
		i.setPackage(service.serviceInfo.packageName);
		return this.mContext.bindService(i, this.connBase,Context.BIND_AUTO_CREATE);
	}

}
