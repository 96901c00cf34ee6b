/*
 * Receives the result code and message of a payment from PayCallbackStub.
 */
package com.syletor.pay;

public interface WsPayOrderCallBack {
	//成功
	public final static int REVAL_SUCESS=0;
	//取消
	public final static int REVAL_CANCEL=-1;
	//出错
	public final static int REVAL_ERROR=-2;
	
	public void callBack(int resultCode, String msg);
}
