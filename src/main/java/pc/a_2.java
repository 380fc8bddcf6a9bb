package pc;

import h5.c1_2;

import org.jetbrains.annotations.NotNull;

import p6.q_2;
import p6.r_2;

import wc.c_2;

public abstract  class a_2 implements g_2 {

    @NotNull
    private final h_2 key;

    /**
     * The key is fixed for the element's lifetime.
     */
    public a_2(h_2 key) {
        this.key = key;
    }

    @Override
    public Object fold(Object initial, @NotNull c_2 operation){
        q_2.k(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    @NotNull
    public i_2 plus(@NotNull i_2 context) {
        q_2.k(context, "context");
        return c1_2.w(this, context);
    }

    @Override
    public g_2 get(h_2 key) {
        return r_2.v(this, key);
    }

    @NotNull
    @Override
    public h_2 getKey() {
        return this.key;
    }

    @Override
    public i_2 minusKey(h_2 key) {
        return r_2.O(this, key);
    }
}
