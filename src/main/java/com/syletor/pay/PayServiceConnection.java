/*
 * Tracks the payment service binding for WsPay. On connect it stores the IWsPay proxy and sets the
 * connected flag, and on disconnect it clears both. Each change posts 1 or 0 to WsPay's handler so
 * that the bind callback fires.
 */
package com.syletor.pay;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.syletor.pay.aidl.IWsPay;

class PayServiceConnection implements ServiceConnection {

	final WsPay pay;
	PayServiceConnection(WsPay pay){
		this.pay=pay;
	}
	
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		pay.isConnection = true;
		pay.mIpay = IWsPay.Stub.asInterface(service);
		pay.mHandler.sendEmptyMessage(1);
		Log.i("WsPay", "onServiceConnected " + pay.mIpay);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		Log.i("WsPay", "onServiceDisconnected mIpay = null");
		pay.isConnection = false;
		pay.mHandler.sendEmptyMessage(0);
		pay.mIpay = null;
	}
}
