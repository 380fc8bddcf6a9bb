// Stand-in for Play Billing 5+ (not served): BillingClientImpl, under the name the code uses. It stands for a local billing
// service that is always connected and answers unpaid: no purchases, and a buy ends as cancelled
// by the user. Only a test's own call (setTestPurchases) may add a purchase.
package app.dispatch;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzff;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class e_2 extends d_2 {
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "billing");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile List<Purchase> testPurchases = new ArrayList<>();

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a = 2;
    /** Library version. */
    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Broadcasts d;
    public final Context e;
    public final Logger f = new Logger();
    public ServiceConnection h;
    // features of the service: subscriptions, extra params, pending purchases, offer tokens,
    // package names, multi-item purchases, product details, alternative billing
    public boolean i = true;
    public boolean k = true;
    public boolean l = true;
    public boolean m = true;
    public boolean n = true;
    public boolean o = true;
    public boolean p = true;
    public boolean s = false;
    final p_2 listener;

    public e_2(Context context, p_2 listener) {
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
        this.d = new Broadcasts(this.e, new a0_2());
    }

    /** For tests only: the purchases the stand-in service reports from now on. */
    public static void setTestPurchases(List<Purchase> purchases) {
        testPurchases = new ArrayList<>(purchases);
    }

    static List<Purchase> purchases() {
        return new ArrayList<>(testPurchases);
    }

    @Override
    public boolean a() {
        // a starts at 2, so this is true from construction on; Play Billing's isReady stays false
        // until startConnection connects.
        return a == 2;
    }

    public Handler b() {
        return c;
    }

    /** Reports a failed flow to the purchases listener on the main thread. */
    public void c(k_2 result) {
        c.post(() -> listener.onPurchasesUpdated(result, null));
    }

    /** The result when a request cannot be started. */
    public k_2 d() {
        return a == 0 || a == 3 ? x_2.j : x_2.k;
    }

    /** Runs the request off the main thread; onTimeout runs on handler if it takes too long. */
    public Future<?> f(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<?> future = executor.submit(request);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    /** The purchases broadcast registration: b the context, c the receiver. */
    public static final class Broadcasts {
        public final Object b;
        public final Object c;

        Broadcasts(Context context, a0_2 receiver) {
            this.b = context;
            this.c = receiver;
            receiver.d = this;
        }
    }

    /** Billing logs, to logcat. */
    public static final class Logger {
        public void z(Object entry) {
            Log.d("BillingClient", String.valueOf(entry));
        }

        public void A(zzff entry) {
            Log.d("BillingClient", String.valueOf(entry));
        }
    }
}
