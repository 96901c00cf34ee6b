/*
 * Defines a one-method Binder callback that carries an int code and a string message, plus its
 * receiving-side Stub. A same-process Stub is handed back as is by asInterface, while a binder
 * from another process is wrapped in WsCallbackProxy. That proxy writes the interface token, the
 * int and the string in the order onTransact reads them.
 */
package com.syletor.pay.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IWsCallback
  extends IInterface
{
  public abstract void back(int code, String msg)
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

    public static IWsCallback asInterface(IBinder binder)
    {
      if (binder == null)
      {
        return null;
      }
      IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
      // queryLocalInterface finds the Stub only when the binder lives in this process, so a
      // same-process caller skips parcelling entirely.
      return (iin != null) && ((iin instanceof IWsCallback)) ? (IWsCallback)iin : new WsCallbackProxy(binder);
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
      boolean bool = true;
      switch (code)
      {
      case TRANSACTION_back:
        // The token check runs before any field is read, so a parcel built for another interface
        // is rejected rather than misread.
        data.enforceInterface(DESCRIPTOR);
        // Java evaluates the arguments left to right, so the int is read before the string, the
        // same order the proxy writes them.
        back(data.readInt(), data.readString());
        reply.writeNoException();
        break;
      case INTERFACE_TRANSACTION:
        reply.writeString(DESCRIPTOR);
        break;
      default:
        bool = super.onTransact(code, data, reply, flags);
        break;
      }
      return bool;
    }
  }
}
