/*
 * Client-side IWsCallbackUid that packs back(code, msg, info) into one blocking Binder
 * transaction, mirroring IWsCallbackUid.Stub's read order. Both parcels are recycled in the
 * finally block, so they go back to the pool even when transact or readException throws.
 */
package com.syletor.pay.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class WsCallbackUidProxy
  implements IWsCallbackUid
{
  private IBinder remote;

  WsCallbackUidProxy(IBinder paramIBinder)
  {
    this.remote = paramIBinder;
  }

  @Override
  public IBinder asBinder()
  {
    return this.remote;
  }

  @Override
  public void back(int paramInt, String paramString, WsUserInfoAM paramWsUserInfoAM)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.syletor.pay.aidl.IWsCallbackUid");
      localParcel1.writeInt(paramInt);
      localParcel1.writeString(paramString);
      // A flag of 1 before the object, or a lone 0 for null, lets the stub tell a missing
      // WsUserInfoAM apart from a present one.
      if (paramWsUserInfoAM != null)
      {
        localParcel1.writeInt(1);
        paramWsUserInfoAM.writeToParcel(localParcel1, 0);
      }
      else
      {
        localParcel1.writeInt(0);
      }
      this.remote.transact(IWsCallbackUid.Stub.TRANSACTION_back, localParcel1, localParcel2, 0);
      localParcel2.readException();
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
}
