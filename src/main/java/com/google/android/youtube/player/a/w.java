package com.google.android.youtube.player.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface w extends IInterface {
  class a extends Binder implements w {

    /**
     * Proxy for a remote binder; it only hands back that binder.
     */
    private static final class a_2 implements w {
      private IBinder a;

      a_2(IBinder iBinder) {
        a = iBinder;
      }

      @Override
      public final IBinder asBinder() {
        return a;
      }
    }

    public a() {
      attachInterface(this, "com.google.android.youtube.player.internal.dynamic.IObjectWrapper");
    }

    /**
     * Returns null for a null binder. An in-process binder registered under the same descriptor is
     * returned as is; anything else is wrapped in a proxy.
     */
    public static w a(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.youtube.player.internal.dynamic.IObjectWrapper");
      if (queryLocalInterface == null || !(queryLocalInterface instanceof w)) {
        return new a_2(iBinder);
      }
      return (w) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
      switch (i) {
        // This code is the binder interface-descriptor query; the reply carries the descriptor
        // string so the caller can check which interface it reached.
        case 1598968902:
          parcel2.writeString("com.google.android.youtube.player.internal.dynamic.IObjectWrapper");
          return true;
        default:
          return super.onTransact(i, parcel, parcel2, i2);
      }
    }
  }
}
