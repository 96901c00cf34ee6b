package com.syletor.pay.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IWsCallback
  extends IInterface
{
  public abstract void back(int paramInt, String paramString)
    throws RemoteException;

  public static abstract class Stub
    extends Binder
    implements IWsCallback
  {
    private static final String DESCRIPTOR = "com.syletor.pay.aidl.IWsCallback";
    static final int TRANSACTION_back = 1;

    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }

    public static IWsCallback asInterface(IBinder paramIBinder)
    {
      IWsCallback localWsCallbackProxy;
      if (paramIBinder == null)
      {
        localWsCallbackProxy = null;
      }
      else
      {
        IInterface localIInterface = paramIBinder.queryLocalInterface(DESCRIPTOR);
        localWsCallbackProxy = (localIInterface != null) && ((localIInterface instanceof IWsCallback)) ? (IWsCallback)localIInterface : new WsCallbackProxy(paramIBinder);
      }
      return localWsCallbackProxy;
    }

    @Override
    public IBinder asBinder()
    {
      return this;
    }

    @Override
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
      throws RemoteException
    {
      boolean bool = true;
      switch (paramInt1)
      {
      case TRANSACTION_back:
        paramParcel1.enforceInterface(DESCRIPTOR);
        back(paramParcel1.readInt(), paramParcel1.readString());
        paramParcel2.writeNoException();
        break;
      case INTERFACE_TRANSACTION:
        paramParcel2.writeString(DESCRIPTOR);
        break;
      default:
        bool = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
        break;
      }
      return bool;
    }
  }
}
