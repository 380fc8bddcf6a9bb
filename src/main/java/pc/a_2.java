/*
 * Abstract base for a coroutine context element that carries its own key. fold applies the
 * operation once, to the initial value and this element. plus, get and minusKey defer to the
 * Kotlin standard default implementations, which match keys against getKey(). Subclasses only
 * supply the key through the constructor.
 */
package pc;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract  class a_2 implements CoroutineContext.Element {

    @NotNull
    private final CoroutineContext.Key key;

    public a_2(CoroutineContext.Key key) {
        this.key = key;
    }

    @Override
    public Object fold(Object initial, @NotNull Function2 operation){
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @NotNull
    @Override
    public CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
