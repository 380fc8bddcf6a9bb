/*
 * Empty context for i_2, exposed as the single shared instance a. It folds to the initial value,
 * finds no element for any key and returns itself when a key is removed. Combining it with another
 * context returns that context.
 */
package pc;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class j_2 implements i_2, Serializable {
    public static final j_2 a = new j_2();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key){
        Intrinsics.checkNotNullParameter(key, "key");

        return null;
    }

    @Override
    public final int hashCode(){
        return 0;
    }

    @Override
    public final i_2 minusKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final i_2 plus(i_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Empty is the identity for plus, so the other side is returned unchanged.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
