/*
 * Follows the same callback pattern as IWsCallback, but back also carries an optional
 * WsUserInfoAM. The nullable parcelable travels as an int flag followed, when the flag is
 * non-zero, by the object's own fields. WsCallbackUidProxy writes these and onTransact reads them
 * back through WsUserInfoAM.CREATOR. Codes this Stub does not know fall through to Binder's
 * default handling.
 */
package com.syletor.pay.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IWsCallbackUid
  extends IInterface
{
  public abstract void back(int code, String msg, WsUserInfoAM appInfo)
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

    public static IWsCallbackUid asInterface(IBinder binder)
    {
      if (binder == null)
      {
        return null;
      }
      IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
      // A local object is returned without a proxy; any other binder is wrapped so that calls
      // become transactions.
      return (iin != null) && ((iin instanceof IWsCallbackUid)) ? (IWsCallbackUid)iin : new WsCallbackUidProxy(binder);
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
      case TRANSACTION_back:
        data.enforceInterface(DESCRIPTOR);
        // The fields are read strictly in the proxy's write order: the int, the string, the flag,
        // then the object.
        int resultCode = data.readInt();
        String msg = data.readString();
        WsUserInfoAM appInfo;
        // a non-zero marker precedes a parcelled user info object
        if (data.readInt() != 0)
          appInfo = WsUserInfoAM.CREATOR.createFromParcel(data);
        else
          appInfo = null;
        // appInfo is null whenever the sender passed null, so implementations of back must accept
        // a missing user info.
        back(resultCode, msg, appInfo);
        reply.writeNoException();
        bool = true;
        break;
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
