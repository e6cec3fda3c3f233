package com.google.android.youtube.player.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WTest {

    @Test
    public void wrapsBindersAndAnswersDescriptorTransaction() throws Exception {
        assertNull(w.a.a(null));

        w.a local = new w.a();
        assertSame(local, w.a.a(local));

        Binder foreign = new Binder();
        w proxy = w.a.a(foreign);
        assertFalse(proxy instanceof w.a);
        assertSame(foreign, proxy.asBinder());

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        assertTrue(local.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        reply.setDataPosition(0);
        assertEquals("com.google.android.youtube.player.internal.dynamic.IObjectWrapper", reply.readString());
        data.recycle();
        reply.recycle();
    }
}
