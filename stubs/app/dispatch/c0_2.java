// Stand-in for Play Billing 5+ (not served): the timeout answer of a request, under the name the code uses. kind 1 answers an
// acknowledge listener (k_2), the others a list listener (k_2, List).
package app.dispatch;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class c0_2 implements Runnable {
    private final e_2 client;
    private final Object listener;
    private final int kind;

    public c0_2(e_2 client, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 1) {
            ((Function1<Object, Object>) listener).invoke(x_2.k);
        } else {
            ((Function2<Object, Object, Object>) listener).invoke(x_2.k, new ArrayList<>());
        }
    }
}
