package pc;

import java.io.Serializable;

import p6.q_2;

import wc.c_2;

public final class j_2 implements i_2, Serializable {
    /**
     * Single shared empty context: it holds no elements, so get returns null and plus returns the
     * other context unchanged.
     */
    public static final j_2 a = new j_2();

    @Override
    public final Object fold(Object initial, c_2 operation) {
        return initial;
    }

    @Override
    public final g_2 get(h_2 key){
        q_2.k(key, "key");

        return null;
    }

    @Override
    public final int hashCode(){
        // All instances are empty, so each one hashes to 0.
        return 0;
    }

    @Override
    public final i_2 minusKey(h_2 key) {
        q_2.k(key, "key");
        return this;
    }

    @Override
    public final i_2 plus(i_2 context) {
        q_2.k(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
