/*
 * Callback that receives a request's result as a single string.
 */
package cn.tellanor.client.utils;

/**
 * 接口请求返回结果回调，在主线程中调用
 */
public interface ResponseCallback {

	void onResponse(String data);
}
