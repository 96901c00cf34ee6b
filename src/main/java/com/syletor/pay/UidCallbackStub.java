/*
 * Binder callback for a user-info request. It wraps the message and the returned WsUserInfoAM,
 * which may be null, into a WsUserInfo and passes it with the code to the caller's
 * WsGetUidCallBack, if one was given.
 */
package com.syletor.pay;

import android.os.RemoteException;
import android.util.Log;

import com.syletor.pay.aidl.IWsCallbackUid;
import com.syletor.pay.aidl.WsUserInfoAM;

class UidCallbackStub extends IWsCallbackUid.Stub {
	final WsPay pay;
	private final WsGetUidCallBack callBack;
	
	UidCallbackStub(WsPay pay,WsGetUidCallBack callBack){
		this.pay=pay;
		this.callBack=callBack;
	}
	@Override
	public void back(int code, String msg, WsUserInfoAM appInfo)
			throws RemoteException {
		if (callBack != null) {
			Log.d("WsPay", appInfo==null?"null":appInfo.toString());
			callBack.callBack(code, new WsUserInfo(msg, appInfo));
		}

	}
}
