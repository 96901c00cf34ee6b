/*
 * User info from the payment service. The constructor copies the uid, token id, JSON extra and
 * data map out of the AIDL WsUserInfoAM. When that object is null, only msg is set and the other
 * getters return null until the setters fill them.
 */
package com.syletor.pay;

import com.syletor.pay.aidl.WsUserInfoAM;

import java.util.HashMap;

/**
 * 支付服务返回的用户信息
 *
 */
public class WsUserInfo {
	private String msg;
	private String uid;
	private String tokenId;
	private String jsonExt;
	private HashMap<String,String> exDataMap;
	public WsUserInfo(String msg,WsUserInfoAM ui){
		this.msg=msg;
		if(ui!=null){
			this.uid=ui.getUid();
			this.tokenId=ui.getTokrnId();
			this.jsonExt=ui.getExt();
			this.exDataMap=ui.getDataMap();
		}
	}
	
	public HashMap<String, String> getExDataMap() {
		return exDataMap;
	}
	public String getJsonExt() {
		return jsonExt;
	}
	public String getMsg() {
		return msg;
	}
	public String getTokenId() {
		return tokenId;
	}
	public String getUid() {
		return uid;
	}
	public void setExDataMap(HashMap<String, String> exDataMap) {
		this.exDataMap = exDataMap;
	}
	public void setJsonExt(String jsonExt) {
		this.jsonExt = jsonExt;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	@Override
	public String toString() {
		return "WsUserInfo [msg=" + msg + ", uid=" + uid + ", tokenId="
				+ tokenId + ", jsonExt=" + jsonExt + ", exDataMap="
				+ exDataMap + "]";
	}
	
	
	
}
