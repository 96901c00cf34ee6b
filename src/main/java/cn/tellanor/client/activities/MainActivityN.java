package cn.tellanor.client.activities;

import android.app.Activity;

/**
 * 主界面，登录成功后打开
 */
public class MainActivityN extends Activity {
}
