/*
 * Robolectric tests of three auth data calls and the zzaq parcel. The client o_2 is connected to
 * api through a zzam over an AuthDataBinder, which records what it receives. The flag, text and
 * account helpers build zzac, zzae and zzag call objects, run them and return their results. The
 * tests cover successful results and the status codes returned when the client isn't connected or
 * its binder throws. They also check that the callbacks reject replies of the wrong kind, and that
 * zzaq reading skips unknown fields.
 */
package com.google.android.gms.internal.auth;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.o_2;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import authdata.AuthDataBinder;
import parcelio.ParcelCodec;

@RunWith(RobolectricTestRunner.class)
public class AuthDataCallsTest {

    private final AuthDataBinder play = new AuthDataBinder();
    private final i_2 api = new i_2("auth data");
    private final o_2 connected = new o_2().connect(api, new zzam(play));

    private Result flag(o_2 client) {
        return new zzac(new zzal(), api, client, true).run().getResult();
    }

    private zzai text(o_2 client, String text) {
        return (zzai) new zzae(new zzal(), api, client, text).run().getResult();
    }

    private Result account(o_2 client, String type) {
        return new zzag(new zzal(), api, client, new Account("a@example.com", type)).run().getResult();
    }

    @Test
    public void flagCall() {
        Result result = flag(connected);
        // The binder recorded the flag value the call sent, true.
        assertTrue(play.flag);
        // The class is compared exactly, so the flag result must be a zzaj itself and not a
        // subclass.
        assertTrue(result.getClass() == zzaj.class && result.getStatus().isSuccess());
    }

    @Test
    public void stringCall() {
        // The text goes to the binder and comes back as UTF-8 bytes in the result's value.
        zzai result = text(connected, "a@example.com");
        assertTrue(result.getStatus().isSuccess());
        assertEquals("a@example.com", new String(result.value, StandardCharsets.UTF_8));
    }

    @Test
    public void accountCall() {
        Result google = account(connected, "com.google");
        assertTrue(google instanceof zzak && google.getStatus().isSuccess());
    }

    @Test
    public void failedCalls() {
        // A new o_2 that was never connected: both calls complete with status 17 instead of
        // throwing.
        Result flag = flag(new o_2());
        Result account = account(new o_2(), "com.google");
        assertTrue(flag.getClass() == zzaj.class && account instanceof zzak);
        assertEquals("17 17", flag.getStatus().statusCode + " " + account.getStatus().statusCode);
        // Every transaction on this binder throws RemoteException; the text call turns that into
        // status 8 and a null value.
        Binder dead = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException("dead");
            }
        };
        zzai text = text(new o_2().connect(api, new zzam(dead)), "x");
        assertEquals(8, text.getStatus().statusCode);
        assertNull(text.value);
    }

    @Test
    public void unexpectedRepliesThrow() {
        // Each callback takes one reply kind; calling one of its other reply methods throws
        // UnsupportedOperationException.
        zzad callback = new zzad(null);
        assertThrows(UnsupportedOperationException.class, () -> callback.zzd(Status.RESULT_SUCCESS));
        assertThrows(UnsupportedOperationException.class, callback::zze);
        assertThrows(UnsupportedOperationException.class, () -> new zzaf(null).zzb(new byte[1]));
    }

    private static zzaq read(Parcel parcel) {
        parcel.setDataPosition(0);
        return zzaq.CREATOR.createFromParcel(parcel);
    }

    /**
     * Builds a zzaq parcel by hand: a header for field 1 followed by the int 1, an unknown field
     * 9, then field 2 holding the text, with finishObject closing the object that beginObject
     * opened.
     */
    private static Parcel withUnknownField(String text) {
        Parcel parcel = Parcel.obtain();
        int start = ParcelCodec.beginObject(20293, parcel);
        ParcelCodec.writeHeader(parcel, 1, 4);
        parcel.writeInt(1);
        ParcelCodec.writeString(parcel, 9, "unknown", false);
        ParcelCodec.writeString(parcel, 2, text, false);
        ParcelCodec.finishObject(start, parcel);
        return parcel;
    }

    @Test
    public void zzaqParcel() {
        Parcel parcel = Parcel.obtain();
        new zzaq("hello").writeToParcel(parcel, 0);
        zzaq back = read(parcel);
        // The constructor sets zza to 1 and zzb to the text, and both survive the round trip.
        assertEquals("hello 1", back.zzb + " " + back.zza);
        // Field 9 is skipped and field 2 is still read.
        assertEquals("kept", read(withUnknownField("kept")).zzb);
        // A null text in field 2 makes reading throw NullPointerException.
        assertThrows(NullPointerException.class, () -> read(withUnknownField(null)));
    }
}
