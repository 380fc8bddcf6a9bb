/*
 * Observable value, starting at null, that calls one supplied function before each change and
 * another after it. The return values of both functions are ignored.
 */
package animation;

import kotlin.jvm.functions.Function0;

import properties.ObservableValue;

import reflect.PropertyRef;

import util.Checks;

public final class ObservableCallbacks extends ObservableValue {
    public final Function0<?> beforeCallback;
    /**
     * Both callbacks must be non-null, because invoke on a null one throws NullPointerException.
     */
    public final Function0<?> afterCallback;

    public ObservableCallbacks(Function0<?> beforeCallback, Function0<?> afterCallback) {
        super(null);
        this.beforeCallback = beforeCallback;
        this.afterCallback = afterCallback;
    }

    @Override
    public final void afterChange(PropertyRef property) {
        Checks.checkNotNullParameter(property, "property");
        this.afterCallback.invoke();
    }

    @Override
    public final void beforeChange(PropertyRef property) {
        Checks.checkNotNullParameter(property, "property");
        this.beforeCallback.invoke();
    }
}
