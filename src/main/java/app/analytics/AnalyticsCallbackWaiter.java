/*
 * Sends an app exception event through an Analytics logger and then blocks until that logger
 * reports the matching "_ae" event or a timeout passes. sendAppExceptionEvent holds lock for the
 * whole send and wait. It makes a fresh CountDownLatch in pendingLatch. onEvent, called from the
 * listener's side, counts that latch down. callbackReceived records whether the last wait ended by
 * callback rather than by timeout. createSessionId builds a compact lowercase id from the UUID
 * supplier kept in timeUnit.
 */
package app.analytics;

import ads.AdsController;

import android.os.Bundle;
import android.util.Log;

import crash.OriginEventLogger;

import kotlin.jvm.functions.Function0;

import ids.UuidSource;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import support.Checks;


public final class AnalyticsCallbackWaiter implements EventLogger, AnalyticsListener {
    public final Object timeUnit;
    public boolean callbackReceived;

    public AnalyticsCallbackWaiter(boolean callbackReceived, AdsController callback) {
        this.callbackReceived = callbackReceived;
        this.listener = callback;
        this.timeUnit = UuidSource.INSTANCE;
        this.lock = createSessionId();
        timeoutMillis = -1;
    }

    public final Object lock;
    public final Object listener;
    public int timeoutMillis;
    public Object pendingLatch;

    @Override
    public void sendAppExceptionEvent(Bundle data) {
        synchronized (lock) {
            AdsController s = AdsController.DEFAULT;
            // An instance made with the ads controller holds no Analytics logger to send to.
            if (!(listener instanceof OriginEventLogger)) {
                s.logWarning("No Analytics listener: app exception event not logged.", null);
                return;
            }
            s.logDebug("Logging event _ae to Firebase Analytics with params " + data);
            // A new one-count latch per event means a countdown left over from an earlier event
            // cannot release this wait.
            pendingLatch = new CountDownLatch(1);
            // Reset before sending so the flag only reflects this event's outcome.
            callbackReceived = false;
            ((OriginEventLogger) listener).sendEvent(data);

            s.logDebug("Awaiting app exception callback from Analytics...");
            try {
                // await returns true only if onEvent counted down before the time ran out. The
                // units come from timeUnit. A zero or negative timeoutMillis makes it return at
                // once with false unless the latch is already open.
                if (((CountDownLatch) pendingLatch).await(timeoutMillis,
                        (TimeUnit) timeUnit)) {
                    callbackReceived = true;
                    s.logDebug("App exception callback received from Analytics listener.");
                } else {
                    s.logWarning(
                            "Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException unused) {
                Log
                        .e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Clearing the latch makes any "_ae" callback that arrives after the wait a no-op in
            // onEvent.
            pendingLatch = null;
        }
    }

    @Override
    public void onEvent(String name, Bundle param) {
        // The field is read once into a local so the null check and the countDown act on the same
        // latch, even if the waiting thread clears the field in between; onEvent does not take
        // lock.
        CountDownLatch dLatch = (CountDownLatch) pendingLatch;
        if (dLatch == null) {
            return;
        }

        // Only the app exception event name releases the waiter; any other event name is ignored.
        if ("_ae".equals(name)) {
            dLatch.countDown();
        }
    }

    public AnalyticsCallbackWaiter(OriginEventLogger analyticsListener, TimeUnit timeUnit) {
        lock = new Object();
        callbackReceived = false;
        this.listener = analyticsListener;
        // A timeout of 500 means 500 of whatever unit the caller passed, for example half a second
        // for TimeUnit.MILLISECONDS.
        timeoutMillis = 500;
        this.timeUnit = timeUnit;
    }

    public final String createSessionId() {
        // The supplier's UUID text has 36 characters with four hyphens. Removing the hyphens
        // leaves 32 hex digits, and lowercasing with Locale.ROOT keeps the result the same under
        // any default locale.
        String string = ((UUID) ((Function0<?>) timeUnit).invoke()).toString();
        Checks.checkExpressionNotNull(string, "uuidGenerator().toString()");
        String string2 = string.replace("-", "");
        Locale locale = Locale.ROOT;
        String string3 = string2.toLowerCase(locale);
        Checks.checkExpressionNotNull(string3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return string3;
    }
}
