package com.syletor.pay.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface IWsPay
  extends IInterface
{
  public abstract String getUId()
    throws RemoteException;

  public abstract void getUid(IWsCallbackUid paramIWsCallbackUid)
    throws RemoteException;

  public abstract int payAndSetCallBack(String paramString1, String paramString2, String paramString3, float paramFloat, String paramString4, int paramInt, String paramString5, String paramString6, IWsCallback paramIWsCallback)
    throws RemoteException;
}
