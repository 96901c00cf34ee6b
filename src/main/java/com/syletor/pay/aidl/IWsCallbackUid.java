package com.syletor.pay.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IWsCallbackUid
  extends IInterface
{
  public abstract void back(int paramInt, String paramString, WsUserInfoAM paramWsUserInfoAM)
    throws RemoteException;

  public static abstract class Stub
    extends Binder
    implements IWsCallbackUid
  {
    private static final String DESCRIPTOR = "com.syletor.pay.aidl.IWsCallbackUid";
    static final int TRANSACTION_back = 1;

    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }

    public static IWsCallbackUid asInterface(IBinder paramIBinder)
    {
      IWsCallbackUid localWsCallbackUidProxy;
      if (paramIBinder == null)
      {
        localWsCallbackUidProxy = null;
      }
      else
      {
        IInterface localIInterface = paramIBinder.queryLocalInterface(DESCRIPTOR);
        localWsCallbackUidProxy = (localIInterface != null) && ((localIInterface instanceof IWsCallbackUid)) ? (IWsCallbackUid)localIInterface : new WsCallbackUidProxy(paramIBinder);
      }
      return localWsCallbackUidProxy;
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
      boolean bool;
      switch (paramInt1)
      {
      case TRANSACTION_back:
        paramParcel1.enforceInterface(DESCRIPTOR);
        int i = paramParcel1.readInt();
        String str = paramParcel1.readString();
        WsUserInfoAM localWsUserInfoAM;
        // a non-zero marker precedes a parcelled user info object
        if (paramParcel1.readInt() != 0)
          localWsUserInfoAM = WsUserInfoAM.CREATOR.createFromParcel(paramParcel1);
        else
          localWsUserInfoAM = null;
        back(i, str, localWsUserInfoAM);
        paramParcel2.writeNoException();
        bool = true;
        break;
      case INTERFACE_TRANSACTION:
        paramParcel2.writeString(DESCRIPTOR);
        bool = true;
        break;
      default:
        bool = super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
        break;
      }
      return bool;
    }
  }
}
