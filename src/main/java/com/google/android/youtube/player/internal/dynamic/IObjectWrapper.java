/*
 * Binder plumbing for an interface that declares no methods of its own, so a wrapped object can
 * only be passed across a binder and read back as its IBinder. Stub is the local side and
 * registers itself under the descriptor string. asInterface turns a received IBinder into an
 * IObjectWrapper: it gives back the local Stub when the binder lives in this process and a Proxy
 * around the raw binder otherwise.
 */
package com.google.android.youtube.player.internal.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IObjectWrapper extends IInterface {
  class Stub extends Binder implements IObjectWrapper {

    /**
     * Proxy only holds the remote binder; with no methods to forward, it never sends a transaction
     * itself.
     */
    private static final class Proxy implements IObjectWrapper {
      private IBinder remote;

      Proxy(IBinder iBinder) {
        remote = iBinder;
      }

      @Override
      public final IBinder asBinder() {
        return remote;
      }
    }

    public Stub() {
      attachInterface(this, "com.google.android.youtube.player.internal.dynamic.IObjectWrapper");
    }

    public static IObjectWrapper asInterface(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.youtube.player.internal.dynamic.IObjectWrapper");
      if (queryLocalInterface == null || !(queryLocalInterface instanceof IObjectWrapper)) {
        return new Proxy(iBinder);
      }
      return (IObjectWrapper) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
      switch (i) {
        // The reply carries the descriptor string so the caller can check which interface it reached.
        case INTERFACE_TRANSACTION:
          parcel2.writeString("com.google.android.youtube.player.internal.dynamic.IObjectWrapper");
          return true;
        default:
          return super.onTransact(i, parcel, parcel2, i2);
      }
    }
  }
}
