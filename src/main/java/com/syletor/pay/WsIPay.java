package com.syletor.pay;

import android.content.Context;
import android.os.RemoteException;

/**
 * 提供调起支付需要【信息】
 * step1: 先初始化{@link #init(Context, String, String)}
 * step2: 启动服务 {@link #startService(WsPayBindServiceCallBack)}
 * step3: 启动支付{@link #payAndBack(WsPayOrder, WsPayOrderCallBack)}
 * step4: 结束支付{@link #endService()}
 * @see WsPay
 */
public interface WsIPay {
	/**
	 * Delivered through WsPayOrderCallBack. payAndBack itself returns 0 once the remote call
	 * returns, not when payment completes.
	 */
	public final static int REVAL_PAY_SUCESS=0;
	public final static int REVAL_PAY_CANCEL=-1;
	public final static int REVAL_PAY_ERROR=-2;

	/**
	 * 调起支付， 检测到 {@code mIpay} 为空时会有延迟重试
	 * @param order
	 * @param callBack
	 * @throws RemoteException  ipay调用
	 * @throws WsPayBinderException mIpay 异常引发
	 * @throws WsPayParamsException 用户填写的参数异常
	 */
	public int payAndBack(WsPayOrder order,WsPayOrderCallBack callBack) throws RemoteException, WsPayBinderException, WsPayParamsException;
	
	/**
	 * 调用 初始化aidl服务
	 * @param callBack
	 */
	public void startService(WsPayBindServiceCallBack callBack);
	
	
	/**
	 * 初始化参数
	 * @param context
	 * @param key
	 * @param secret
	 */
	public void init(Context context, String key, String secret);
	
	/**
	 * 结束服务
	 */
	public void endService();
	
	/**
	 * 是否连接到服务
	 * @return 是/否
	 */
	public boolean isConnection();
	
	/**
	 * 绑定支付服务
	 * @return 是否绑定成功
	 */
	public boolean startService();
	
	/**
	 * 通过支付服务获取用户信息 
	 * @param callBack
	 * @return
	 * @throws RemoteException
	 * @throws WsPayBinderException
	 */
	public int getUid(WsGetUidCallBack callBack) throws RemoteException, WsPayBinderException;
}
