/*
 * Parses the server's JSON reply to the WeChat login or bind request and then acts on
 * WXEntryActivity. When ret is 0 in login mode, it copies the returned profile into UserInfoStore
 * and opens MainActivityN. In bind mode it only records a WeChat id. A non-zero ret is reported by
 * broadcast, and each branch that completes finishes the activity.
 */
package cn.tellanor.client.wxapi;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import cn.tellanor.client.activities.MainActivityN;
import cn.tellanor.client.utils.ResponseCallback;
import cn.tellanor.client.utils.ToastUtils;
import cn.tellanor.client.utils.UserInfoStore;
import cn.tellanor.dangbei21.R;

import org.json.JSONException;
import org.json.JSONObject;

class WXLoginResponseHandler implements ResponseCallback{

	final WXEntryActivity activity;
	final UserInfoStore userInfo;
	
	WXLoginResponseHandler(WXEntryActivity activity,UserInfoStore userInfo){
		this.activity=activity;
		this.userInfo=userInfo;
	}
	/**
	 * 处理微信登录/绑定接口的返回值，成功后保存服务器返回的用户信息
	 */
	@Override
	public void onResponse(String data) {
		
		Log.i("ZQ", "请求token返回值==>" + data);
		try {
			JSONObject obj = new JSONObject(data);
			
			// ret is required. A body that is not JSON, or has no ret, throws JSONException into
			// the outer catch, which only logs it, so the activity is then not finished.
			int ret = obj.getInt("ret");
			if (ret == 0) {
			    if(WXEntryActivity.isBindMode){
			        // Bind mode reads nothing else from the reply and stores the fixed string
			        // "wxid" as the WeChat id.
			        userInfo.setWechatId("wxid");
			    }else{
			        JSONObject user_info=obj.getJSONObject("user_info");
	                
	                // Each key read here with getString, getInt or getLong is mandatory. A missing
	                // key stops the remaining setters partway, which leaves the store partly
	                // updated and MainActivityN not started.
	                userInfo.setAccountId(user_info.getString("id"));
	                userInfo.setBindPhone(user_info.getString("bind_phone"));
	                userInfo.setBindEmail(user_info.getString("bind_email"));
	                userInfo.setBean(user_info.getInt("bean"));
	                userInfo.setGold(user_info.getInt("gold"));
	                userInfo.setCoin(user_info.getInt("coin"));
	                userInfo.setVipLevel(user_info.getInt("vip_level"));

	                userInfo.setNickname(user_info.getString("nickname"));
	                userInfo.setAvatar(user_info.getString("avatar"));
	                userInfo.setCurrentLevelExp(user_info.getInt("curr_lvl_exp"));
	                userInfo.setNextLevelExp(user_info.getInt("next_lvl_exp"));
	                userInfo.setVipExpired(user_info.getInt("is_vip_expire")==1);
	                userInfo.setPasswordSet(user_info.getInt("is_set_password")==1);
	                userInfo.setVipLevel(user_info.getInt("vip_level"));
	                userInfo.setLevel(user_info.getInt("level"));
	                
	                userInfo.setVipValidTime(user_info.getLong("vip_valid_time"));

	                userInfo.setExp(user_info.getInt("exp"));

	                JSONObject device_info=user_info.getJSONObject("device_info");
	                userInfo.setLoginToken(device_info.getString("login_token"));
	                userInfo.setDeviceToken(device_info.getString("login_token"));
	                
	                
	                // The three wechat_ keys are optional and checked with has(). A non-empty
	                // wechat_bind_res is shown as a long toast.
	                if(user_info.has("wechat_unionid")){
                        userInfo.setWechatId(user_info.getString("wechat_unionid"));
                    }
                    if(user_info.has("wechat_bind_res")){
                        String bindResMsg=user_info.getString("wechat_bind_res");
                        
                        if(bindResMsg!=null && !"".equals(bindResMsg)){
                            ToastUtils.makeText(activity, bindResMsg, Toast.LENGTH_LONG).show();
                        }
                    }
                    
                    if(user_info.has("wechat_nickname")){
                        userInfo.setWechatNickname(user_info.getString("wechat_nickname"));
                    }
                    
                    
                    
                    Intent mainIntent = new Intent(activity, MainActivityN.class);
                    activity.startActivity(mainIntent);
			    }
			    activity.finish();
			} else {
				
				//显示获取用户信息失败
				
				String unionid=null;	
				// -120 is the one code that reads a unionid and shows no toast. Any other code
				// shows the server's msg, a space, the error_code string and ret; for example, msg
				// "fail" with ret -3 gives "fail " + error_code + "-3".
				if (ret == -120) {

                    unionid = obj.getString("unionid");
                    
                } else {
                    // A missing msg only skips the toast, so the broadcast below is still sent.
                    try {
                        ToastUtils.makeText(activity, obj.getString("msg") + " " + activity.getString(R.string.error_code) + ret, Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Receivers of this action get ret, plus a unionid that is null unless ret is
                // -120.
                activity.sendBroadcast(new Intent("cn.tellanor.client.wxapp.login").putExtra("unionid", unionid).putExtra("ret", ret));
                activity.finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

}
