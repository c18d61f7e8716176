/*
 * Robolectric unit tests that drive ad library classes through their public fields and methods and
 * check what can be observed: a future's description and release, a loader choosing between a
 * carried value and its delegate, and an audio callback that posts to a handler.
 */
package com.zenroro.biremoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Looper;

import async.PendingResult;

import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.be0;
import com.google.android.gms.internal.ads.ii1;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.nl1;
import com.google.android.gms.internal.ads.no0;
import com.google.android.gms.internal.ads.o00;
import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.pl1;
import com.google.android.gms.internal.ads.so0;
import com.google.android.gms.internal.ads.uo0;
import com.google.android.gms.internal.ads.vz;
import com.google.android.gms.internal.ads.wp0;
import com.google.android.gms.internal.ads.zzbwa;

import futures.ImmediateFutures;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {
    @Test
    public void l11DescribesItsInputAndDelayAndReleasesBoth() {
        PendingResult<Object> input = new PendingResult<>();
        l11 future = new l11(input);
        assertEquals("inputFuture=[" + input + "]", future.c());
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        // A one-hour delay keeps the timeout pending for the whole test, so its remaining delay is
        // positive and its cancellation can be observed.
        ScheduledFuture<?> timeout = timer.schedule(() -> { }, 1, TimeUnit.HOURS);
        future.p = timeout;
        assertTrue(future.c().matches("inputFuture=\\[.*], remaining delay=\\[\\d+ ms]"));

        future.d();
        assertTrue(input.isCancelled());
        assertTrue(timeout.isCancelled());
        assertNull(future.o);
        assertNull(future.p);
        assertNull(future.c());
        // shutdownNow stops the timer's thread so it does not outlive the test.
        timer.shutdownNow();
    }

    @Test
    public void oo0LoadsACarriedValueItselfAndHandsOthersOn() throws Exception {
        // The delegate returns an already completed future holding "delegate", so any call that
        // reaches it can be recognised by that value.
        oo0 loader = new oo0(new no0() {
            @Override
            public PendingResult a(be0 request, uo0 params, o00 component) {
                return ImmediateFutures.of("delegate");
            }
        });
        // The component stub answers b() with a new vz, and g() and h() with null.
        o00 component = new o00() {
            @Override
            public wp0 g() {
                return null;
            }

            @Override
            public so0 h() {
                return null;
            }

            @Override
            public vz b() {
                return new vz();
            }
        };
        be0 carrying = new be0();
        carrying.i = new zzbwa();
        // A request whose i is set is expected to complete with that same object rather than the
        // delegate's value, and to leave the component readable through k().
        assertSame(carrying.i, loader.a(carrying, new uo0(), component).get());
        assertSame(component, loader.k());
        // A request without i is expected to go to the delegate and to leave k() null afterwards.
        assertEquals("delegate", loader.g(new be0(), new uo0()).get());
        assertNull(loader.k());
    }

    @Test
    public void ll1WakesTheListenerOnlyForTheCurrentTrack() {
        // The test sets the sink's current track p and sets M, and gives l.a.P0 an ii1 on the main
        // looper; that handler's queue is checked at the end.
        nl1 sink = new nl1();
        sink.p = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM);
        sink.l = new pl1();
        sink.l.a.P0 = new ii1(Looper.getMainLooper());
        sink.M = true;
        av owner = new av();
        owner.k = sink;
        ll1 callback = new ll1(owner);
        AudioTrack old = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM);
        // A request from a track other than p is expected to post nothing; the same request from p
        // must queue a message with what equal to 2.
        callback.onDataRequest(old, 256);
        assertFalse(sink.l.a.P0.a.o.hasMessages(2));
        callback.onDataRequest(sink.p, 256);
        assertTrue(sink.l.a.P0.a.o.hasMessages(2));
    }
}
