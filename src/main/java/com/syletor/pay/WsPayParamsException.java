/*
 * Thrown by WsPay when it is not initialized or an order fails validation.
 */
package com.syletor.pay;

/**
 * 参数异常引发
 *
 */
public class WsPayParamsException extends Exception{
	private static final long serialVersionUID = 1L;

	public WsPayParamsException(String message) {
		super(message);
	}

	
	
}
