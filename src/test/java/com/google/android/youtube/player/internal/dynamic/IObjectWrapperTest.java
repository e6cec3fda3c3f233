/*
 * Checks the Binder glue of IObjectWrapper under Robolectric. asInterface maps null to null and
 * hands a local Stub back as itself. It wraps any other binder in a proxy that returns that same
 * binder, and the Stub answers the standard interface query with its descriptor string.
 */
package com.google.android.youtube.player.internal.dynamic;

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
public class IObjectWrapperTest {

    @Test
    public void wrapsBindersAndAnswersDescriptorTransaction() throws Exception {
        assertNull(IObjectWrapper.Stub.asInterface(null));

        IObjectWrapper.Stub local = new IObjectWrapper.Stub();
        assertSame(local, IObjectWrapper.Stub.asInterface(local));

        Binder foreign = new Binder();
        IObjectWrapper proxy = IObjectWrapper.Stub.asInterface(foreign);
        assertFalse(proxy instanceof IObjectWrapper.Stub);
        assertSame(foreign, proxy.asBinder());

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        assertTrue(local.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        // The Stub wrote its reply from the start of the parcel, so the parcel must be rewound
        // before readString can see the descriptor.
        reply.setDataPosition(0);
        assertEquals("com.google.android.youtube.player.internal.dynamic.IObjectWrapper", reply.readString());
        data.recycle();
        reply.recycle();
    }
}
