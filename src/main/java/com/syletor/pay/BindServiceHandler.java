/*
 * Runs on the looper it is given. It turns message 1 into onBindServiceSucceed and message 0 into
 * onBindServiceFailure on WsPay's current bind callback. Other codes, or a null callback, do
 * nothing.
 */
package com.syletor.pay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class BindServiceHandler extends Handler {
    final WsPay payInstance;

    BindServiceHandler(WsPay payInstance,Looper looper) {
        super(looper);
        this.payInstance=payInstance;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && payInstance.bindServiceCallBack != null) {
            payInstance.bindServiceCallBack.onBindServiceSucceed();
        }
        if (msg.what == 0 && payInstance.bindServiceCallBack != null) {
            payInstance.bindServiceCallBack.onBindServiceFailure();
        }

    }
}
