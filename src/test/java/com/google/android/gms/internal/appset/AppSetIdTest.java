/*
 * Robolectric tests of the app set id request path. ask() wraps a fake zzg service in zzd, lets a
 * zzm built over zzp send the request into a TaskCompletionSource, and returns that source's task.
 * answering() builds a fake service that checks the request parameters are empty and replies with
 * a fixed status and response, so each test controls exactly what comes back.
 */
package com.google.android.gms.internal.appset;

import static org.junit.Assert.*;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appsetid.IdInfo;
import appsetid.IdRequestParams;
import appsetid.IdResponse;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdTest {

    private static Task<IdInfo> ask(zzg service) {
        TaskCompletionSource<IdInfo> source = new TaskCompletionSource<>();
        new zzm(new zzp()).accept(new zzd(service), source);
        return source.getTask();
    }

    private static zzg answering(Status status, IdResponse response) {
        return new zzg() {
            @Override
            public void zzc(IdRequestParams params, zze callback) {
                assertNull(params.sdkVersion);
                assertNull(params.packageName);
                callback.zzb(status, response);
            }
        };
    }

    @Test
    public void replyGivesIdInfo() {
        IdInfo info = ask(answering(Status.RESULT_SUCCESS, new IdResponse("id-1", 2))).getResult();
        assertEquals("id-1 2", info.id + " " + info.scope);
        // A successful status with no response completes the task with a null result rather than
        // failing it.
        assertNull(ask(answering(Status.RESULT_SUCCESS, null)).getResult());
    }

    @Test
    public void failedStatusFails() {
        Task<IdInfo> task = ask(answering(new Status(8), null));
        // A failed status turns into an ApiException carrying the same status code, here 8.
        assertEquals(8, ((ApiException) task.getException()).getStatusCode());
    }
}
