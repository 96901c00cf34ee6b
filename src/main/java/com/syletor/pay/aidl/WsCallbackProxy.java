/*
 * Client-side IWsCallback that turns back(code, msg) into a single blocking Binder transaction,
 * writing the fields in IWsCallback.Stub's read order. Any exception the remote side reports is
 * rethrown. Both parcels are recycled in the finally block even if transact throws.
 */
package com.syletor.pay.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class WsCallbackProxy
  implements IWsCallback
{
  private IBinder remote;

  WsCallbackProxy(IBinder paramIBinder)
  {
    this.remote = paramIBinder;
  }

  @Override
  public IBinder asBinder()
  {
    return this.remote;
  }

  @Override
  public void back(int paramInt, String paramString)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.syletor.pay.aidl.IWsCallback");
      localParcel1.writeInt(paramInt);
      localParcel1.writeString(paramString);
      this.remote.transact(IWsCallback.Stub.TRANSACTION_back, localParcel1, localParcel2, 0);
      localParcel2.readException();
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
}
