// Stand-in for Play Billing 5+ (not served): one request to the billing service, under the name the code uses. kind 0
// queries product details (request s_2, listener (k_2, List<o_2>)), 1 acknowledges a purchase
// (request b_2, listener (k_2)), 2 asks for a buy intent (request product id, listener product
// type), 3 queries purchases (request product type, listener (k_2, List<Purchase>)).
package app.dispatch;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class b0_2 implements Callable<Object> {
    /** The price the stand-in service gives every product. */
    public static final String PRICE = "$1.99";

    private final e_2 client;
    private final Object request;
    private final Object listener;
    private final int kind;

    public b0_2(e_2 client, Object request, Object listener, int kind) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call() {
        switch (kind) {
            case 0: {
                // Each requested product is answered at PRICE without any store lookup; Play
                // Billing asks Google Play for the details.
                List<o_2> details = new ArrayList<>();
                for (Object product : ((s_2) request).a.b) {
                    r_2 p = (r_2) product;
                    details.add(new o_2(p.a, p.b, PRICE));
                }
                ((Function2<Object, Object, Object>) listener).invoke(x_2.i, details);
                return null;
            }
            case 1:
                ((Function1<Object, Object>) listener).invoke(x_2.i);
                return null;
            case 2: {
                // unpaid: the buy ends as cancelled by the user
                Bundle bundle = new Bundle();
                // Always 1 (user cancelled) and never a buy intent, where Play's billing service
                // returns one to launch.
                bundle.putInt("RESPONSE_CODE", 1);
                bundle.putString("DEBUG_MESSAGE", "No purchase on the stand-in billing service.");
                return bundle;
            }
            default:
                ((Function2<Object, Object, Object>) listener).invoke(x_2.i, e_2.purchases());
                return null;
        }
    }
}
