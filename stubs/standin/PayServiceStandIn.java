/*
 * Stand-in for the pay service (a billing service in another app on the device),
 * bound for the action com.syletor.pay.service.BASE_TYPE_SERVICE.
 * Every payment is answered unpaid unless a test calls setPaid(true);
 * getUid/getUId answer the user that a test gave with setUser, else an error code.
 */
package standin;

import android.os.RemoteException;

import com.syletor.pay.WsGetUidCallBack;
import com.syletor.pay.WsPayOrderCallBack;
import com.syletor.pay.aidl.IWsCallback;
import com.syletor.pay.aidl.IWsCallbackUid;
import com.syletor.pay.aidl.IWsPay;
import com.syletor.pay.aidl.WsUserInfoAM;

public class PayServiceStandIn extends IWsPay.Stub {

	private volatile boolean paid;
	private volatile WsUserInfoAM user;

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void setUser(WsUserInfoAM user) {
		this.user = user;
	}

	@Override
	public String getUId() throws RemoteException {
		WsUserInfoAM u = user;
		return u != null ? u.getUid() : String.valueOf(WsGetUidCallBack.REVAL_ERROR);
	}

	@Override
	public void getUid(IWsCallbackUid callback) throws RemoteException {
		WsUserInfoAM u = user;
		if (u != null) {
			callback.back(WsGetUidCallBack.REVAL_SUCESS, "ok", u);
		} else {
			callback.back(WsGetUidCallBack.REVAL_ERROR, "no user", null);
		}
	}

	@Override
	public int payAndSetCallBack(String key, String type, String orderCode, float price, String proName,
			int proNum, String note, String sellerName, IWsCallback callback) throws RemoteException {
		if (paid) {
			callback.back(WsPayOrderCallBack.REVAL_SUCESS, "paid " + orderCode);
		} else {
			callback.back(WsPayOrderCallBack.REVAL_CANCEL, "unpaid " + orderCode);
		}
		return 0;
	}
}
