/*
 * Declares a Binder service with three calls and the Stub that dispatches them by transaction
 * code. getUId returns a string directly, getUid hands its answer to an IWsCallbackUid, and
 * payAndSetCallBack takes eight values and an IWsCallback and returns an int. Each case reads
 * arguments in exactly the order WsPayProxy writes them. Callback binders are turned back into
 * interfaces through their own asInterface, so a caller in another process becomes a proxy the
 * implementation can call.
 */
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

  public abstract void getUid(IWsCallbackUid callback)
    throws RemoteException;

  public abstract int payAndSetCallBack(String paramString1, String paramString2, String paramString3, float paramFloat, String paramString4, int paramInt, String paramString5, String paramString6, IWsCallback paramIWsCallback)
    throws RemoteException;

  public static abstract class Stub
    extends Binder
    implements IWsPay
  {
    private static final String DESCRIPTOR = "com.syletor.pay.aidl.IWsPay";
    /**
     * These codes travel across processes, so both ends must agree on them; WsPayProxy takes its
     * values from these constants.
     */
    static final int TRANSACTION_getUId = 1;
    static final int TRANSACTION_getUid = 2;
    static final int TRANSACTION_payAndSetCallBack = 3;

    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }

    public static IWsPay asInterface(IBinder binder)
    {
      if (binder == null)
      {
        return null;
      }
      IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
      return (iin != null) && ((iin instanceof IWsPay)) ? (IWsPay)iin : new WsPayProxy(binder);
    }

    @Override
    public IBinder asBinder()
    {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      boolean bool;
      switch (code)
      {
      case TRANSACTION_getUId:
      {
        data.enforceInterface(DESCRIPTOR);
        String uid = getUId();
        reply.writeNoException();
        // The string follows the no-exception header, matching the proxy's
        // readException-then-readString sequence.
        reply.writeString(uid);
        bool = true;
        break;
      }
      case TRANSACTION_getUid:
        data.enforceInterface(DESCRIPTOR);
        // A null binder yields a null callback, because asInterface returns null for null.
        getUid(IWsCallbackUid.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        bool = true;
        break;
      case TRANSACTION_payAndSetCallBack:
      {
        data.enforceInterface(DESCRIPTOR);
        String str1 = data.readString();
        String str2 = data.readString();
        String str3 = data.readString();
        // The read order is three strings, a float, a string, an int, two strings, then the
        // callback binder. It mirrors WsPayProxy.payAndSetCallBack one call at a time; any
        // mismatch shifts every later field.
        float f = data.readFloat();
        String str5 = data.readString();
        int i = data.readInt();
        String str6 = data.readString();
        String str7 = data.readString();
        IWsCallback localIWsCallback = IWsCallback.Stub.asInterface(data.readStrongBinder());
        int j = payAndSetCallBack(str1, str2, str3, f, str5, i, str6, str7, localIWsCallback);
        reply.writeNoException();
        // The int result comes after the header, so the proxy's readException and readInt line up
        // with it.
        reply.writeInt(j);
        bool = true;
        break;
      }
      case INTERFACE_TRANSACTION:
        reply.writeString(DESCRIPTOR);
        bool = true;
        break;
      default:
        bool = super.onTransact(code, data, reply, flags);
        break;
      }
      return bool;
    }
  }
}
