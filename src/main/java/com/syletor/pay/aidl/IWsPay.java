package com.syletor.pay.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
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

  public static abstract class Stub
    extends Binder
    implements IWsPay
  {
    private static final String DESCRIPTOR = "com.syletor.pay.aidl.IWsPay";
    static final int TRANSACTION_getUId = 1;
    static final int TRANSACTION_getUid = 2;
    static final int TRANSACTION_payAndSetCallBack = 3;

    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }

    public static IWsPay asInterface(IBinder paramIBinder)
    {
      IWsPay localWsPayProxy;
      if (paramIBinder == null)
      {
        localWsPayProxy = null;
      }
      else
      {
        IInterface localIInterface = paramIBinder.queryLocalInterface(DESCRIPTOR);
        localWsPayProxy = (localIInterface != null) && ((localIInterface instanceof IWsPay)) ? (IWsPay)localIInterface : new WsPayProxy(paramIBinder);
      }
      return localWsPayProxy;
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
      case TRANSACTION_getUId:
      {
        paramParcel1.enforceInterface(DESCRIPTOR);
        String str4 = getUId();
        paramParcel2.writeNoException();
        paramParcel2.writeString(str4);
        bool = true;
        break;
      }
      case TRANSACTION_getUid:
        paramParcel1.enforceInterface(DESCRIPTOR);
        getUid(IWsCallbackUid.Stub.asInterface(paramParcel1.readStrongBinder()));
        paramParcel2.writeNoException();
        bool = true;
        break;
      case TRANSACTION_payAndSetCallBack:
      {
        paramParcel1.enforceInterface(DESCRIPTOR);
        String str1 = paramParcel1.readString();
        String str2 = paramParcel1.readString();
        String str3 = paramParcel1.readString();
        float f = paramParcel1.readFloat();
        String str5 = paramParcel1.readString();
        int i = paramParcel1.readInt();
        String str6 = paramParcel1.readString();
        String str7 = paramParcel1.readString();
        IWsCallback localIWsCallback = IWsCallback.Stub.asInterface(paramParcel1.readStrongBinder());
        int j = payAndSetCallBack(str1, str2, str3, f, str5, i, str6, str7, localIWsCallback);
        paramParcel2.writeNoException();
        paramParcel2.writeInt(j);
        bool = true;
        break;
      }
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
