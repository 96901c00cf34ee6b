/*
 * Client-side IWsPay that turns each method into one Binder transaction on the wrapped remote
 * binder, using the codes defined in IWsPay.Stub. Every call writes the interface token first and
 * blocks in transact until the reply arrives. It then calls readException, so a failure raised in
 * the service is rethrown here before any result is read. Both parcels are recycled in finally
 * blocks on every path.
 */
package com.syletor.pay.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class WsPayProxy
  implements IWsPay
{
  private IBinder remote;

  WsPayProxy(IBinder paramIBinder)
  {
    this.remote = paramIBinder;
  }

  @Override
  public IBinder asBinder()
  {
    return this.remote;
  }

  @Override
  public String getUId()
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      // The token must come first, since the stub's enforceInterface checks it before reading
      // anything else.
      localParcel1.writeInterfaceToken("com.syletor.pay.aidl.IWsPay");
      this.remote.transact(IWsPay.Stub.TRANSACTION_getUId, localParcel1, localParcel2, 0);
      localParcel2.readException();
      // The string is read before the finally block recycles the reply, so the returned value
      // stays valid.
      String str = localParcel2.readString();
      return str;
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }

  @Override
  public void getUid(IWsCallbackUid paramIWsCallbackUid)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.syletor.pay.aidl.IWsPay");
      // A null callback is sent as a null binder, which the stub's asInterface turns back into
      // null.
      IBinder localIBinder = paramIWsCallbackUid != null ? paramIWsCallbackUid.asBinder() : null;
      localParcel1.writeStrongBinder(localIBinder);
      this.remote.transact(IWsPay.Stub.TRANSACTION_getUid, localParcel1, localParcel2, 0);
      localParcel2.readException();
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }

  @Override
  public int payAndSetCallBack(String paramString1, String paramString2, String paramString3, float paramFloat, String paramString4, int paramInt, String paramString5, String paramString6, IWsCallback paramIWsCallback)
    throws RemoteException
  {
    Parcel localParcel1 = Parcel.obtain();
    Parcel localParcel2 = Parcel.obtain();
    try
    {
      localParcel1.writeInterfaceToken("com.syletor.pay.aidl.IWsPay");
      // Parcel fields carry no names, so this write order must match the stub's read order
      // exactly.
      localParcel1.writeString(paramString1);
      localParcel1.writeString(paramString2);
      localParcel1.writeString(paramString3);
      localParcel1.writeFloat(paramFloat);
      localParcel1.writeString(paramString4);
      localParcel1.writeInt(paramInt);
      localParcel1.writeString(paramString5);
      localParcel1.writeString(paramString6);
      // The callback goes across as a live binder object rather than as data, so the service can
      // call back into this process through it.
      localParcel1.writeStrongBinder(paramIWsCallback != null ? paramIWsCallback.asBinder() : null);
      this.remote.transact(IWsPay.Stub.TRANSACTION_payAndSetCallBack, localParcel1, localParcel2, 0);
      localParcel2.readException();
      // readInt runs before the finally block recycles the reply parcel.
      return localParcel2.readInt();
    }
    finally
    {
      localParcel2.recycle();
      localParcel1.recycle();
    }
  }
}
