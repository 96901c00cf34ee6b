/*
 * Receives the WeChat authorization result as this activity's launch intent. On consent it posts
 * the auth code, with the stored device id, login token and account id, to the app server through
 * RequestTask, and WXLoginResponseHandler handles the reply and closes the activity. On refusal it
 * shows a toast and finishes at once.
 */
package cn.tellanor.client.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.tellanor.client.utils.ConStantUrl;
import cn.tellanor.client.utils.ToastUtils;
import cn.tellanor.client.utils.UserInfoStore;
import cn.tellanor.client.utils.RequestTask;
import cn.tellanor.dangbei21.R;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import net.tsz.afinal.http.AjaxParams;

public class WXEntryActivity extends Activity {


    //用户微信账号绑定模式
    public static boolean isBindMode=false;
	private RequestTask loginTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		handleAuthResponse(intent);
	}

	/**
	 * 处理微信授权回调返回结果，
	 * 同意授权时把 code 提交到服务器进行登录或绑定，
	 * 否则提示用户并关闭页面
	 * 
	 * @param intent
	 */
	private void handleAuthResponse(Intent intent) {
		// The SendAuth response is rebuilt from the intent extras. errCode 0 means access was
		// granted, and every other code takes the refusal branch.
		SendAuth.Resp resp = new SendAuth.Resp(intent.getExtras());

		UserInfoStore userInfo = UserInfoStore.getInstance( WXEntryActivity.this);
		if (0 == resp.errCode) {

			Log.i("ZQ", "用户同意授权.....");
			String code = resp.code;
			String state = resp.state;
			String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code="
			        + code + "&grant_type=authorization_code";
			Log.i("ZQ", "用户同意授权.....");

			AjaxParams params=new AjaxParams();
            params.put("m", "WechatInfo");
            // The static isBindMode flag picks wechat_bind_app or wechat_app_login here.
            // WXLoginResponseHandler reads the same flag when the reply arrives, so the flag must
            // not change while the request is in flight.
            params.put("a", isBindMode?"wechat_bind_app":"wechat_app_login");
            params.put("code", code);
            params.put("deviceid", userInfo.getDeviceId());
            params.put("logintoken", userInfo.getLoginToken());
            params.put("account_id", userInfo.getAccountId());
			
            
            loginTask=new RequestTask(WXEntryActivity.this, ConStantUrl.getInstance(WXEntryActivity.this).getServerUrl(), params, true, new WXLoginResponseHandler(WXEntryActivity.this, userInfo));			
			loginTask.execute();
		} else {
			
			ToastUtils.makeText(WXEntryActivity.this, R.string.decline_wx_login_tips, Toast.LENGTH_LONG).show();
			
			finish();
		}

	}
}
