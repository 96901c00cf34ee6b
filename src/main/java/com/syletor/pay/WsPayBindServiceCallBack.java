package com.syletor.pay;

/**
 * 服务绑定结果回执
 * @see WsPay 支付接口
 */
public interface WsPayBindServiceCallBack {
	/**
	 * Both run on the main thread. Failure also fires on a later disconnect.
	 */
	void onBindServiceSucceed();
	void onBindServiceFailure();
}
