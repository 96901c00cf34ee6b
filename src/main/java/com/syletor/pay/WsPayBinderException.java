/*
 * Thrown when the payment service binder is still unavailable after the wait.
 */
package com.syletor.pay;

/**
 * 服务异常会导致支付失败
 *
 */
public class WsPayBinderException extends Exception{
	private static final long serialVersionUID = 1L;
	
	public WsPayBinderException(String message) {
		super(message);
	}
}
