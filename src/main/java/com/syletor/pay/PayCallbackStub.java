/*
 * Binder callback for a payment result. It forwards the code and message to whatever
 * WsPayOrderCallBack WsPay holds when the result arrives.
 */
package com.syletor.pay;

import android.os.RemoteException;

import com.syletor.pay.aidl.IWsCallback;

class PayCallbackStub extends IWsCallback.Stub {
	
	final WsPay pay;
	
	PayCallbackStub(WsPay pay){
		this.pay=pay;
	}
	
	@Override
	public void back(int code, String msg) throws RemoteException {
		if (this.pay.mCallBack != null) {
			pay.mCallBack.callBack(code, msg);
		}
	}
}
