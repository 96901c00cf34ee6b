/*
 * Receives the result code and user info produced by WsPay.getUid.
 */
package com.syletor.pay;

public interface WsGetUidCallBack {
	public final static int REVAL_SUCESS=0;
	public final static int REVAL_CANCEL=-1;
	public final static int REVAL_ERROR=-2;
	void callBack(int resultCode,WsUserInfo ui);
}
