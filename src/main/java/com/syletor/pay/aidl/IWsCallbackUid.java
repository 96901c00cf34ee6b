package com.syletor.pay.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface IWsCallbackUid
  extends IInterface
{
  public abstract void back(int paramInt, String paramString, WsUserInfoAM paramWsUserInfoAM)
    throws RemoteException;
}
